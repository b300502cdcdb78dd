package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One buddy card of the home widget. selected marks the pre-chosen buddy; isEnabled is set when
 * the user picks it. hostCategoryType is the label shown while the call connects.
 */
@Serializable
@Parcelize
data class BuddyData(
    val id: Int,
    val name: String,
    val imageUrl: String? = null,
    val hostCategoryType: String = "",
    val selected: Boolean = false,
    var isEnabled: Boolean = false
) : Parcelable
