/*
 * Holds one profile's display and link data, both serializable and parcelable.
 */
package com.cydeno.priviZa.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Any added property must also be serializable and parcelable.
 */
@Serializable
@Parcelize
data class Profile(
    val img: String,
    val name: String,
    val btnText: String,
    val deeplink: String,
    val isSelected: Boolean
): Parcelable
