/*
 * Serializable payload with a required audio link and an optional deep link that defaults to null.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifiedData(
    val audioLink: String,
    val deepLink: String? = null,
)
