/*
 * Kinds of benefit message shown with a result; OfferData also flags whether the offer is a
 * ticket.
 */
package com.cydeno.gameBloc.model.newMatchMaking

sealed class ResultBenefit {
    data class AddCash(val message: String) : ResultBenefit()
    data class Leaderboard(val message: String) : ResultBenefit()
    data class OfferData(val message: String, val isTicket: Boolean) : ResultBenefit()
    data class GenericInfo(val message: String) : ResultBenefit()
}
