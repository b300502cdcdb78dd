/*
 * Holds a count with its matching amount, serializable and parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CountAndAmount(val count: Int, val amount: Double) : Parcelable
