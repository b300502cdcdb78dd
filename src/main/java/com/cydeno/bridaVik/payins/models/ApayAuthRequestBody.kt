/*
 * Serializable request body holding an authorization code, client ID, redirect URI and code
 * verifier.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class ApayAuthRequestBody(
    val authCode: String,
    val clientId: String,
    val redirectUri: String,
    val codeVerifier: String
)
