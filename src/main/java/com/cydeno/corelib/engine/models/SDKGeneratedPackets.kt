/*
 * Closed packet set; ResultState holds only the players list.
 */
package com.cydeno.corelib.engine.models

sealed class SDKGeneratedPackets {
    data class ResultState(
        val players: List<PlayerData>,
    ) : SDKGeneratedPackets()
}
