/*
 * Serializable model whose title may be omitted or null, while message is required.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class FacebookSuccessResponse(
    val title: String? = null,
    val message: String
)
