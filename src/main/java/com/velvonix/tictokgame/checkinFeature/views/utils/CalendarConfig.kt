/*
 * Groups the calendar pages with the index of today's page and an optional current-day card.
 */
package com.velvonix.tictokgame.checkinFeature.views.utils

data class CalendarConfig(
    val pages: List<PageConfig>,
    val todayPageIndex: Int,
    val currentDay: DailyCheckInCardUI?
)
