/*
 * Serializable request for one contest's details, sending cached component ids, optional offer
 * tickets and the wallet bonus.
 */
package com.cydeno.rankKings.model

import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import kotlinx.serialization.Serializable

@Serializable
data class ContestDetailsRequestBody(
    val matchId: Int,
    val contestId: Int,
    val cachedComponentIds: String,
    val offerData: List<TicketListItems>?,
    val walletBonus: Double,
)
