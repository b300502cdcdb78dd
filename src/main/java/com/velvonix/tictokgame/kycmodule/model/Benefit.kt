/*
 * Model holding a benefit's image URL, title and subtitle, serializable and parcelable.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Benefit(
    val imageUrl: String,
    val title: String,
    val subTitle: String
): Parcelable
