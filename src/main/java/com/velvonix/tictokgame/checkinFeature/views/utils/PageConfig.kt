package com.velvonix.tictokgame.checkinFeature.views.utils

/**
 * One calendar page. An empty card list yields no last day or progress text.
 */
data class PageConfig (
    val cards: List<DailyCheckInCardUI>, //  các ô trong page
    val loyaltyLevel: Int,                        //loyalty Index
    val calendarIndex: Int?,
)
