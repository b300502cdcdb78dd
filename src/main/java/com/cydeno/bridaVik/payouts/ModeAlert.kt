/*
 * Alert message plus image URL, serializable and Parcelable for passing in Bundles.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ModeAlert(
    val message: String,
    val imageUrl: String,
) : Parcelable
