/*
 * Holds one live-ops timer's display data; it is serializable and parcelable, and the description
 * may be absent.
 */
package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Timer(
    val icon: String,
    val endTime: Long,
    val bgColor: String,
    val borderColor: String,
    val description: String? = null
) : Parcelable
