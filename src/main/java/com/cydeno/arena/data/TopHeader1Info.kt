/*
 * Serializable immutable holder of four strings: a title plus item title, subtitle and image.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class TopHeader1Info(
    val title: String,
    val itemTitle: String,
    val itemSubtitle: String,
    val itemImg: String
)
