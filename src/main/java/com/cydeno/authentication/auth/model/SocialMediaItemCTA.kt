/*
 * Holds a titled call-to-action pairing an integer auth mode with an action code, both
 * serializable and parcelable.
 */
package com.cydeno.authentication.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SocialMediaItemCTA(
    val title: String,
    val authMode: Int, val action: Int
) : Parcelable
