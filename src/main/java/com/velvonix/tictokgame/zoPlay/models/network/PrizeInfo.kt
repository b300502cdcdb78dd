/*
 * Serializable pair of a text string and a value string.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class PrizeInfo(
    val text : String,
    val value : String
)
