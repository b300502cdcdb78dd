/*
 * Serializable pairing of a format string with its list of rules; decoding needs both fields.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class FormatData(
    val format: String,
    val rules: ArrayList<Rules>
)
