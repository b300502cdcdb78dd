/*
 * Serializable title with stroke and fill gradient colour lists and a background colour.
 */
package com.cydeno.fantasyleague.contest

import kotlinx.serialization.Serializable

@Serializable
data class JoinedInfo(
    val title: String,
    val strokeGradient: List<String>,
    val fillGradient: List<String>,
    val backFilledColor: String
)
