/*
 * Waits delayMillis, then passes value to block; if the coroutine is cancelled during the wait,
 * block is skipped.
 */
package com.velvonix.tictokgame.utils

import kotlinx.coroutines.delay

internal suspend fun <T> debounceAction(delayMillis: Long, block: (T) -> Unit, value: T){
    delay(delayMillis)
    block(value)
}
