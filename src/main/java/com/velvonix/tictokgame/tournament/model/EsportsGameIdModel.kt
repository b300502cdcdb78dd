/*
 * Gson model for the game-id prompt: a title, a description, the current value and a hint, a
 * background image, and a how-to-play section with its own title, image and description, all as
 * mutable strings.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

data class EsportsGameIdModel(
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("hint")
    var hint: String,
    @SerializedName("bgImageUrl")
    var bgImageUrl: String,
    @SerializedName("howToPlayTitle")
    var howToPlayTitle: String,
    @SerializedName("howToPlayImg")
    var howToPlayImg: String,
    @SerializedName("howToPlayDesc")
    var howToPlayDesc: String
)
