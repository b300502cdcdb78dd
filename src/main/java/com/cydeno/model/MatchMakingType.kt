/*
 * Maps each local matchmaking mode to an integer type code.
 */
package com.cydeno.model

enum class MatchMakingType(val type: Int) {
    DEFAULT_MATCHMAKING(com.cydeno.corelib.engine.models.remote.MatchMakingType.OLD_MATCHMAKING.id),
    NEW_MATCHMAKING(com.cydeno.corelib.engine.models.remote.MatchMakingType.NEW_MATCHMAKING.id),
    UNITY_MATCHMAKING(com.cydeno.corelib.engine.models.remote.MatchMakingType.GAME_ENGINE_NEW_MATCHMAKING.id),
    /**
     * This is the only code not taken from the corelib enum.
     */
    GAME_ENGINE_MATCHMAKING_AND_UI(3)
}
