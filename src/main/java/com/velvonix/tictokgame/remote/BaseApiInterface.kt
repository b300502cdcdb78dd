/*
 * A marker interface with no members.
 */
package com.velvonix.tictokgame.remote

interface BaseApiInterface
