/*
 * Updates the timer text about once a second with server-clock time since startTime until the
 * scope is cancelled.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.runBuddyTimer(startTime: Long, fragment: BuddyFragment) {
    while (isActive) {
        // Clamped so a startTime ahead of server time shows zero.
        val elapsed = (ServerTime.getServerTimeSeconds() - startTime).coerceAtLeast(0L)
        fragment.binding.emptyResult.timerText.text = TimeUtils.formatMillis(elapsed)
        delay(1000L)
    }
}
