/*
 * Reward call-to-action that can be decoded from JSON and passed between Android components as a
 * Parcelable.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key imageUrl fills icon, and a missing dialogInfo decodes as null.
 */
@Serializable
@Parcelize
data class RewardCta(
    @SerialName("imageUrl")
    val icon: String,
    val title: String,
    val deeplink: String,
    val dialogInfo: RewardDialog? = null
) : Parcelable
