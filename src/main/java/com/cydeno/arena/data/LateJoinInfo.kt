package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * Whether a player may still join after the start: allowed until lateJoinTill (server time, ms);
 * otherwise dialogInfo, when present, explains why not.
 */
@Serializable
data class LateJoinInfo(
    val isAllowed: Boolean = false,
    val lateJoinTill: Long = 0L,
    val dialogInfo: DetailPageDialogInfo? = null
)
