/*
 * Holds a text value and an optional color string, serializable and parcelable.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TextDetails(val value: String, val color: String? = null) : Parcelable
