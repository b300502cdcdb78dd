/*
 * Serializable pair of a bubble id and its text, both required.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class BubbleDetail(
    val bubbleId: Int,
    val bubbleText: String
)
