/*
 * Serializable filter group: id, title, Filter list and a multi-selection flag.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class FantasyFilterModel(
    val filters: List<Filter>,
    val id: String,
    val isMultiSelection: Boolean,
    val title: String
)
