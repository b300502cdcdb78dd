/*
 * Image media with a required url and an optional deep link; type defaults to ImageMediaType.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageMedia(
    @Serializable(with = MediaTypeSerializer::class)
    override val type: MediaType = MediaType.ImageMediaType,
    val url: String,
    val deepLink: String? = null
) : Media
