package com.velvonix.tictokgame.view

/**
 * A finished tournament's result for ProgressRounds: lostRound is the round the player went out in
 * (the last one played), currency the unit of the round rewards, and wonTour whether every round
 * was won.
 */
data class PastRoundData(
    val lostRound: Int?,
    val currency: String? = null,
    val wonTour: Boolean = false,
)
