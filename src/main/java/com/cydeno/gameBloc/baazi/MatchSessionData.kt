/*
 * Holds the mutable state of one match session in a single data class: every property is a var
 * with a default, so an instance can start empty and be filled in as the session goes on.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.gameBloc.model.MatchFoundUIConfig
import com.cydeno.gameBloc.model.PrivateLobbyInfo
import com.cydeno.utilitymodule.CurrencySplitData

/**
 * The data-class copy is shallow, so nested objects such as rematchSessionData and sessionConfig
 * stay shared between copies.
 */
data class MatchSessionData(
    var rematchSessionData: RematchSessionData? = null,
    var isShowUnityNudge: Boolean = false,
    var findMatchRequestId: String? = null,
    var showFindMatchRetryDialog: Boolean = true,
    var newMatchMakingUIConfig :MatchFoundUIConfig = MatchFoundUIConfig.COMPLETE_PLAYER_PROFILE,
    var cancelMMOnExit: Boolean = false,
    var challengeId: String? = null,
    var socketReconnectTime: Long = 2000L,
    var gameExitReason: GameExitReason? = null,
    var roomId :String? = null,
    var isConnectionClose :Boolean = false,
    var gameServerConnectionResetting: Boolean = false,
    var initialWinningData: CurrencySplitData<Double>? = null,
    var lobbyCode: String? = null,
    var privateLobbyInfo: PrivateLobbyInfo?= null,
    var sessionConfig: kotlinx.serialization.json.JsonObject? = null,
)
