/*
 * An offer shown in the lobby: isTicket is fixed, while both texts stay editable.
 */
package com.cydeno.gameBloc.model.newMatchMaking

data class LobbyOfferDataModel(val isTicket: Boolean, var title: String, var subTitle: String?)
