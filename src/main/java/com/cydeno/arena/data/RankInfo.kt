/*
 * Rank entry with title, rank number and slot count, serializable and parcelable for passing
 * between Android components.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RankInfo(val title: String, val rank: Int, val slots: Int) : Parcelable
