package com.velvonix.tictokgame.zoPlay.models.ui

/**
 * A data class, so equality compares both entryFreezeTime and icon.
 */
data class TimerInfo(
    val entryFreezeTime: Long,
    val icon: String
) {
    /** When the timer ends: the entry freeze time, in server milliseconds. */
    val endTimeMillis: Long get() = entryFreezeTime

    /** When the timer ends (endTimeMillis). */
    val endTime: Long get() = entryFreezeTime

    /** The timer's icon (icon). */
    val iconUrl: String get() = icon
}
