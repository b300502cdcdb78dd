/*
 * Carries an optional list of image strings and optional text, both defaulting to null.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class RecentChats(
    val imagesList: List<String>? = null,
    val text: String? = null
)
