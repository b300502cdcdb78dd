/*
 * Genre that can be serialized or passed as a Parcelable, and whose icon defaults to null.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Genre(
    val id: Int,
    val tagName: String,
    val icon: String? = null
) : Parcelable
