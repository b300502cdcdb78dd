/*
 * Serializable Media for a video: type defaults to VideoMediaType, encoded by MediaTypeSerializer;
 * thumbnail is optional.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoMedia(
    @Serializable(with = MediaTypeSerializer::class)
    override val type: MediaType = MediaType.VideoMediaType,
    val url: String,
    val thumbnail: String? = null,
) : Media
