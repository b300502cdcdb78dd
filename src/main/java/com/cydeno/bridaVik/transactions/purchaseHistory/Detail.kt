/*
 * Key and value pair that can be serialized and also passed between Android components as
 * Parcelable.
 */
package com.cydeno.bridaVik.transactions.purchaseHistory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class Detail(
    val key: String,
    val value: String
) : Parcelable
