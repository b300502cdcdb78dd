/*
 * Serializable request body that pairs a mobile number and its ISO2 code with the card quantities
 * to transfer.
 */
package com.velvonix.tictokgame.cardCampaign.model

import kotlinx.serialization.Serializable

@Serializable
data class TransferCardAPIRequest(
    val mobile: String,
    val iso2Code: String,
    val cardList: List<CardQuantityModel>
)
