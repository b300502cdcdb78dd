/*
 * Declares ApiConst, a singleton object that has no members.
 */
package com.cydeno.arena.network

object ApiConst
