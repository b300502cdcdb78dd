/*
 * Serializable request body that names the integer auth mode to unlink.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class UnlinkAuthModeRequest(
    val authMode: Int
)
