/*
 * Holds a strip's text, link and button label, read from JSON under the key deepLink and passed as
 * an Android parcel.
 */
package com.cydeno.fantasyleague.contestTab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ZoPassStrip(
    val text: String,
    @SerialName("deepLink")
    val deeplink: String,
    val buttonText: String
    ) : Parcelable
