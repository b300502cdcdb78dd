package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

/**
 * Only success is required; other keys may be absent and decode as null.
 */
@Serializable
data class UnlockResponse(
    val success: Boolean,
    val message: String? = null,
    val messageId: String? = null,
    val redirectionUrl: String? = null,
    val mediaUrl: String? = null,
    val isMediaGenerated: Boolean? = null,
) {
    /** Where the app goes after an unlock: the server's redirection url. */
    val deeplink: String? get() = redirectionUrl
}
