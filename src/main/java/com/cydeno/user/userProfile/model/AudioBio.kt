/*
 * Serializable audio bio: a status string plus optional data for each verification stage.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each stage field defaults to null, so JSON missing those keys still decodes.
 */
@Serializable
data class AudioBio(
    val status: String,
    val unverifiedData: UnverifiedData? = null,
    @SerialName("inVerificationData")
    val inverificationData: InVerificationData? = null,
    val verifiedData: VerifiedData? = null,
)
