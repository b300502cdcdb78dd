/*
 * Menu entry data that can be passed as an Android Parcelable or serialized with kotlinx; type is
 * a raw Int and deeplink defaults to null.
 */
package com.cydeno.priviZa.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MenuItem(
    val icon: String,
    val text: String,
    val type: Int,
    val deeplink: String? = null
) : Parcelable
