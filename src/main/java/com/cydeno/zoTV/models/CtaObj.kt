/*
 * Serializable call-to-action with display text, a CtaType and an optional deeplink.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class CtaObj(
    val text: String,
    val type: CtaType,
    val deeplink: String? = null
)
