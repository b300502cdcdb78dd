/*
 * Pairs an authentication mode with its icon and call-to-action text; it is Parcelable, serializes
 * authMode under the key "authenticationMode", and defaults bonusText and rewardAmount to null.
 */
package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AuthModeData(
    @SerialName("authenticationMode")
    val authMode: Int,
    val icon: String,
    val ctaText: String,
    val bonusText: String? = null,
    val rewardAmount: String? = null
) : Parcelable
