package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The responsible-gaming nudge of a game's boots: the boots (by match short code) that show it.
 */
@Serializable
data class RgNudge(
    @SerializedName("matchShortCodes") val matchShortCodes: ArrayList<String>? = null,
)
