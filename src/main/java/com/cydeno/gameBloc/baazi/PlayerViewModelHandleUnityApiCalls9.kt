/*
 * Decodes a JSON message into a preference map and writes each entry through gamePrefDataManager,
 * returning early when the message, its data or its preferences are absent.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.corelib.Utils
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.GamePrefSetDataModel
import kotlinx.serialization.SerializationException

internal suspend fun PlayerViewModel.handleUnityApiCalls(jsonData: String) {
    // Blank input is skipped without logging; parse failures are logged and ignored
    val communicationModel = if (jsonData.isBlank()) {
        null
    } else {
        try {
            Utils.selectJson(true, false).decodeFromString<CommunicationModel<GamePrefSetDataModel>>(jsonData)
        } catch (e: SerializationException) {
            Utils.logWithTag("SDK_LOGS", e.message.toString())
            null
        } catch (e: Exception) {
            Utils.logWithTag("SDK_LOGS", e.message.toString())
            null
        }
    }
    val preferencesModel = communicationModel?.data ?: return
    val data = preferencesModel.preferences ?: return
    // Entries are written in map order; an empty map writes nothing.
    data.forEach {
        gamePrefDataManager.setGamePrefData(it.key, it.value)
    }
}
