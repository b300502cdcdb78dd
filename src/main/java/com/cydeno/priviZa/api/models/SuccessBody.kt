/*
 * Serializable payload carrying a single message identifier string, which kotlinx.serialization
 * requires to be present.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SuccessBody(
    val messageId: String,
)
