package com.cydeno.corelib.engine.models

import com.cydeno.corelib.engine.PlayerState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A player at the table as the game server sends it (players, participants, result lists).
 */
@Serializable
class PlayerData(
    var walletAmount: Double? = null
) : BasePlayerData() {
    var score: Double = 0.0
    var state: Int = PlayerState.NONE.state
    var rank: Int? = null
    @SerialName("resultInfo")
    var resultData: ResultData? = null
    var skillLevel: Int? = null
    var isWinner: Boolean = false
    var isBot: Boolean = false
    var seat: Int? = null
    var frameUrl: String? = null
}
