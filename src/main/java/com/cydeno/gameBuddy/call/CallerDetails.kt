/*
 * Immutable caller record (start time, name, image URL, optional rating) that can travel in
 * Android bundles via Parcelize or be serialized with kotlinx.
 */
package com.cydeno.gameBuddy.call

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class CallerDetails(val startTime: Long,
                         val name: String,
                         val imageUrl : String,
                         val rating : String? = null) : Parcelable
