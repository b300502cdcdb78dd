/*
 * Call-to-action title plus an optional deep link; parcelable and kotlinx-serializable.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CtaData(val title: String, val deepLink: String? = null) : Parcelable
