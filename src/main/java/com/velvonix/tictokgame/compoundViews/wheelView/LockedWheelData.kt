/*
 * Holds an optional lock icon, text and next run time, each defaulting to null.
 */
package com.velvonix.tictokgame.compoundViews.wheelView

data class LockedWheelData(
    val lockIcon: String? = null,
    val lockText: String? = null,
    val nextRunTime: Long? = null
)
