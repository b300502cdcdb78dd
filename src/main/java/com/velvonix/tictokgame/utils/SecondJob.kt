/*
 * Runs block in the caller's coroutine and returns whatever it produces.
 */
package com.velvonix.tictokgame.utils

internal suspend fun <T> secondJob(block: suspend () -> T): T = block()
