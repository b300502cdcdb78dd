/*
 * Wraps one UserDetails as both serializable and Parcelize-generated Parcelable, so UserDetails
 * must support both.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class SocialFormResponse(
    val userDetails: UserDetails
) : Parcelable
