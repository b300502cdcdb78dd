/*
 * Serializable small-list card that is its own display model, deriving subtitle, description and
 * title from its fields.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import kotlinx.serialization.Serializable

@Serializable
data class SocialSmallListCardData(
    override val id: String,
    override val title: String,
    val items: List<SocialSmallListItemData>,
    val bgGradient: List<String>,
    val deepLink: String
) : SocialCardDisplayModel {

    override val subtitle: String? get() = null

    /**
     * Falls back to an empty string when items is empty.
     */
    override val description: String get() = items.firstOrNull()?.imageUrl ?: ""

    // Only another small list card with equal data counts as the same content
    override fun isSameContent(other: CardDisplayModel): Boolean {
        if (other !is SocialSmallListCardData) return false
        // Data class equality compares all five properties, with lists compared element by
        // element.
        return this == other
    }

    val displayTitle: String get() = title
}
