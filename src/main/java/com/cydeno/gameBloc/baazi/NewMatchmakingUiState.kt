/*
 * A sealed set of matchmaking screen states, so a when over it can be exhaustive; only LobbyView
 * carries data.
 */
package com.cydeno.gameBloc.baazi

sealed class NewMatchmakingUiState {
    data class LobbyView(val isInfinitePlayerMatchmaking :Boolean) : NewMatchmakingUiState()
    object GameView : NewMatchmakingUiState()
    object ResumeView: NewMatchmakingUiState()
    object ResultView: NewMatchmakingUiState()
    object FreePlayLobbyView: NewMatchmakingUiState()
}
