/*
 * Answers a Unity request for a stored game preference. The JSON is decoded with Utils.selectJson,
 * and the key is looked up in gamePrefDataManager. The result is then encoded and sent back as a
 * GET_GAME_PREF_DATA reply.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.Utils
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.GamePrefGetDataModel
import com.cydeno.gameBloc.model.UnityRequestType

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal suspend fun handleGamePrefRequest(requestJson: String, model: PlayerViewModel) {

    @Suppress("RemoveExplicitTypeArguments")
    val gamePrefGetRequest: CommunicationModel<GamePrefGetDataModel>? = if (requestJson.isBlank()) {
        null
    } else {
        try {
            Utils.selectJson(true, false).decodeFromString<CommunicationModel<GamePrefGetDataModel>>(
                requestJson
            )
        } catch (e: SerializationException) {
            Utils.logWithTag("SDK_LOGS", e.message.toString())
            null
        } catch (e: Exception) {
            Utils.logWithTag("SDK_LOGS", e.message.toString())
            null
        }
    }
    // Stays null when the request or its data is missing, so Unity receives a reply with null
    // data.
    var gamePrefData: GamePrefGetDataModel? = null
    gamePrefGetRequest?.data?.let {
        val gamePref = model.gamePrefDataManager.getGamePrefData(it.key)
        gamePrefData = GamePrefGetDataModel(it.key, gamePref)
    }
    val data = UnityRequestType.GET_GAME_PREF_DATA.run {
        CommunicationModel(type = this.type, data = gamePrefData)
    }
    val sendData =
        Utils.selectJson(false, true).encodeToString<CommunicationModel<GamePrefGetDataModel>>(
            data
        )
    PlayerViewModel.sendUnityReplyStatic(
        model, sendData, UnityRequestType.GET_GAME_PREF_DATA
    )
}
