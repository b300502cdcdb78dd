/*
 * Serializable wrapper for one call-to-action label string.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class InputCtaText(
    val text : String
)
