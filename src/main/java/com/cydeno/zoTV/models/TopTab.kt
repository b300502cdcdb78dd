/*
 * Serializable tab entry whose icon and selection flag may be null; both default when absent, and
 * refreshable defaults to true.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class TopTab(
    val id: Int,
    val name: String,
    val selectedItemIcon: String? = "",
    val isSelected: Boolean? = true,
    val isRefreshable: Boolean = true,
)
