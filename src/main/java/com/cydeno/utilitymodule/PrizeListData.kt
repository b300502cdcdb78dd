/*
 * One prize entry (icon, amount, primary-currency flag), serializable and passable as a
 * Parcelable.
 */
package com.cydeno.utilitymodule

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PrizeListData(
    val icon: String,
    val amount: Double,
    val isPrimaryCurrency: Boolean,
) : Parcelable
