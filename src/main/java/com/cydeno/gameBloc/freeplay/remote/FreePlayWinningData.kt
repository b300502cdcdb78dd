/*
 * Serializable record of one user's winning amount, encoded through AmountSerializer, plus
 * optional medal type and VIP points that stay mutable and default to null.
 */
package com.cydeno.gameBloc.freeplay.remote

import com.cydeno.corelib.engine.models.MedalType
import com.cydeno.corelib.models.AmountSerializer
import kotlinx.serialization.Serializable

@Serializable
data class FreePlayWinningData(
    val userId: String,
    @Serializable(with = AmountSerializer::class)
    val winningAmount: Double,
    var medalType: MedalType? = null,
    var vipPoints: String? = null,
)
