/*
 * Serializable immutable holder of three strings describing a product with item image and title.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class TopHeader2Info(
    val product: String,
    val itemImg: String,
    val itemTitle: String
)
