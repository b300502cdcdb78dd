/*
 * Wraps a single InfoBottomSheet, so that type must itself support both Parcelize and kotlinx
 * serialization.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FailureData(val infoBottomSheet: InfoBottomSheet) : Parcelable
