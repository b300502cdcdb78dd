/*
 * Serializable model for a titled expert group; JSON may supply the list under "experts" or
 * "data", and seeAll may be omitted.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ExpertSection(
    val title: String,
    val seeAll: String? = null,
    @JsonNames("experts", "data")
    val experts: List<Expert>
)
