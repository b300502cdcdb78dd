/*
 * Serializable pair of flags covering match making and result handling.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

@kotlinx.serialization.Serializable
data class HandledByCydeno(
    val matchMaking: Boolean,
    val result: Boolean,
)
