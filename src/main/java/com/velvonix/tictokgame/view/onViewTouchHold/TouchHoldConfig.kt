/*
 * Holds the settings for the touch-hold listener. The listener reads the start delay when it posts
 * the hold and the padding flag when it checks a move.
 */
package com.velvonix.tictokgame.view.onViewTouchHold

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal data class TouchHoldConfig(
    private val startDelay: Long = 500L,
    private val pollingRate: Long = 500L,
    private val excludePadding: Boolean = false
) {

    fun isExcludePadding(): Boolean = excludePadding

    fun getStartDelay(): Long = startDelay

}
