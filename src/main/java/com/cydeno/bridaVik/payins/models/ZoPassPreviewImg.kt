/*
 * Serializable background, title and card image strings plus card deeplink; a missing cardImg
 * decodes as null.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class ZoPassPreviewImg(
    val bgImg: String,
    val titleImg: String,
    val cardImg: String? = null,
    val cardDeeplink: String
)
