package com.velvonix.tictokgame.offers

/**
 * Told the id of the offer filter the user picked in OfferFiltersAdapter.
 */
interface OfferFilterClickListener {
    fun onFilterClicked(filterId: Int)
}
