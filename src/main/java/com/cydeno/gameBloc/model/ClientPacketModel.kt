package com.cydeno.gameBloc.model

/**
 * A message for the app side: its type, subType and payload, in that component order.
 */
data class ClientPacketModel(
    val type: Int,
    val subType: Int,
    val data: String?,
)
