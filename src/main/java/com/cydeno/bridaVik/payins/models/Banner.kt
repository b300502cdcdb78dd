/*
 * Holds an optional banner image URL and deeplink, both null by default, so the object can be
 * serialized and passed as an Android Parcelable.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Banner(
    val imageUrl: String? = null,
    val deeplink: String? = null
) : Parcelable
