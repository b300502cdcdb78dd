/*
 * Serializable history payload; serieses defaults to null when absent.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class HistoryResponse(
    val title: String,
    val serieses: List<Series>? = null
)
