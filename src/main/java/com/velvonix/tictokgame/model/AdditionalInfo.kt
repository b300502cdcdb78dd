/*
 * Holds a title and value string pair, serializable and parcelable for Android.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AdditionalInfo(
    val title: String, val value: String
) : Parcelable
