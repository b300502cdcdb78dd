/*
 * Boot amount with a primary-currency flag (default true), both serializable and Android
 * Parcelable.
 */
package com.cydeno.utilitymodule

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BootAmountData(
    var bootAmount : Double,
    val isPrimaryCurrency: Boolean = true
):Parcelable
