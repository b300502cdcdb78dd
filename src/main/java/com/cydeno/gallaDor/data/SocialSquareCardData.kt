/*
 * Serializable square social card that fills the card display contract from its own fields: it has
 * no subtitle and exposes the image URL as its description.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Domain model for SocialSquareCard.
 */
@Serializable
data class SocialSquareCardData(
    override val id: String,
    override val title: String,
    val imageUrl: String,
    val action: InteractionData,
    val analyticsData: JsonObject? = null
) : SocialCardDisplayModel {

    override val subtitle: String?
        get() = null

    /**
     * Any consumer reading description receives the image URL, not prose text.
     */
    override val description: String
        get() = imageUrl

    override fun isSameContent(other: CardDisplayModel): Boolean {
        return if (other is SocialSquareCardData) {
            // Data-class equality compares all five constructor properties, analyticsData
            // included; cards of any other type never match.
            this == other
        } else {
            false
        }
    }

    // Plain accessors for the image URL and the title
    fun getImageUrlString(): String = imageUrl
    fun getTitleString(): String = title
}
