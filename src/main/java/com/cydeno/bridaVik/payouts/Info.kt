/*
 * Icon string, text and bold flag, serializable with kotlinx and parcelable via Parcelize.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Info(
    val icon: String,
    val text: String,
    val isBold: Boolean
) : Parcelable
