/*
 * Serializable tab data holding gradient strings and a logo URL string.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class TabInfo(
    val gradient: List<String>,
    val logoUrl: String
)
