/*
 * Carries tooltip show counts and durations for audio, game and challenge tooltips, plus an
 * optional assets URL, readable by both Gson and kotlinx.serialization.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@Serializable
@KotlinXMigrationFeature(names = ["Home"])
data class UserGameAudioConfig(
    @SerializedName("agoraAssetsUrl") val agoraAssetsUrl: String? = null,
    @SerializedName("audioToolTipShowCount") val audioToolTipShowCount: Int,
    @SerializedName("gameAudioToolTipShowCount") val gameAudioToolTipShowCount: Int,
    @SerializedName("toolTipDuration") val toolTipDuration: Long,
    @SerializedName("gameToolTipDuration") val gameToolTipDuration: Long,
    @SerializedName("challengeAudioToolTipShowCount") val challengeAudioToolTipShowCount: Int,
)
