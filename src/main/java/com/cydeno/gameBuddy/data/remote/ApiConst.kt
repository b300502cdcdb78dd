/*
 * Declares an object that has no members and holds no values.
 */
package com.cydeno.gameBuddy.data.remote

object ApiConst
