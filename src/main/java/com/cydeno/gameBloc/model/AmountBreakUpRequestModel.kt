/*
 * Serializable request that writes ticketVariant under the JSON key "formatType" and bootInfo
 * under "bootInfo"; neither field has a default.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmountBreakUpRequestModel(
    @SerialName("formatType")
    val ticketVariant: Int,
    @SerialName("bootInfo")
    val bootInfo: BootInfo
)
