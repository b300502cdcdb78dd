/*
 * Carries one deeplink string that can be serialized and passed through Android bundles as a
 * Parcelable.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SuccessData(
    val deeplink: String
):Parcelable
