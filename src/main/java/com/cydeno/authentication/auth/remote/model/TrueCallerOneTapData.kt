/*
 * Serializable model holding two nullable, mutable strings: a code verifier and an authorization
 * code.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class TrueCallerOneTapData(
    var codeVerifier: String?,
    var authorizationCode: String?,
)
