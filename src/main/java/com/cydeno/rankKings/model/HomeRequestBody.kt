/*
 * Serializable request payload that sends fantasy filters under the JSON key "filters", together
 * with optional offer tickets and a wallet bonus amount.
 */
package com.cydeno.rankKings.model

import com.velvonix.tictokgame.ui.walletDrawer.TicketListItems
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeRequestBody(
    @SerialName("filters") val filter: ArrayList<FantasyFilterModel>,
    val offerData: List<TicketListItems>?,
    val walletBonus: Double,
)
