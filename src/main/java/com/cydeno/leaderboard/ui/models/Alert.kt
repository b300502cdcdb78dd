/*
 * Carries an alert message and its background colour string, mapped by Gson and parcelable for
 * passing between Android components.
 */
package com.cydeno.leaderboard.ui.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Alert(
    @SerializedName("alertMsg")
    val alertMsg: String,
    @SerializedName("bgColor")
    val bgColor: String
) : Parcelable
