/*
 * Groups a title, message, image URL and ButtonInfoV2 list; ButtonInfoV2 must also be serializable
 * and parcelable.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LockedDataV2(
    val title: String,
    val message: String,
    val imageUrl: String,
    val buttons: List<ButtonInfoV2>
) : Parcelable
