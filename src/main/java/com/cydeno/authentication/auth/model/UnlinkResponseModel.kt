/*
 * Unlink result with a required message; imageUrl defaults to null when it is absent.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class UnlinkResponseModel(
    val imageUrl: String? = null,
    val message: String
)
