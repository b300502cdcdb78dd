/*
 * Serializable data holder with an amount, a count and an instance id.
 */
package com.cydeno.gameBloc.gameSdk.model.apiModels

@kotlinx.serialization.Serializable
data class FreeTicket(
    val amount: Int,
    val count: Int,
    val instanceId: Int,
)
