package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProfileAvatar(
    val imageUrl: String,
    val verificationStatus: String? = null,
    val verificationText: String? = null,
    val ctaType: Int,
    val isLinked: Boolean? = null
) : Parcelable
