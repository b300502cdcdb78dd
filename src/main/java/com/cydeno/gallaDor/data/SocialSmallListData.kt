/*
 * Serializable wrapper that tags a small-list card with SMALL_LIST by default; building a card
 * hands that card back.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable

@Serializable
data class SocialSmallListData(
    val type: SocialType = SocialType.SMALL_LIST,
    val smallListCardData: SocialSmallListCardData
): SocialData {
    /**
     * The id, uiType and uiObject arguments play no part in the result.
     */
    override fun buildCard(id: String, uiType: UiType, uiObject: UIObject?): CardDisplayModel {
        return smallListCardData
    }
}
