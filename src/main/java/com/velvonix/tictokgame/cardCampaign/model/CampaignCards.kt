/*
 * Card entry with image URL, count, id and name, usable both as a Parcelable and with kotlinx
 * serialization.
 */
package com.velvonix.tictokgame.cardCampaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CampaignCards(
    val imageUrl: String,
    val count: Int,
    val id: String,
    val name: String
) : Parcelable
