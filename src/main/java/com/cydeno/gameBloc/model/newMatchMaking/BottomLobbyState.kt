/*
 * Bottom lobby area shows nothing, a button carrying PrivateLobbyInfo, or a widget.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.gameBloc.model.PrivateLobbyInfo

sealed class BottomLobbyState {
    object NoBottomUI : BottomLobbyState()
    class ShowButtonUI(val privateLobbyInfo: PrivateLobbyInfo) : BottomLobbyState()
    object ShowWidgetUI : BottomLobbyState()
}
