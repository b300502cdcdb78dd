/*
 * Holds the serializable data for one hero or landscape social card and exposes it through the
 * SocialCardDisplayModel contract. Because uiObject is skipped by serialization, a decoded card
 * has a null uiObject and so a null subtitle.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

@Serializable
data class SocialHeroAndLandscapeCardData(
    override val id: String,
    val imageUrl: String,
    val expText: String? = null,
    val rating: String? = null,
    override val title: String,
    val interactionModes: List<InteractionData> ,
    val tagText:String? = null,
    val tagIconUrl: String? = null,
    val imageText:String?=null,
    val cardInteraction: InteractionData? = null,
    val analyticsData: JsonObject? = null,
    @Transient
    override val uiObject: UIObject? = null
):SocialCardDisplayModel {
    override val subtitle: String?
        get() = uiObject?.title
    /**
     * Description returns the image URL, so callers reading it get imageUrl rather than text.
     */
    override val description: String
        get() = imageUrl

    // Same contents only when the other card is of this type and equal to this one
    override fun isSameContent(other: CardDisplayModel): Boolean {
        if (other !is SocialHeroAndLandscapeCardData) return false
        // Data-class equality compares every constructor property, uiObject included, because
        // Transient only affects serialization.
        return this == other
    }

}
