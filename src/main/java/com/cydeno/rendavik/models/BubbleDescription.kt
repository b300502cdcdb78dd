/*
 * Serializable wrapper for bubble details, decoding to an empty list when absent.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class BubbleDescription(
    val bubbleDetails: List<BubbleDetail> = emptyList(),
)
