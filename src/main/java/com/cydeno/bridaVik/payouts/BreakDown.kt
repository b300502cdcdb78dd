/*
 * Holds one titled numeric line that can be serialized and also passed as a Parcelable between
 * Android components.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BreakDown(val title: String, val value: Double): Parcelable
