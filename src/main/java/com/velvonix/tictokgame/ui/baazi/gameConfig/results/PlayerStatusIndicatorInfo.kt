/*
 * Carries an optional indicator colour string and message; both default to null, so either may be
 * absent from serialized input.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PlayerStatusIndicatorInfo(
    @SerializedName("indicatorColor")
    val indicatorColor: String? = null,
    @SerializedName("indicatorMessage")
    val indicatorMessage: String? = null
)
