/*
 * Serializable request body holding a sport id and a list of filters.
 */
package com.cydeno.fantasyleague.model.requestBody

import com.cydeno.fantasyleague.model.FantasyFilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The filter list is encoded as filters and defaults to empty.
 */
@Serializable
data class HomeRequestBody(
    val sportId: Int,
    @SerialName("filters")
    val filter: List<FantasyFilterModel> = emptyList()
)
