/*
 * Serializable wrapper that pairs a social type tag, PORTRAIT_SMALL by default, with a payload
 * that serves directly as the displayed card.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable

@Serializable
data class SocialPortraitSmallData(
    val type: SocialType = SocialType.PORTRAIT_SMALL,
    val portraitSmallCardData: Expert
): SocialData {
    /**
     * Ignores all three arguments and returns the payload unchanged.
     */
    override fun buildCard(id: String, uiType: UiType, uiObject: UIObject?): CardDisplayModel {
        return portraitSmallCardData
    }
}
