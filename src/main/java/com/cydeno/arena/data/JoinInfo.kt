package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * No field has a default, so a payload missing canJoin, stopEntryAt or isReconnect fails to decode.
 */
@Serializable
data class JoinInfo(
    val canJoin: Boolean,
    val stopEntryAt: Long,
    val isReconnect: Boolean,
    val dialogInfo: DetailPageDialogInfo?,
)
