/*
 * Gson model for a game's image and time, kept in private properties.
 */
package com.cydeno.gt.mts.model

import com.google.gson.annotations.SerializedName

data class GameDetails(
    @SerializedName("gameImage")
    private var gameIcon: String = "",

    @SerializedName("gameTime")
    private var gameTime: Int = 0
)
