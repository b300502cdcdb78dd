/*
 * Serializable payload naming a match and sport, with optional offer tickets and a wallet bonus.
 */
package com.cydeno.fantasyleague.contest

import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import kotlinx.serialization.Serializable

@Serializable
data class MyContestRequestModel(val matchId: Int, val sportId: Int, val offerData: List<TicketListItems>?, val walletBonus: Double)
