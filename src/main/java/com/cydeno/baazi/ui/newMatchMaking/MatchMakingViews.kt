package com.cydeno.baazi.ui.newMatchMaking

/**
 * The screens the matchmaking host switches between: the three lobbies, the game itself and the
 * result.
 */
enum class MatchMakingViews {
    LOBBY_VIEW,
    INFINITE_PLAYER_LOBBY_VIEW,
    FREE_PLAY_LOBBY_VIEW,
    GAME_VIEW,
    RESULT_VIEW
}
