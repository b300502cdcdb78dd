/*
 * Carries one player's game state as JSON: own and per-round scores, opponents' scores, timing,
 * chat, idle flag, frame rate and exit consent.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.corelib.engine.models.remote.OtherPlayerScore
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName makes the JSON keys playerScore, scores and idleStatus differ from their Kotlin
 * property names.
 */
@Serializable
data class GameEngineDataModel(
    @SerialName("playerScore")
    var score:Int = 0,
    @SerialName("scores")
    var scoreArray:ArrayList<Int> = arrayListOf(),
    var opponentScore: List<OtherPlayerScore>? = null,
    var timeTaken: Long? = null,
    var chatMessageId: Int? = null,
    @SerialName("idleStatus")
    var playerIdleStatus: Boolean = false,
    var deepLink: String? = "",
    var fps: Int? =null,
    val isConsentedExit: Boolean = false,
    val assetBundleVersion: String? = null
)
