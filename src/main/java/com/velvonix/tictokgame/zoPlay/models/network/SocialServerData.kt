/*
 * Social card data whose payload is decoded with SocialDataSerializer, and whose card is built by
 * that payload from the ServerUiModel's display fields.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ActionTypeSerializer
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.ServerUiModel
import com.cydeno.gallaDor.data.SocialData
import com.cydeno.gallaDor.data.SocialDataSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SocialServerData(
    override val id: String,
    @Serializable(SocialDataSerializer::class)
    val social : SocialData,
) : ServerDataModel {

    // Declared in the body so it stays out of equals, hashCode and toString.
    @Serializable(ActionTypeSerializer::class)
    override val actionType: ActionType = ActionType.SOCIAL

    /**
     * The card takes its id from serverUiModel rather than from this model's id, together with
     * uiType and uiObject.
     */
    override fun toCardDisplay(serverUiModel: ServerUiModel): CardDisplayModel {
        return social.buildCard(
            id = serverUiModel.id,
            uiType = serverUiModel.uiType,
            uiObject = serverUiModel.uiObject
        )
    }
}
