/*
 * Serializable request body for contests, sent with match and sport ids, filters, offer tickets
 * and a wallet bonus.
 */
package com.cydeno.fantasyleague.contest

import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import com.cydeno.fantasyleague.model.FantasyFilterModel
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each must be given, though offerData may be null.
 */
@Serializable
data class ContestRequestModel(
    val matchId: Int,
    val sportId: Int,
    val filters: List<FantasyFilterModel>,
    val offerData: List<TicketListItems>?,
    val walletBonus: Double
)
