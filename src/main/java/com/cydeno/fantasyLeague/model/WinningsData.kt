/*
 * Serializable record of one winnings entry keyed by a numeric type.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class WinningsData(
    val type: Int,
    val imageUrl: String? = null,
    val text: String? = null,
    val value: Double? = null
)
