/*
 * Serializable game entry of a server feed, whose game payload is read from the "game" key and
 * whose actionType falls back to GAME when absent. It becomes a card only through
 * toCardDisplayModel, which runs the payload through a GameDataConverter; the interface method
 * toCardDisplay throws instead.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ActionTypeSerializer
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.GameDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.GameUIData
import com.velvonix.tictokgame.zoPlay.network.ServerUiModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameServerModel(
    override val id: String,
    @Serializable(with = ActionTypeSerializer::class)
    override val actionType: ActionType = ActionType.GAME,
    @SerialName("game")
    val gameContent: GameContent
) : ServerDataModel {
    override fun toCardDisplay(serverUiModel: ServerUiModel): CardDisplayModel {
        // Throws on every call, so cards for this type come only from toCardDisplayModel.
        throw RuntimeException("Not supported")
    }

    // Convert to CardDisplayModel using the provided converter
    fun toCardDisplayModel(
        converter: GameDataConverter,
        serverUiModel: ServerUiModel
    ): CardDisplayModel? {
        // A null from the converter drops the whole card, so the caller gets null rather than a
        // card without game data.
        val convertedGameData = converter.convertGameData(gameContent.gameData) ?: return null
        // The card id comes from serverUiModel, not from this model's id, and the three show flags
        // are copied from gameContent.gameAction.
        return GameDisplayModel(
            _id = serverUiModel.id,
            gameUIData = GameUIData(
                showWW = gameContent.gameAction.showWW,
                showTournament = gameContent.gameAction.showTournament,
                showMania = gameContent.gameAction.showMania,
                cardTopTag = gameContent.cardTopTag,
                uiObj = serverUiModel.uiObject
            ),
            gameData = convertedGameData
        )
    }
}
