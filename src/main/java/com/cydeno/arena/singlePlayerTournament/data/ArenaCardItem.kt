/*
 * Declares the properties every tournament card shares, so a single sealed type can hold a list of
 * different card kinds.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
sealed class ArenaCardItem {
    abstract val position : Int
    abstract val isFree : Boolean
    abstract val isSponsored : Boolean    // Whether the card is sponsored
    abstract val amountInfo: AmountInfo
    abstract val maxEntries: Int
    abstract val currentEntries: Int
    abstract val title: String
}
