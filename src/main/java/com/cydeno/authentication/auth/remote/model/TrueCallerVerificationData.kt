/*
 * Serializable model wrapping one nullable, mutable access token string; its class body is empty.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class TrueCallerVerificationData(
    var accessToken: String?
) {
}
