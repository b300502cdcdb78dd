package com.velvonix.tictokgame.videoNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VideoNudgeData(
    val videoUrl: String,
    val autoPlay: Boolean,
    val videoWidth: Int,
    val videoHeight: Int,
    val showLoader: Boolean,
    val isFullScreen: Boolean,
    val contentHeight: Int,
    val contentY: Int,
    val isFixedSize: Boolean,
    val id: String? = null,
) : Parcelable
