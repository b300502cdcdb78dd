/*
 * Serializable wrapper carrying a list of per-item amount breakups in its amountSplit property.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class AmountBreakUpResponse(
    val amountSplit : List<AmountBreakupResponseItem>
)
