/*
 * Pairs a transfer title with a Double value, serializable and parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TransferDetails(
    val title: String,
    val value: Double
) : Parcelable
