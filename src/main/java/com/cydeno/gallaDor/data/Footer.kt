/*
 * Serializable footer with required text and an optional icon that may be absent from JSON.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class Footer(
    val icon: String? = null,
    val text: String,
)
