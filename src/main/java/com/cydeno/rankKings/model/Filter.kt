/*
 * Serializable pair of an id and a name, handled by kotlinx.serialization.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class Filter(
    val id: String,
    val name: String,
)
