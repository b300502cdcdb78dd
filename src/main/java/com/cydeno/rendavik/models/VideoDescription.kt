/*
 * Three strings that kotlinx.serialization reads and writes; each has no default, so decoding
 * requires every field.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoDescription(
    val videoThumbnailUrl: String,
    val videoLinkUrl: String,
    val message: String
)
