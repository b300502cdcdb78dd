/*
 * Holds a deserialized landscape card payload, which uses the same card type as the hero variant,
 * and turns it into a display card carrying the caller's UI object.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable

/**
 * When the input has no type, it defaults to LANDSCAPE; the field is read and written through
 * SocialTypeSerializer.
 */
@Serializable
data class SocialLandscapeData(
    @Serializable(with = SocialTypeSerializer::class)
    val type: SocialType = SocialType.LANDSCAPE,
    val landscapeCardData: SocialHeroAndLandscapeCardData
) : SocialData {
    override fun buildCard(id: String, uiType: UiType, uiObject: UIObject?): CardDisplayModel {
        return landscapeCardData.copy(uiObject = uiObject)
    }
}
