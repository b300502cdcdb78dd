/*
 * Serializable title and message pair; both are required, non-null strings.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class DisableModeData(
    val title: String,
    val message: String
)
