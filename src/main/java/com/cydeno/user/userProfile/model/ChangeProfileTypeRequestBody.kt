/*
 * Serializable request body with a single required flag: whether the profile becomes private.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeProfileTypeRequestBody(
    val isPrivateProfile: Boolean,
)
