/*
 * Serializable record pairing an integer amount with bonus-used and pay amounts held as doubles.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

import kotlinx.serialization.Serializable

@Serializable
data class BootWiseBreakup(
    val amount: Int,
    val bonusUsesAmt: Double,
    val payAmount: Double,
)
