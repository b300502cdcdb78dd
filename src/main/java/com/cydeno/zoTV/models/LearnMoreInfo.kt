/*
 * Pairs a required deeplink with text; parcelable and kotlinx-serializable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LearnMoreInfo(
    val deeplink: String,
    val text: String,
) : Parcelable
