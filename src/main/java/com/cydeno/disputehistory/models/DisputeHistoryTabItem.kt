/*
 * Serializable tab entry with an integer id, a name and a selected flag.
 */
package com.cydeno.disputehistory.models

import kotlinx.serialization.Serializable

@Serializable
data class DisputeHistoryTabItem(
    val id: Int,
    val name: String,
    val isSelected: Boolean
)
