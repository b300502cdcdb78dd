/*
 * Serializable payload pairing a nullable value with an otp string.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileAuth(
    val value: String?,
    val otp: String,
)
