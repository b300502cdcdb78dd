/*
 * Carries parental-lock PIN screen content that can be decoded from JSON and passed between
 * Android components as a Parcelable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only confirmationInfo may be absent from the JSON; any other missing key makes decoding fail.
 */
@Serializable
@Parcelize
data class ParentalLockPinResponse(
    val icon: String,
    val title: String,
    val header: String,
    val description: String,
    val pinLength: Int,
    val ctaText: String,
    val confirmationInfo: ConfirmationInfo? = null,
    val isFirstTimeSetup: Boolean
): Parcelable
