/*
 * Serializable payload of contest and match ids, a nullable list of ticket offers and a wallet
 * bonus amount.
 */
package com.cydeno.fantasyleague.model

import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import kotlinx.serialization.Serializable

@Serializable
data class ContestDetailsRequestModel(
    val contestId: Int,
    val matchId: Int,
    val offerData: List<TicketListItems>?,
    val walletBonus: Double
)
