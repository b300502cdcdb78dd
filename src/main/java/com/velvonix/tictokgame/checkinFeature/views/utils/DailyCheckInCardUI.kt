package com.velvonix.tictokgame.checkinFeature.views.utils

/**
 * Represents the UI data for a single daily check-in card.
 *
 * @property dayOfMonth The day number (1–31).
 * @property type Type of card.
 * @property state Current UI state of the card.
 */
data class DailyCheckInCardUI(
    val dayOfMonth: Int,
    val pageIndex: Int,
    val type: CardType,
    val state: CheckInCardState,
    val shouldAnimate: Boolean
)
