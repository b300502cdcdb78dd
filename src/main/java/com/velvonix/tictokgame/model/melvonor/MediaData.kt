/*
 * Holds optional carousel and game-video data parsed from JSON, and exposes the video under a
 * second, read-only name.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@ExperimentalSerializationApi
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class MediaData(
    @SerializedName("carouselData")
    var carouselData: CarouselData? = null,
    @SerializedName("gameVideoData")
    var gameVideoData: GameVideoData? = null
) {
    /** The game's video, under the short name the boot screen reads. */
    val videoData: GameVideoData? get() = gameVideoData
}
