/*
 * Selectable age rating option with a mutable selection flag, parcelable and serializable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AgeRatingItem(
    var isSelected: Boolean,
    val text:String,
    val id:Int,
) : Parcelable
