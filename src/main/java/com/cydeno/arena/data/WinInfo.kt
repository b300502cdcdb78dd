/*
 * Serializable and Parcelable win record, so it can be passed between Android components.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WinInfo(
    val amount: Double,
    val title: String,
    val displayValue: String
): Parcelable
