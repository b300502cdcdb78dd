/*
 * Serializable text with a color; background and border colors are optional and default to null.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class TextProperties(
    val text: String,
    val color: String,
    val backgroundColor: String? = null,
    val borderColor: String? = null
)
