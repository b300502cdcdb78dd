/*
 * Holds the one-time code the user entered, serializable with kotlinx and parcelable between
 * Android components.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ParentalLockVerifyOtpRequest(
    val enteredOtp: String
) : Parcelable
