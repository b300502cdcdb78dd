/*
 * Pairs a current check-in day with a loyalty level, both integers.
 */
package com.velvonix.tictokgame.checkinFeature

data class ClaimedState(
    val currentDay: Int, val loyaltyLevel: Int
)
