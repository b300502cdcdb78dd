/*
 * kotlinx-serializable request body; only bootInfo is required, and ticketCount defaults to one.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import kotlinx.serialization.Serializable

@Serializable
data class AmountBreakUpRequestModel(
    val formatType: Int? = null,
    val bootInfo: BootInfo,
    val subCategory: String? = null,
    val ticketCount: Int = 1
)
