/*
 * Serializable win amount: a float value plus the text and colour string used to display it.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class WinAmountInfo(
    val value: Float,
    val displayText: String,
    val textColor: String
)
