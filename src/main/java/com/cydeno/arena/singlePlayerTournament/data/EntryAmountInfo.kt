/*
 * Serializable data record of three required strings, title, value and bgColor.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class EntryAmountInfo(
    val title: String,
    val value: String,
    val bgColor: String
)
