/*
 * Serializable payload holding a deficit amount, encoded through AmountSerializer, and a currency
 * flag that defaults to true.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.corelib.models.AmountSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AddCashModel(
    @Serializable(with = AmountSerializer::class)
    val deficitAmount: Double,
    val isPrimaryCurrency: Boolean = true
)
