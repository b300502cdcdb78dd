/*
 * Wraps an optional message count, held as a nullable string, not a number.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class Msg(
    val msgCount: String? = null
)
