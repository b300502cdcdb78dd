/*
 * Serializable holder for one required, non-null title string.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class InVerificationData(
    val title: String,
)
