/*
 * Serializable response that pairs gradient strings with the Sport tabs read from the key tabs.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SportsResponse(
    val gradient: List<String>,
    @SerialName("tabs")
    val tabs: List<Sport>
)
