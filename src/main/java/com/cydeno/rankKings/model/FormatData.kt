/*
 * Serializable pairing of a format string with its mutable list of Rules.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class FormatData(
    val format: String,
    val rules: ArrayList<Rules>
)
