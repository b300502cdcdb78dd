/*
 * Holds a deserialized hero card payload and turns it into a display card that carries the
 * caller's UI object.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable

@Serializable
data class SocialHeroData(
    @Serializable(with = SocialTypeSerializer::class)
    val type: SocialType = SocialType.HERO,
    val heroCardData: SocialHeroAndLandscapeCardData
) : SocialData {
    override fun buildCard(id: String, uiType: UiType, uiObject: UIObject?): CardDisplayModel {
        // copy leaves the stored card untouched and returns a new one; id and uiType do not affect
        // the result.
        return heroCardData.copy(uiObject = uiObject)
    }
}
