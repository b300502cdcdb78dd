/*
 * Serializable suggestion entry: icon URL, title and integer type are required, and the other
 * fields fall back to null when absent from input.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AstroSuggestionsListItem(
    val suggestionIconUrl: String,
    val title: String,
    val sendIconUrl: String? = null,
    val borderGradient: List<String>? = null,
    val bgGradient: List<String>? = null,
    val type: Int,
    val categoryId: String? = null,
    val scenarioId: String? = null
)
