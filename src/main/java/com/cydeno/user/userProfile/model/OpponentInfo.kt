/*
 * Serializable description of an opponent's profile; only profileImage and name are required, and
 * every other field defaults to null.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * Because each optional property has a default, kotlinx.serialization lets those keys be absent
 * from the input, and they decode to null.
 */
@Serializable
data class OpponentInfo(
    val profileImage: String,
    val kycVerifiedImage: String? = null,
    val flagImageUrl: String? = null,
    val socialMediaIcon: String? = null,
    val socialMediaHandle: String? = null,
    val joinedDate: String? = null,
    val name: String,
    val location: String? = null,
    val age: String? = null,
    val kycDialogInfo: ProfileDialogInfo? = null,
    val audioBio: AudioBio? = null
)
