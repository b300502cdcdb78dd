/*
 * Serializable record with the same three string fields as EntryAmountInfo.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class FirstPrizeInfo(
    val title: String,
    val value: String,
    val bgColor: String
)
