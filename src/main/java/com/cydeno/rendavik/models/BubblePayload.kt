/*
 * Serializable body holding only a bubble id, with no text.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class BubblePayload(
    val bubbleId: Int,
)
