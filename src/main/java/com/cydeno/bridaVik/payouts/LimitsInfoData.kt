/*
 * Holds one key/value string pair with an optional icon and color, which can be passed as an
 * Android Parcelable or through kotlinx.serialization.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LimitsInfoData(
  val key: String,
  val value: String,
  val icon: String? = null,
  val color: String? = null,
) : Parcelable
