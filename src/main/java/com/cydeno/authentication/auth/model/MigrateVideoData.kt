/*
 * Serializable pair of a video thumbnail and a video URL, both required.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class MigrateVideoData(val videoThumbnail: String, val videoUrl: String)
