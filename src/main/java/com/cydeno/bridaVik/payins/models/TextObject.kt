/*
 * Holds serializable text with optional gradient, stroke-gradient and color strings, each null
 * when input omits it.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class TextObject(
    val text: String,
    val textGradient: List<String>? = null,
    val textStrokeGradient: List<String>? = null,
    val textColor: String? = null
)
