/*
 * Server payload that pairs an id with ZoTvData, read through ZoTvDataSerializer. toCardDisplay
 * turns it into a card by forwarding the server UI model's id, type and object to
 * zoTvData.toCardDisplayModel.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ActionTypeSerializer
import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.ServerUiModel
import com.cydeno.zoTV.models.ZoTvData
import com.cydeno.zoTV.models.ZoTvDataSerializer
import kotlinx.serialization.Serializable

@Serializable
class ZoTvServerData(
    override val id: String,
    @Serializable(with = ZoTvDataSerializer::class)
    val zoTvData: ZoTvData,
    override val actionType: ActionType = ActionType.ZO_TV
) : ServerDataModel {
    override fun toCardDisplay(serverUiModel: ServerUiModel): CardDisplayModel {
        // Only RANDOM_SECTION cards pass the UI object's background URL on; every other uiType
        // gets null.
        val backgroundUrl =
            if (serverUiModel.uiType == UiType.RANDOM_SECTION) serverUiModel.uiObject.backgroundUrl else null
        return zoTvData.toCardDisplayModel(
            serverUiModel.id,
            serverUiModel.uiType,
            backgroundUrl,
            serverUiModel.uiObject
        )
    }

    /**
     * Equality uses only id and zoTvData and ignores actionType, so two instances that differ only
     * in actionType compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoTvServerData) return false

        if (id != other.id) return false
        if (zoTvData != other.zoTvData) return false

        return true
    }

    /**
     * Mixes the same two fields as equals, which keeps hashCode consistent with it.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + zoTvData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZoTvServerData(id=$id, zoTvData=$zoTvData)"
    }
}
