/*
 * Holds one vote option, with two labels, an id, a vote count and two ColorData sets, and can be
 * read by Gson or kotlinx.serialization or passed through a Parcel.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Since count is a var, changing it also changes this data class's equals and hashCode.
 */
@Parcelize
@Serializable
data class StoryVotingItem(
    @SerializedName("optionName")
    val optionName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("count")
    var count: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("colorData")
    val colorData: ColorData,
    @SerializedName("votedColorData")
    val votedColorData: ColorData
): Parcelable
