/*
 * Serializable support entry holding a title, an icon and a deeplink.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class CsSupport(
    val title: String,
    val icon: String,
    val deeplink: String
)
