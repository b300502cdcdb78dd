/*
 * Gson-mapped, Parcelable key/value pair held in LeaderInfoData.details; both default to empty.
 */
package com.cydeno.leaderboard.ui.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Details(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    val value: String = "",
): Parcelable
