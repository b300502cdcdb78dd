/*
 * Carries a text and icon string pair that is kotlinx-serializable and Android Parcelable.
 */
package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SkipData(
    val text: String,
    val icon: String
) : Parcelable
