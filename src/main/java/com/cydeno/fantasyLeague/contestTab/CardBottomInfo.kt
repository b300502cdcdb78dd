/*
 * Serializable card footer data; when decoding, only description may be absent, and it defaults to
 * null.
 */
package com.cydeno.fantasyleague.contestTab

import kotlinx.serialization.Serializable

@Serializable
data class CardBottomInfo(
    val description: String? = null,
    val fillGradient: List<String>,
    val strokeGradient: List<String>,
)
