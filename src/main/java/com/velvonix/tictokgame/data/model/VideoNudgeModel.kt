/*
 * Pairs a nudge id with optional VideoNudgeData, parcelable for passing between Android
 * components.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.videoNudge.VideoNudgeData

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VideoNudgeModel (
    @SerializedName("id")
    val id: Int,

    @SerializedName("data")
    val data: VideoNudgeData? = null
) : Parcelable
