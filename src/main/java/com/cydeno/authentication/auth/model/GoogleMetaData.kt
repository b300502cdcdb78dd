package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

/**
 * Play install-referrer metadata sent with launch and authenticate requests.
 */
@Serializable
data class GoogleMetaData(
    val source: String? = null,
    val publisherPlatform: String? = null,
)
