/*
 * Serializable prompt description with message, title, minimum character count and call-to-action
 * labels.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InputDescription(
    val message: String,
    val title: String,
    val minCharLimit: Int,
    @SerialName("cta")
    val ctaText: ArrayList<InputCtaText>?
)
