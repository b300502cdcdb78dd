/*
 * Fetches the offer list for the rank-kings ticket variant by passing its type to the coupons
 * repository.
 */
package com.cydeno.rankKings.home

import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import retrofit2.Response

internal suspend fun fetchRankKingsOffers(): Response<List<TicketListItems>> =
    CouponsRepository.couponByFormatTypeObject(TicketVariants.RANK_KINGS.type)
