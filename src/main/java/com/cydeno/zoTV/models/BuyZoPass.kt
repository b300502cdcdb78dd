/*
 * Holds a pass image string and an optional deep link, usable both as an Android Parcelable and
 * with kotlinx serialization.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BuyZoPass(
    val buyZoPassImg: String,
    val passDeepLink: String? = null
) : Parcelable
