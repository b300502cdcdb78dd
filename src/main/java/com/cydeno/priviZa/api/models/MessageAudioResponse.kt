/*
 * Decoded reply carrying an audio URL, with url always required.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageAudioResponse(
    val url: String
)
