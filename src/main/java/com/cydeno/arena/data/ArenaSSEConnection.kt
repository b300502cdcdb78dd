/*
 * Holds connection state: a no-internet flag that defaults to false and optional parsed data.
 */
package com.cydeno.arena.data

data class ArenaSSEConnection(
    val showNoInternet : Boolean = false,
    val arenaSuccessData: ArenaSSEData? = null
)
