package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * The metadata of a HOROSCOPE story item, as StoryHoroscopeAction reads it from the item's
 * storyMetaData JSON: the card's theme, its title image, title and date, and the bulleted lines.
 */
data class StoryHoroscope(
    @SerializedName("theme") val theme: Theme = Theme(),
    @SerializedName("titleImage") val titleImage: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("items") val items: List<Item> = emptyList(),
) {
    /** The card's fill and border gradients and the title colour (hex strings). */
    data class Theme(
        @SerializedName("fillGradient") val fillGradient: List<String>? = null,
        @SerializedName("borderGradient") val borderGradient: List<String>? = null,
        @SerializedName("titleColor") val titleColor: String? = null,
    )

    /** One line of the horoscope with its bullet image. */
    data class Item(
        @SerializedName("text") val text: String? = null,
        @SerializedName("bulletImage") val bulletImage: String? = null,
    )
}
