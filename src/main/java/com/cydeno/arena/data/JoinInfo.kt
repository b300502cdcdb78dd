package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * No field has a default, so a payload missing canJoin, stopEntryAt or isResume fails to decode.
 */
@Serializable
data class JoinInfo(
    val canJoin: Boolean,
    val stopEntryAt: Long,
    val isResume: Boolean,
    val dialogInfo: DetailPageDialogInfo?,
)
