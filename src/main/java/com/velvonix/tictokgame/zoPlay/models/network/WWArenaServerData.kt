/*
 * Decodes a server card whose serialized type name is "ww_arena" and turns it into a
 * WWArenaDisplayModel. The title, subtitle and image come from the separate ServerUiModel, while
 * the colours, action and games come from the nested WWObject.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ActionTypeSerializer
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaDisplayModel
import com.velvonix.tictokgame.zoPlay.network.ServerUiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames also accepts "wwObj" or "arenaObj" as the key for the nested object. A missing
 * actionType decodes as WW_LIST.
 */
@Serializable
@SerialName("ww_arena")
data class WWArenaServerData(
    override val id:String,
    @Serializable(with = ActionTypeSerializer::class)
    override val actionType: ActionType = ActionType.WW_LIST,
    @JsonNames("wwObj","arenaObj")
    val wwArenaObj : WWObject
):ServerDataModel{
    override fun toCardDisplay(serverUiModel: ServerUiModel): CardDisplayModel {
        // One imageUrl fills both image slots: a null becomes an empty string for _imageUrl but
        // stays null for _titleImageUrl. A null gameAction stays null, and an empty cardDetails
        // gives no arenaGames.
        return WWArenaDisplayModel(
            id,
            _title = serverUiModel.uiObject.title,
            _imageUrl = serverUiModel.uiObject.imageUrl.orEmpty(),
            _titleImageUrl = serverUiModel.uiObject.imageUrl,
            subTitle = serverUiModel.uiObject.subtitle,
            bgColor = wwArenaObj.bgColor,
            gameAction = wwArenaObj.gameAction?.toGameAction(),
            arenaGames = wwArenaObj.cardDetails.map {
                it.toDisplayModel()
            }
        )
    }
}
