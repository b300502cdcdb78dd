package com.cydeno.baazi.ui.newMatchMaking.result

/**
 * Sealed, so an exhaustive when must cover all four benefit kinds.
 */
sealed class ResultBenefit {
    data class OfferData(val message: String, val isTicket: Boolean) : ResultBenefit() {
        /** A ticket offer makes an animated entry (with the free-ticket sound). */
        val animateEntry: Boolean get() = isTicket
    }
    data class GenericInfo(val message: String) : ResultBenefit()
    data class Leaderboard(val message: String) : ResultBenefit()
    data class AddCash(val message: String) : ResultBenefit()
}
