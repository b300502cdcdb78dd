package com.velvonix.tictokgame.zoPlay.models.ui

/**
 * A data class, so equality compares both entryFreezeTime and icon.
 */
data class TimerInfo(
    val entryFreezeTime: Long,
    val icon: String
)
