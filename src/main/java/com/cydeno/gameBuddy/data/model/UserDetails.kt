/*
 * Holds a required title, name and list of info strings in one value that can be both serialized
 * and passed as a Parcelable.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class UserDetails(
    val title: String,
    val name: String,
    val infoList: List<String>
) : Parcelable
