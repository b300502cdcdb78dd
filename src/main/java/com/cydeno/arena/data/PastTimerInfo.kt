/*
 * Pairs a title with a Long value, and is both serializable and Parcelable.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PastTimerInfo(
    val title: String,
    val value: Long
) : Parcelable
