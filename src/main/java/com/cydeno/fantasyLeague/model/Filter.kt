/*
 * Serializable id and name pair; decoding fails unless both fields are present.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class Filter(
    val id: String,
    val name: String
)
