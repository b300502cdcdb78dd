/*
 * Serializable filter group holding its filters, id and title, and whether several may be
 * selected.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class FantasyFilterModel(
    val filters: List<Filter>,
    val id: String,
    val isMultiSelection: Boolean,
    val title: String
)
