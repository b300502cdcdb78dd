/*
 * Turns each game packet from the server, a BaseGameModel whose data is still a raw JsonObject,
 * into a pair of a GameData for the game engine and a BaseGameModel for the caller. convertMessage
 * picks a converter by RTCode, and most converters follow one pattern: decode the JSON into a
 * typed model with Utils.selectJson(), rebuild the envelope around it with every other field
 * copied unchanged, and fill a fresh GameData whose type comes from code.toGameEngineJsonType().
 * Codes not matched directly go to P2eServerToClientConverter, then to the Agora and popup
 * converters, or yield null. The object keeps no state between calls.
 */
package com.cydeno.corelib.engine.converter

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.ExitTableData
import com.cydeno.corelib.engine.models.GameChatMessage
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.GameInfoMessage
import com.cydeno.corelib.engine.models.GameLikeMessage
import com.cydeno.corelib.engine.models.GameStatusModel
import com.cydeno.corelib.engine.models.PlayerSelectionModel
import com.cydeno.corelib.engine.models.UpdateScore
import com.cydeno.corelib.engine.models.remote.BootDeductModel
import com.cydeno.corelib.engine.models.remote.ChatInfoModel
import com.cydeno.corelib.engine.models.remote.PlayAgainResultDeclaredModel
import com.cydeno.corelib.engine.models.remote.PlayerStatusListModel
import com.cydeno.corelib.engine.models.remote.PlayersListModel
import com.cydeno.corelib.engine.models.remote.PrivateTableChangeBootFinalModel
import com.cydeno.corelib.engine.models.remote.RematchFinalStateModel
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import com.cydeno.corelib.engine.models.remote.ResultDeclaredModel
import com.cydeno.corelib.engine.models.remote.ServerPlayerScoreModel
import com.cydeno.corelib.engine.models.remote.ServerPopupModel
import com.cydeno.corelib.engine.models.remote.StartGameModel
import com.cydeno.corelib.engine.models.remote.teambaazi.TbBootDeductModel
import com.cydeno.corelib.engine.models.remote.teambaazi.TbDismantleTableModel
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.BaseGameModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement

object ServerToClientConverter {

    /**
     * Log tag for the dispatcher; convertGameResultPending and convertDeclaredResult also embed it
     * in messages logged under their own tags.
     */
    const val TAG = "ServerToClientConverter"
    /**
     * Returns null only for codes that neither the when, P2eServerToClientConverter nor the
     * AgoraInit and ServerPopupDialog checks handle; a decoding failure inside a converter is not
     * caught here and reaches the caller. roomId is used only in the log output.
     */
    fun convertMessage(
        rtCode: RTCode,
        message: BaseGameModel<JsonObject>,
        roomId: String?
    ): Pair<GameData, BaseGameModel<*>>? {
        val data: Pair<GameData, BaseGameModel<*>>? = when (rtCode) {
            RTCode.GameConfig -> {
                convertGameConfig(rtCode, message)
            }

            RTCode.DeductBoot -> {
                convertDeductBoot(rtCode, message)
            }

            RTCode.StartGame -> {
                convertStartGame(rtCode, message)
            }

            RTCode.FinalScoreSubmit -> {
                convertFinalScore(rtCode, message)
            }

            RTCode.RematchFinalState -> {
                convertRematchFinalState(rtCode, message)
            }

            RTCode.RematchRequest -> {
                convertRematchRequest(rtCode, message)
            }

            RTCode.DeclaredResult -> {
                convertDeclaredResult(rtCode, message)
            }

            RTCode.RestartGame -> {
                convertRestartGame(rtCode, message)
            }

            RTCode.GameStatus -> {
                convertGameStatus(rtCode, message)
            }

            // Four different exit codes share one converter; the GameData type still differs
            // because convertExitTable derives it from the code it is given.
            RTCode.EndGame, RTCode.CloseTable, RTCode.Error, RTCode.LeaveTable -> {
                convertExitTable(rtCode, message)
            }

            RTCode.PlayersProfile -> {
                convertPlayersProfile(rtCode, message)
            }

            RTCode.ChatMessage -> {
                convertChatMessage(rtCode, message)
            }

            RTCode.PlayerStatus -> {
                convertPlayerStatus(rtCode, message)
            }

            RTCode.PrivateTableChangeBootFinal -> {
                convertPrivateTableChangeBootFinal(rtCode, message)
            }
            RTCode.LikeMessage -> {
                convertLikeMessage(rtCode, message)
            }
            RTCode.InfoMessage -> {
                convertInfoMessage(rtCode, message)
            }
            RTCode.PlayerSelection -> {
                convertPlayerSelection(rtCode, message)
            }
            // A selection acknowledgement carries nothing to decode, so it reuses
            // convertFinalScore, which only sets the type and passes the raw packet through.
            RTCode.PlayerSelectionReceived -> {
                convertFinalScore(rtCode, message)
            }
            RTCode.DirectToUnity -> {
                convertDirectToUnity(rtCode, message)
            }
            RTCode.TableSync -> {
                convertTableSync(rtCode, message)
            }
            RTCode.TbBootDeduction -> {
                convertTbBootDeduction(rtCode, message)
            }
            RTCode.TbDismantleTable -> {
                convertTbDismantleTable(rtCode, message)
            }
            RTCode.ServerUpdateScore -> {
                convertServerUpdateScore(rtCode, message)
            }
            RTCode.GameResultPending -> {
                convertGameResultPending(rtCode, message)
            }
            else -> {
                // The P2e check runs before the AgoraInit and ServerPopupDialog checks, so if
                // P2eServerToClientConverter ever listed either code, it would handle that code
                // and the converters below would not run.
                if (P2eServerToClientConverter.getSupportedCodes().contains(rtCode)) {
                    // The P2e converter takes the whole packet as a JSON string, so the envelope
                    // is re-serialized with the same selectJson(false, false) settings used for
                    // logging.
                    P2eServerToClientConverter.convert(
                        rtCode,
                        Utils.selectJson(false, false).encodeToString(message)
                    )
                } else if (rtCode == RTCode.AgoraInit) {
                    convertAgoraInit(rtCode, message)
                } else if (rtCode == RTCode.ServerPopupDialog) {
                    convertServerPopup(rtCode, message)
                } else {
                    Utils.logWithTag(TAG, "In else $message")
                    null
                }
            }
        }
        // Every converter leaves the GameData's fts unset or stale, so it is copied here from the
        // rebuilt envelope; converters keep fts by passing model.fts through, so this value equals
        // the server's.
        data?.apply {
            first.fts = second.fts
        }
        // Only this header line is forced; the detailed dumps below depend on whatever
        // Utils.logWithTag does by default.
        Utils.logWithTag(
            TAG,
            "- -- - - RoomId  $roomId \n\nRtCode $rtCode code ${rtCode.code} - -- -- -",
            forceLog = true
        )
        Utils.logWithTag(TAG, "\nRtCode $rtCode Server data  $message")
        // Converted data is serialized only when a result exists; for a null result the log shows
        // null.
        Utils.logWithTag(TAG, "\n\nRtCode $rtCode Converted data  ${data?.first?.let { it1 ->
            Utils.selectJson(false, false).encodeToString(
                it1
            )
        }}")
        Utils.logWithTag(TAG, "\n RtCode $rtCode ---- end ------- ")
        return data
    }

    /**
     * Unlike the other converters, the GameData type is always taken from RTCode.AgoraInit rather
     * than from code, which is ignored.
     */
    fun convertAgoraInit(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<*>> {
        // A missing data object gives a null ChatInfoModel, which then reaches requireValue with
        // the message "audio chat data not received".
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<ChatInfoModel>(it)
        }
        val basegame =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        return Pair(GameData(type = RTCode.AgoraInit.toGameEngineJsonType().type, chatInfoModel = basegame.data.requireValue("audio chat data not received")), basegame)
    }

    /**
     * Decodes the final verdict on a private table's boot change and hands it to the engine as
     * privateTableBootChangeVerdict; a null data object leaves that field null.
     */
    fun convertPrivateTableChangeBootFinal(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<PrivateTableChangeBootFinalModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<PrivateTableChangeBootFinalModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            privateTableBootChangeVerdict = game.data
        }
        return Pair(gameData, game)
    }

    /**
     * Decodes a table chat message into chatMessageInfo; with no data the GameData carries only
     * its type.
     */
    fun convertChatMessage(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<GameChatMessage>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<GameChatMessage>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            chatMessageInfo = game.data
        }
        return Pair(gameData, game)
    }

    /**
     * Besides decoding the boot deduction, this passes the engine a single flag, whether the boot
     * was taken in the primary currency.
     */
    fun convertDeductBoot(
        code: RTCode,
        baseGameData: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<*>> {
        val data = baseGameData.data?.let {
            Utils.selectJson().decodeFromJsonElement<BootDeductModel>(it)
        }
        val game =
            BaseGameModel(
                baseGameData.timeStamp,
                baseGameData.messageId,
                baseGameData.gameState,
                baseGameData.code,
                data,
                baseGameData.success,
                baseGameData.isAck,
                baseGameData.directPacket,
                fts = baseGameData.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            // The non-null assertion means a packet without data throws a NullPointerException
            // here instead of producing a GameData.
            active = game.data!!.bootAmountData.isPrimaryCurrency
        }
        return Pair(gameData, game)
    }

    /**
     * Passes the packet through undecoded; its type is the raw code string from the envelope, not
     * a type mapped from the RTCode, so the engine receives whatever code the server sent.
     */
    fun convertDirectToUnity(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<JsonObject>> {
        val gameData = GameData().apply {
            type = model.code
            // The same payload is kept twice, as the original JsonObject in coreData and as a
            // generic JsonElement in data.
            coreData = model.data
            data = Utils.selectJson().encodeToJsonElement(model.data)
            timeStamp = model.timeStamp
            gameState = model.gameState
            messageId = model.messageId
            // Only this pass-through copies rate; convertTableSync builds the same fields but
            // leaves rate out.
            rate = model.rate
        }
        return Pair(gameData, model)
    }

    /**
     * Carries no payload: the engine gets only the mapped type, and the caller gets the original,
     * undecoded packet.
     */
    fun convertFinalScore(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<JsonObject>> {
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
        }
        return Pair(gameData, model)
    }

    /**
     * Decodes the table's configuration into GameInfo for the engine.
     */
    fun convertGameConfig(
        rtCode: RTCode,
        baseGameData: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<*>> {
        val data = baseGameData.data?.let {
            Utils.selectJson().decodeFromJsonElement<GameInfo>(it)
        }
        val game =
            BaseGameModel(
                baseGameData.timeStamp,
                baseGameData.messageId,
                baseGameData.gameState,
                baseGameData.code,
                data,
                baseGameData.success,
                baseGameData.isAck,
                baseGameData.directPacket,
                fts = baseGameData.fts
            )
        val gameData = GameData().apply {
            type = rtCode.toGameEngineJsonType().type
            // GameInfo receives the envelope's timestamp before it is attached, so the engine sees
            // when the config was sent without reading the envelope; skipped when data is null.
            game.data?.timeStamp = game.timeStamp
            gameInfo = game.data
        }
        return Pair(gameData, game)
    }

    /**
     * Decodes the pending-result packet; the engine receives only its benefits and play-button
     * state, and the full decoded model stays in the returned envelope.
     */
    fun convertGameResultPending(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<PlayAgainResultDeclaredModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<PlayAgainResultDeclaredModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData(type = code.toGameEngineJsonType().type).apply {
            game.data?.let {
                benefits = it.benefits
                playButtonState = it.button
            }
        }
        val pair = Pair(gameData, game)
        // The whole pair is serialized for this log line, so this runs a second full encoding on
        // every pending-result packet.
        Utils.logWithTag(
            "GameResultPendingData",
            " $TAG game data  ${
                Utils.selectJson(false, false).encodeToString(pair)
            }"
        )
        return pair
    }

    /**
     * Decodes the game status and hands it to the engine as gameStatusInfo.
     */
    fun convertGameStatus(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<GameStatusModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<GameStatusModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            // The envelope's gameState overwrites the one decoded from data, with 0 when the
            // envelope has none; for example an envelope gameState of 3 replaces whatever value
            // the payload carried.
            game.data?.gameState = game.gameState ?: 0
            gameStatusInfo = game.data
        }
        return Pair(gameData, game)
    }

    /**
     * Decodes an informational message into infoMessage; nothing else is taken from it.
     */
    fun convertInfoMessage(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<GameInfoMessage>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<GameInfoMessage>(it)
        }
        val game = BaseGameModel(
            model.timeStamp,
            model.messageId,
            model.gameState,
            model.code,
            data,
            model.success,
            model.isAck,
            model.directPacket,
            fts = model.fts
        )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            infoMessage = game.data
        }
        return Pair(gameData, game)
    }

    /**
     * Shared by EndGame, CloseTable, Error and LeaveTable; the decoded ExitTableData becomes
     * tableExitContext regardless of which of these codes arrived.
     */
    fun convertExitTable(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<ExitTableData>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<ExitTableData>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            tableExitContext = game.data
        }
        return Pair(gameData, game)
    }

    /**
     * Decodes a like reaction into likeMessage; likeMessage is assigned even when the decoded data
     * is null.
     */
    fun convertLikeMessage(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<GameLikeMessage>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<GameLikeMessage>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp, model.messageId, model.gameState, model.code, data, model.success, model.isAck, model.directPacket, fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            game.data.let { data ->
                likeMessage = data
            }
        }
        return Pair(gameData, game)
    }

    /**
     * Only the players list of the profile packet reaches the engine, as opponentData; any other
     * fields stay in the returned envelope.
     */
    fun convertPlayersProfile(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<PlayersListModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<PlayersListModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            opponentData = game.data?.players
        }
        return Pair(gameData, game)
    }

    /**
     * Decodes the selection packet into playerSelection; the matching PlayerSelectionReceived code
     * is handled by convertFinalScore instead.
     */
    fun convertPlayerSelection(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<PlayerSelectionModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<PlayerSelectionModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            playerSelection = game.data
        }
        return Pair(gameData, game)
    }

    /**
     * Only the status list reaches the engine, as playerStatus; null when the packet has no data.
     */
    fun convertPlayerStatus(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<PlayerStatusListModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<PlayerStatusListModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            playerStatus = game.data?.status
        }
        return Pair(gameData, game)
    }

    /**
     * Decodes the final rematch outcome and passes it to GameData's constructor as
     * rematchFinalStateModel.
     */
    fun convertRematchFinalState(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<RematchFinalStateModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<RematchFinalStateModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        return Pair(
            GameData(type = code.toGameEngineJsonType().type, rematchFinalStateModel = game.data),
            game
        )
    }

    /**
     * Decodes a rematch request for the opponent's dialog into rematchRequestDialog.
     */
    fun convertRematchRequest(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<RematchRequestDialog>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<RematchRequestDialog>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        return Pair(
            GameData(type = code.toGameEngineJsonType().type, rematchRequestDialog = game.data),
            game
        )
    }

    /**
     * Decoding a JsonObject into JsonObject keeps the payload as it is, so the restart packet
     * reaches the engine with the same content in coreData and, re-encoded as a JsonElement, in
     * data.
     */
    fun convertRestartGame(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<*>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<JsonObject>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        return Pair(GameData(type = code.toGameEngineJsonType().type).apply {
            coreData = game.data
            this.data = Utils.selectJson().encodeToJsonElement(game.data)
        }, game)
    }

    /**
     * Builds the richest GameData of all converters: the decoded result fields are spread over
     * many engine fields, while the raw payload is still kept alongside them.
     */
    fun convertDeclaredResult(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<ResultDeclaredModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<ResultDeclaredModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        // ext, its players and its result are all null when the packet has no data, and then the
        // constructor receives nulls for players and resultDetail.
        val ext = game.data
        val extraPlayer = ext?.players
        val result = ext?.result
        val gameData =
            GameData(type = code.toGameEngineJsonType().type, players = extraPlayer, resultDetail = result).apply {
                // coreData and data come from the raw model.data, not from the decoded
                // ResultDeclaredModel, so fields the typed model does not declare still reach the
                // engine.
                coreData = model.data
                this.data = Utils.selectJson().encodeToJsonElement(model.data)
                // These fields are set only when data was decoded; otherwise they keep whatever
                // defaults GameData gives them.
                ext?.let { ext ->
                    extraJson = ext.extra
                    infoText = ext.info
                    benefits = ext.benefits
                    extraText = ext.text
                    playButtonState = ext.button
                    // The result lists the packet's players unless it carries a longer list of its own.
                    extraPlayers = ext.extraPlayers ?: extraPlayer
                    winningTitle = ext.winningTitle
                    rankingTitle = ext.rankingTitle
                    showWinningAnimation = ext.showAnimation
                    rank = ext.rank
                }
            }
        // The full pair is logged under its own tag after conversion, so the log shows both the
        // engine view and the decoded envelope.
        val pair =Pair(gameData, game)
        Utils.logWithTag(
            "DeclarResultData",
            " $TAG game data  ${
                Utils.selectJson(false, false).encodeToString(pair)
            }"
        )
        return pair
    }


    /**
     * Reached only from the else branch of convertMessage, for ServerPopupDialog packets that
     * P2eServerToClientConverter does not claim.
     */
    fun convertServerPopup(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<*>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<ServerPopupModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        // The envelope is declared as BaseGameModel<*> here, so its data is cast back to
        // ServerPopupModel? for the constructor; the value already has that type, and null stays
        // null.
        return Pair(
            GameData(type = code.toGameEngineJsonType().type, serverPopupModel = game.data as ServerPopupModel?),
            game
        )
    }


    /**
     * The engine type is fixed to PLAYER_SCORE_RECEIVED rather than derived from code, so the
     * engine treats a server score update the same way it treats that code.
     */
    fun convertServerUpdateScore(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<UpdateScore>> {
        val updateScore = model.data?.let { Utils.selectJson().decodeFromJsonElement<UpdateScore>(it) }
        val gameModel = BaseGameModel(
            timeStamp = model.timeStamp, messageId = model.messageId,
            gameState = model.gameState, code = model.code, data = updateScore, success = model.success, isAck = model.isAck, directPacket = model.directPacket, fts = model.fts
        )
        // The payload must be present; requireValue receives it with the message "Data null in
        // Update score packet".
        val data = gameModel.data.requireValue("Data null in Update score packet")
        // Only the player id and score are forwarded, the score turned into an Int by toInt before
        // it is wrapped in ServerPlayerScoreModel.
        val gameData = GameData(
            type = RTCode.PLAYER_SCORE_RECEIVED.toGameEngineJsonType().type,
            playerScore = ServerPlayerScoreModel(data.cydenoId, data.score.toInt())
        )
        return Pair(gameData, gameModel)
    }


    /**
     * Decodes the start packet; the engine's only use for it is the countdown.
     */
    fun convertStartGame(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<*>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<StartGameModel>(it)
        }
        val game =
            BaseGameModel(
                model.timeStamp,
                model.messageId,
                model.gameState,
                model.code,
                data,
                model.success,
                model.isAck,
                model.directPacket,
                fts = model.fts
            )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            // The countdown is 0 when data or its countdown is missing, and it is written through
            // gameInfo's safe call, so no assignment happens while gameInfo is null.
            gameInfo?.countdownTime = (game.data as StartGameModel?)?.countdown ?: 0
        }
        return Pair(gameData, game)
    }

    /**
     * Like convertDirectToUnity, it forwards the table snapshot undecoded with the envelope's
     * timestamp, state and message id, but its type comes from the RTCode mapping and rate is not
     * copied.
     */
    fun convertTableSync(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<JsonObject>> {
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            coreData = model.data
            data = Utils.selectJson().encodeToJsonElement(model.data)
            timeStamp = model.timeStamp
            gameState = model.gameState
            messageId = model.messageId
        }
        return Pair(gameData, model)
    }

    /**
     * Decodes the Team Baazi boot deduction; coreData keeps the raw object, while data is
     * re-encoded from the typed model, so the two can differ in fields the model does not declare.
     */
    fun convertTbBootDeduction(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<TbBootDeductModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<TbBootDeductModel>(it)
        }
        val game= BaseGameModel(
            timeStamp = model.timeStamp, messageId = model.messageId,
            gameState = model.gameState, code = model.code, data = data, success = model.success, isAck = model.isAck,
            directPacket = model.directPacket, fts = model.fts
        )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            coreData = model.data
            this.data = Utils.selectJson().encodeToJsonElement(game.data)
        }
        return Pair(gameData, game)
    }

    /**
     * Same shape as convertTbBootDeduction for the dismantle-table packet: the raw object goes to
     * coreData, and the JSON re-encoded from TbDismantleTableModel goes to data.
     */
    fun convertTbDismantleTable(
        code: RTCode,
        model: BaseGameModel<JsonObject>
    ): Pair<GameData, BaseGameModel<TbDismantleTableModel>> {
        val data = model.data?.let {
            Utils.selectJson().decodeFromJsonElement<TbDismantleTableModel>(it)
        }
        val game= BaseGameModel(
            timeStamp = model.timeStamp, messageId = model.messageId,
            gameState = model.gameState, code = model.code, data = data, success = model.success, isAck = model.isAck,
            directPacket = model.directPacket, fts = model.fts
        )
        val gameData = GameData().apply {
            type = code.toGameEngineJsonType().type
            coreData = model.data
            this.data = Utils.selectJson().encodeToJsonElement(game.data)
        }
        return Pair(gameData, game)
    }

}
