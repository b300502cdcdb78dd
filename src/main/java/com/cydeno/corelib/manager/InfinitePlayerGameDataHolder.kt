/*
 * Variant of GameDataHolder that reads a new roomId from every declared result and marks each
 * result packet active with that room. Its result shaping keeps the server's player order without
 * sorting, but still copies winner flags and the current user's score.
 */
package com.cydeno.corelib.manager

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.remote.ResultDeclaredModel

class InfinitePlayerGameDataHolder(gameMode: GameMode) : GameDataHolder(gameMode) {
    override fun applyResultDeclared(model: ResultDeclaredModel?) {
        super.applyResultDeclared(model)
        // Runs after the base merge, so players are updated even when the roomId check then fails.
        roomId = model?.roomId.requireValue("RoomId not received in Result")
    }

    override fun modifyGameResultData(gameData: GameData): GameData {
        gameData.extraPlayers?.forEach { player->
            player.isWinner = playersMap[player.cydenoId]?.isWinner == true
            if (player.cydenoId == mUserId)
                gameData.rate = player.score
        }
        gameData.active = true
        gameData.roomId = roomId
        return gameData
    }
}
