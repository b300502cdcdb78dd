/*
 * Serializable body wrapping a single token string for Facebook login.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FacebookLoginData(
    val token: String
)
