/*
 * Serializable deeplink variant of ServerDataModel, tagged "deeplink" for polymorphic decoding,
 * whose payload is read from the JSON key "deeplink". The actionType defaults to DEEPLINK when
 * omitted. toCardDisplay pairs the payload with a ServerUiModel to build a
 * DeeplinkCardDisplayModel.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ActionTypeSerializer
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.DeeplinkCardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.ServerUiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("deeplink")
data class DeeplinkServerDataModel(
    override val id: String,
    @Serializable(with = ActionTypeSerializer::class)
    override val actionType: ActionType = ActionType.DEEPLINK,
    @SerialName("deeplink")
    val deeplinkData: DeeplinkData
) : ServerDataModel {

    override fun toCardDisplay(serverUiModel: ServerUiModel): CardDisplayModel {
        // The card takes its id from serverUiModel, not from this model's own id.
        return DeeplinkCardDisplayModel(serverUiModel.id, serverUiModel.uiObject,deeplinkData)
    }

}
