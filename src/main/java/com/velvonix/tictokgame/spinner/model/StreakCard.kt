/*
 * Holds a streak card's icon, text and background strings; kotlinx-serializable and Parcelable.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StreakCard(
    val icon: String,
    val text: String,
    val background: String
) : Parcelable
