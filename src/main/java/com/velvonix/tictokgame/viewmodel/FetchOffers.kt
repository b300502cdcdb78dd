/*
 * Passes CouponsRepository.getOffers through unchanged; both the Response and its body may be
 * null, so callers check each.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.ui.walletDrawer.WalletDrawerFreeTicketModel
import retrofit2.Response

internal suspend fun fetchOffers(): Response<WalletDrawerFreeTicketModel?>? {
    return CouponsRepository.getOffers()
}
