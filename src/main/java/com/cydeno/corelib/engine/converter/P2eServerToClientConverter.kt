/*
 * Turns raw server text for the P2e round and card messages into a pair of an engine-facing
 * GameData and the decoded BaseGameModel envelope. convert picks one of seven per-message decoders
 * by RTCode, and each decoder parses the JSON with Utils.selectJson(true, false), sets
 * GameData.type from the code's GameEngineJsonType and fills the single p2e field matching that
 * message. Round start and round result pass their data through toClientModel first, while the
 * other five hand the decoded data over unchanged. getSupportedCodes returns the same seven codes
 * that convert handles.
 */
package com.cydeno.corelib.engine.converter

import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.remote.p2e.P2eCardSelectedModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eClientGameResultModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eGameSyncModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eOpponentCardSelectedModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eRoundResultModel
import com.cydeno.corelib.engine.models.remote.p2e.P2eWinnerCardSelectedModel
import com.cydeno.corelib.engine.models.remote.p2e.RoundStartModel
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.BaseGameModel
import kotlinx.serialization.decodeFromString

object P2eServerToClientConverter {
    fun convertRoundStart(
        code: RTCode,
        message: String
    ): Pair<GameData, BaseGameModel<RoundStartModel>> {
        // decodeFromString throws on malformed JSON, and nothing here catches it, so the exception
        // reaches the caller of convert.
        val remote = Utils.selectJson(true, false).decodeFromString<BaseGameModel<RoundStartModel>>(message)
        // Only type and the round-start field are set; every other GameData field keeps its
        // default.
        val game = GameData(
            type = code.toGameEngineJsonType().type,
            p2eRoundStartModel = (remote.data as RoundStartModel).toClientModel()
        )
        // Returns both objects, so the caller keeps the full envelope alongside the converted
        // payload.
        return game to remote
    }

    fun convertCardSelected(
        code: RTCode,
        message: String
    ): Pair<GameData, BaseGameModel<P2eCardSelectedModel>> {
        val remote = Utils.selectJson(true, false).decodeFromString<BaseGameModel<P2eCardSelectedModel>>(message)
        val game = GameData(
            type = code.toGameEngineJsonType().type,
            p2eCardSelectedModel = remote.data
        )
        return game to remote
    }

    fun convertGameResult(
        code: RTCode,
        message: String
    ): Pair<GameData, BaseGameModel<P2eClientGameResultModel>> {
        val remote = Utils.selectJson(true, false).decodeFromString<BaseGameModel<P2eClientGameResultModel>>(message)
        val game = GameData(
            type = code.toGameEngineJsonType().type,
            p2eGameResultModel = remote.data,
        )
        return game to remote
    }

    fun convertGameSync(
        code: RTCode,
        message: String
    ): Pair<GameData, BaseGameModel<P2eGameSyncModel>> {
        val remote = Utils.selectJson(true, false).decodeFromString<BaseGameModel<P2eGameSyncModel>>(message)
        val game = GameData(
            type = code.toGameEngineJsonType().type,
            p2eGameSyncModel = remote.data
        )
        return game to remote
    }

    fun convertOpponentCardSelected(
        code: RTCode,
        message: String
    ): Pair<GameData, BaseGameModel<P2eOpponentCardSelectedModel>> {
        val remote = Utils.selectJson(true, false).decodeFromString<BaseGameModel<P2eOpponentCardSelectedModel>>(message)
        val game = GameData(
            type = code.toGameEngineJsonType().type,
            p2eOpponentCardSelectedModel = remote.data
        )
        return game to remote
    }

    fun convertRoundResult(
        code: RTCode,
        message: String
    ): Pair<GameData, BaseGameModel<P2eRoundResultModel>> {
        val remote = Utils.selectJson(true, false).decodeFromString<BaseGameModel<P2eRoundResultModel>>(message)
        val game = GameData(
            type = code.toGameEngineJsonType().type,
            p2eRoundResultModel = (remote.data as P2eRoundResultModel).toClientModel()
        )
        return game to remote
    }
    fun convertWinnerCardSelected(
        code: RTCode,
        message: String
    ): Pair<GameData, BaseGameModel<P2eWinnerCardSelectedModel>> {
        val remote = Utils.selectJson(true, false).decodeFromString<BaseGameModel<P2eWinnerCardSelectedModel>>(message)
        val game = GameData(
            type = code.toGameEngineJsonType().type,
            p2eWinnerCardSelectedModel = remote.data
        )
        return game to remote
    }

    /**
     * Logs the code, then dispatches; any RTCode outside the seven P2e branches returns null
     * rather than throwing, while a decoding failure inside a branch still throws.
     */
    fun convert(code: RTCode, message: String): Pair<GameData, BaseGameModel<*>>? {
        Utils.logWithTag(
            "P2eServerToClientConverter",
            "converting P2E code ${code.code} - -- -- -",
        )
        // The branches must match getSupportedCodes, because a code added to only one of them
        // would be reported as supported yet convert to null, or the reverse.
        return when (code) {
            RTCode.P2eStartRound -> convertRoundStart(code, message)
            RTCode.P2eCardSelected -> convertCardSelected(code, message)
            RTCode.P2eGameSync -> convertGameSync(code, message)
            RTCode.P2eOpponentCardSelected -> convertOpponentCardSelected(code, message)
            RTCode.P2eRoundResult -> convertRoundResult(code, message)
            RTCode.P2eGameResult -> convertGameResult(code, message)
            RTCode.P2eWinnerSelectedCard -> convertWinnerCardSelected(code, message)
            else -> null
        }
    }

    /**
     * A new list is built on each call, in a different order from the when branches; the order has
     * no effect on which codes convert accepts.
     */
    fun getSupportedCodes(): List<RTCode> {
        return listOf(
            RTCode.P2eStartRound,
            RTCode.P2eCardSelected,
            RTCode.P2eOpponentCardSelected,
            RTCode.P2eRoundResult,
            RTCode.P2eGameResult,
            RTCode.P2eGameSync,
            RTCode.P2eWinnerSelectedCard
        )
    }
}
