package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One step of a team-tournament user-education tour: what to say, the sound to play and how long
 * to wait before, while and after it shows.
 */
@Serializable
@Parcelize
data class UserEducationModel(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("step")
    val step: String? = null,
    @SerializedName("infoText")
    val infoText: String = "",
    @SerializedName("soundUrl")
    val soundUrl: String = "",
    @SerializedName("soundFile")
    val soundFile: String = "",
    @SerializedName("highlightSelectionType")
    val highlightSelectionType: Int = 0,
    @SerializedName("startDelay")
    val startDelay: Long = 0L,
    @SerializedName("displayDuration")
    val displayDuration: Long = 0L,
    @SerializedName("delayMillis")
    val delayMillis: Long = 0L,
    @SerializedName("endDelay")
    val endDelay: Long = 0L
) : Parcelable
