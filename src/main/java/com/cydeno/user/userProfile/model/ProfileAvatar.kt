package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileAvatar(
    val imageUrl: String,
    val verificationStatus: String? = null,
    val verificationText: String? = null,
    val ctaType: Int,
    val isLinked: Boolean? = null
)
