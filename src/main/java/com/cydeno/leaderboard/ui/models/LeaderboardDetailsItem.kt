/*
 * Holds a title and value pair that kotlinx can serialize and Android can pass as a Parcelable.
 */
package com.cydeno.leaderboard.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LeaderboardDetailsItem(val title: String, val value: String) : Parcelable
