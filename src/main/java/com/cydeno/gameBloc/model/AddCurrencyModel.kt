/*
 * Serializable currency model whose amount defaults to null and whose primary-currency flag
 * defaults to true.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class AddCurrencyModel(
    val amountToAdd: Float? = null,
    val isPrimaryCurrency: Boolean = true
)
