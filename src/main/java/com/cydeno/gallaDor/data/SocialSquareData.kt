/*
 * Serializable wrapper pairing a social type, SQUARE by default, with one square card; the type
 * field is read and written through SocialTypeSerializer.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable

@Serializable
data class SocialSquareData(
    @Serializable(with = SocialTypeSerializer::class)
    val type: SocialType = SocialType.SQUARE,
    val squareCardData: SocialSquareCardData
)  : SocialData {

    /**
     * Ignores id, uiType and uiObject and always returns the wrapped card unchanged.
     */
    override fun buildCard(id: String, uiType: UiType , uiObject: UIObject?): CardDisplayModel  {
        return squareCardData
    }
}
