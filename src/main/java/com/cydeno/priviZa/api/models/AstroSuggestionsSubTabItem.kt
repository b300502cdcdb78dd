/*
 * Serializable sub-tab entry; both gradient lists default to null, so input may omit them.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AstroSuggestionsSubTabItem(
    val id: String,
    val iconUrl: String,
    val title: String,
    val isSelected: Boolean,
    val borderGradient: List<String>? = null,
    val bgGradient: List<String>? = null
)
