/*
 * One-shot lobby events; the only kind shows an offer animation.
 */
package com.cydeno.gameBloc.model.newMatchMaking

sealed class LobbyEvent {
    data class ShowOfferAnimation(val data: LobbyOfferDataModel): LobbyEvent()
}
