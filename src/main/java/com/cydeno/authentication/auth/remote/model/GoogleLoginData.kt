package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

/**
 * The Google id token from the sign-in result.
 */
@Serializable
data class GoogleLoginData(
    val idToken: String?
)
