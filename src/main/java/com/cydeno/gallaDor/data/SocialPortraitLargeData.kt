/*
 * Holds a deserialized large portrait payload of type Expert and hands it back unchanged as its
 * display card.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable

@Serializable
data class SocialPortraitLargeData(
    @Serializable(with = SocialTypeSerializer::class)
    val type: SocialType = SocialType.PORTRAIT_LARGE,
    val portraitLargeCardData: Expert
) : SocialData {
    override fun buildCard(id: String, uiType: UiType, uiObject: UIObject?): CardDisplayModel {
        // Returns the stored instance itself, not a copy; id, uiType and uiObject do not affect
        // the result.
        return portraitLargeCardData
    }
}
