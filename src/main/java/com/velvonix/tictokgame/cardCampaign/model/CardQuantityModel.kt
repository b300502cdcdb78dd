/*
 * Serializable pair of a card id and a count, without Parcelable support.
 */
package com.velvonix.tictokgame.cardCampaign.model

import kotlinx.serialization.Serializable

@Serializable
data class CardQuantityModel(
    val id: String,
    val count: Int
)
