/*
 * Checks the hash of server game data before use. For GameConfig, the data is converted to
 * GameData and its hash, timestamp, challenge id, game id and config text are read, each through
 * requireValue with its own message. These values become a GameConfigHash, which the given
 * EncryptionInterface checks against the received hash. The outcome is returned with the code and
 * challenge id.
 */
package com.cydeno.corelib.utils

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.engine.converter.ServerToClientConverter
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.BaseGameModel
import com.cydeno.corelib.models.VerifyHashModel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

object HashingUtils {

    fun verifyGameHash(
        rtCode: RTCode,
        baseGameData: BaseGameModel<JsonObject>,
        encryptionInterface: EncryptionInterface
    ): VerifyHashModel {
        return when (rtCode) {
            RTCode.GameConfig -> {
                val gameConfig =
                    ServerToClientConverter.convertGameConfig(rtCode, baseGameData)
                // Only the first element of the converter's result is used, and the cast assumes
                // it holds GameData.
                val data = gameConfig.first as GameData
                val hash = (data.gameInfo?.gameConfigInfo).requireValue("hash is not received in gameConfig data")
                val timeStamp = (data.gameInfo?.ts).requireValue("timeStamp is not received in gameConfig").toLong()
                // The challenge id is the text content of the config JSON's challengeId primitive,
                // and it is also returned in the result.
                val challengeId = (data.gameInfo?.config?.get("challengeId")?.jsonPrimitive?.content).requireValue("challengeID is not received in gameConfig")
                val gameId = (data.gameInfo?.gameId).requireValue("gameId is not received in gameConfig").toInt()
                val configData = (data.gameInfo?.stringConfig).requireValue("config is not received in gameConfig")
                VerifyHashModel(
                    encryptionInterface.verify(
                        HashingModel.GameConfigHash(
                            challengeId = challengeId,
                            timeStamp = timeStamp,
                            data = configData,
                            gameId = gameId
                        ), hash
                    ),
                    rtCode,
                    challengeId
                )
            }

            else -> VerifyHashModel(true, rtCode, null)
        }
    }
}
