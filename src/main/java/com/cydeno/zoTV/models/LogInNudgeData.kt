/*
 * Holds an optional deeplink. It can be passed as an Android Parcelable and serialized with
 * kotlinx.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LogInNudgeData(
    val deeplink: String? = null,
) : Parcelable
