/*
 * Refreshes a call's elapsed time each second from server time, writing the same formatted text
 * into both timer views until the given scope stops.
 */
package com.cydeno.gameBuddy.fragments

import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Updates both timer texts once a second while the scope is active
internal suspend fun CallStateFullFragment.runTimer(startTime: Long, scope: CoroutineScope) {
    while (scope.isActive) {
        // Negative gaps clamp to zero, so a start time of 105 against a server time of 100 shows
        // 0.
        val diff = (ServerTime.getServerTimeSeconds() - startTime).coerceAtLeast(0)
        binding.timerView.text = TimeUtils.instance.formatMillis(diff)
        binding.timerLabel.text = TimeUtils.instance.formatMillis(diff)
        delay(1000)
    }
}
