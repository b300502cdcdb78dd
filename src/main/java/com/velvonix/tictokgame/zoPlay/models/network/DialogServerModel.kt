/*
 * Decodes a "dialog" server payload and converts it into a dialog card for display.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.data.model.DialogDataModel
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ActionTypeSerializer
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.DialogDisplayModel
import com.velvonix.tictokgame.zoPlay.network.ServerUiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "dialog" selects this class during polymorphic decoding; the dialogObj key fills
 * dialogData, and actionType falls back to DIALOG when absent.
 */
@Serializable
@SerialName("dialog")
data class DialogServerModel(
    override val id: String,
    @Serializable(with = ActionTypeSerializer::class)
    override val actionType: ActionType = ActionType.DIALOG,
    @SerialName("dialogObj")
     val dialogData: DialogDataModel
) : ServerDataModel {
    /**
     * The card's id comes from serverUiModel, not from this model's own id.
     */
    override fun toCardDisplay(
        serverUiModel: ServerUiModel
    ): CardDisplayModel =
        DialogDisplayModel(
            _id = serverUiModel.id,
            uiObject = serverUiModel.uiObject,
            dialogData = dialogData
        )
}
