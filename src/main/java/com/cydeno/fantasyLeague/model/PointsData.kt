/*
 * Serializable title-and-body text pair; decoding requires both fields.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class PointsData(
    val title: String,
    val body: String
)
