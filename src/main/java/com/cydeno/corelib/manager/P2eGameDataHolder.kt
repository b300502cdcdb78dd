/*
 * Tracks the state of a round-based P2e match from incoming packets and uses it both to drop stale
 * packets and to add round details to outgoing game data. handleMessage runs after the base class
 * handling. It records round settings from GameConfig and the current round and stat from
 * P2eStartRound or P2eGameSync. It rejects card and result packets whose round number differs from
 * the current round. prepareGameData then copies those fields onto the models it builds.
 * GameConfig must therefore arrive before a round starts, or the defaults below are used.
 */
package com.cydeno.corelib.manager

import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.remote.p2e.P2eBasePacket
import com.cydeno.corelib.engine.models.remote.p2e.P2eGameConfig
import com.cydeno.corelib.engine.models.remote.p2e.P2eGameSyncModel
import com.cydeno.corelib.engine.models.remote.p2e.RoundStartModel
import com.cydeno.corelib.models.BaseGameModel
import kotlinx.serialization.decodeFromString

class P2eGameDataHolder(gameMode: GameMode) : GameDataHolder(gameMode) {
    /**
     * -1 means no round is active, so card and result packets are discarded until a start or sync
     * packet sets a round.
     */
    private var currentRound = -1
    private var totalRounds = -1
    /**
     * Kept at 30 when no GameConfig has been handled.
     */
    private var roundTimeSeconds = 30
    /**
     * Stat id of the current round; it is copied onto round result models.
     */
    private var roundStatus = -1
    /**
     * Set by the first P2eGameResult so that a repeat is ignored; it is cleared only by a new
     * GameConfig.
     */
    private var gameEnded = false


    override fun prepareGameData(
        rtCode: RTCode,
        gameData: GameData
    ): GameData {
        // Each optional model is reached with ?., so nothing is added when that model is null.
        val tempGameData = super.prepareGameData(rtCode, gameData)
        when (rtCode) {
            RTCode.P2eStartRound -> {
                tempGameData.p2eRoundStartModel?.setRoundInfo(totalRounds, roundTimeSeconds)
            }

            RTCode.P2eRoundResult -> {
                tempGameData.p2eRoundResultModel?.statId = roundStatus
            }

            RTCode.P2eGameResult -> {

                // Every non-local player is written in turn, so with several opponents the last
                // one in map order is kept.
                playersMap.forEach {
                    if (it.key != mUserId) {
                        tempGameData.p2eGameResultModel?.opponentPlayerData = it.value
                    }
                }
                currentRound = -1
            }

            else -> {}
        }
        return tempGameData
    }

    override fun handleMessage(
        rtCode: RTCode,
        baseGameModel: BaseGameModel<out Any?>
    ): Boolean {
        // The base result is ignored; this method's answer comes only from the checks below.
        super.handleMessage(rtCode, baseGameModel)
        if (rtCode in arrayOf(
                RTCode.P2eCardSelected,
                RTCode.P2eOpponentCardSelected,
                RTCode.P2eRoundResult
            )
        ) {
            // For example, with currentRound 3, a packet for round 2 is logged and false is
            // returned. A payload that is not a P2eBasePacket throws ClassCastException.
            if ((baseGameModel.data as P2eBasePacket).roundNumber != currentRound) {
                Utils.logWithTag(
                    "P2e",
                    "Discarding packet bcoz of round number currentRound:" + currentRound + " packet: " + baseGameModel.data
                )
                return false
            }
        }
        when (rtCode) {
            RTCode.GameConfig -> {
                gameEnded = false
                val jsonData = (baseGameModel.data as GameInfo).config.toString()
                // The config is turned into text and decoded again as P2eGameConfig.
                val gameConfig = Utils.selectJson(true, false).decodeFromString<P2eGameConfig>(jsonData)
                roundTimeSeconds = gameConfig.p2eRoundTime
                totalRounds = gameConfig.p2eTotalRounds
                // The throw comes after both fields are assigned, so the zero value stays stored.
                if (totalRounds == 0) {
                    throw RuntimeException("received 0 P2e total rounds")
                }
            }

            RTCode.P2eStartRound -> {
                (baseGameModel.data as RoundStartModel).run {
                    currentRound = roundNumber
                    roundStatus = statInfo.statId
                }
            }

            RTCode.P2eGameResult -> {
                // A duplicate result returns false and leaves all state unchanged.
                if (gameEnded)
                    return false
                currentRound = -1
                gameEnded = true
            }

            RTCode.P2eGameSync -> {
                (baseGameModel.data as P2eGameSyncModel).run {
                    // This lets later packets carrying this round number pass the filter above.
                    currentRound = roundNumber
                    roundStatus = statInfo.statId
                }
            }

            else -> {}
        }
        return true
    }
}
