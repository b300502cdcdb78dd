/*
 * Serializable user record whose three fields have no defaults, so each must be present when
 * decoded.
 */
package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val name: String,
    val profileImage: String,
    val email: String,
)
