/*
 * Serializable per-boot breakup list plus wallet balance; freeTicketList defaults to null when the
 * input omits it.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

import kotlinx.serialization.Serializable

@Serializable
data class BootsAmountBreakUp(
    val bootWiseBreakup: List<BootWiseBreakup>,
    val freeTicketList: List<FreeTicket>? = null,
    val walletBalance: Double,
)
