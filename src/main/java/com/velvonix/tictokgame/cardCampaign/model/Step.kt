/*
 * Describes one how-to-play step by icon, title and description, decodable from JSON and
 * Parcelable.
 */
package com.velvonix.tictokgame.cardCampaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Step(
    val icon: String,
    val title: String,
    val desc: String
):Parcelable
