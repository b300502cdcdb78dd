/*
 * Holds two nullable device strings, both kotlinx-serializable and Parcelable for passing between
 * Android components.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DeviceDetails(
    val forterMobileUID: String?,
    val userAgent: String?
) : Parcelable
