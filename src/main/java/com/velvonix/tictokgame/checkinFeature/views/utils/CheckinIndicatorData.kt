package com.velvonix.tictokgame.checkinFeature.views.utils

/**
 * Data required for calendar checkIn indicator.
 *
 * @property calendarConfig Calendar configuration.
 * @property totalDays Total number of days.
 */
data class CheckinIndicatorData(
    val calendarConfig: CalendarConfig,
    val totalDays: Int,
)
