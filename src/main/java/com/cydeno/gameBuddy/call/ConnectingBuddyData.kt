/*
 * Immutable buddy record with name, image URL, optional rating and an expiry timestamp, parcelable
 * for bundles and serializable with kotlinx.
 */
package com.cydeno.gameBuddy.call

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class ConnectingBuddyData(
    val name : String,
    val imageUrl : String,
    val rating : String? = null,
    val expiryTimeStamp : Long
) : Parcelable
