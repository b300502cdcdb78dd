/*
 * Holds connect and read timeouts, defaulting to 10000 and 15000 when omitted.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoTimeoutConfig(
    val connectTimeoutMs: Int = 10000,
    val readTimeoutMs: Int = 15000
)
