/*
 * Describes one listed sign-in mode as a value that can be decoded from JSON and passed as a
 * Parcelable.
 */
package com.cydeno.authentication.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "userAlias" and "cta" fill ssoModeDescription and ssoModeCTA; only the description
 * may be absent.
 */
@Serializable
@Parcelize
data class SSOModesListItem(
    val imageUrl: String,
    val name: String,
    @SerialName("userAlias")
    val ssoModeDescription: String? = null,
    @SerialName("cta")
    val ssoModeCTA: SocialMediaItemCTA
) : Parcelable
