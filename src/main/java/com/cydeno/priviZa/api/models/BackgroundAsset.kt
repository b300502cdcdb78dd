/*
 * Serializable background asset pairing a URL with an integer type code.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BackgroundAsset(
    val url: String,
    val type: Int
)
