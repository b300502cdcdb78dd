/*
 * Suspends in a loop that writes elapsed call seconds to a HostProfileCard's timer text once per
 * second until the calling scope is cancelled.
 */
package com.cydeno.gameBuddy.compoundViews

import com.velvonix.tictokgame.utils.TimeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kotlin.ranges.coerceAtLeast

internal suspend fun CoroutineScope.runCallTimer(
    callConnectedAtSeconds: Long,
    card: HostProfileCard
) {
    while (isActive) {
        // Device-clock seconds minus connect time, clamped at zero; for example, 1500 − 1440 gives
        // 60.
        val elapsed = (System.currentTimeMillis() / 1000 - callConnectedAtSeconds).coerceAtLeast(0)
        card.binding.tvCallTimer.text = TimeUtils.formatMillis(elapsed)
        delay(1000)
    }
}
