/*
 * Serializable body pairing a value string with its otp string.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailAuth(
    val value: String,
    val otp: String
)
