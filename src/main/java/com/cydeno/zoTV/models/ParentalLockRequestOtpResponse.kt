/*
 * Carries parental-lock OTP request screen content that can be decoded from JSON and passed
 * between Android components as a Parcelable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must appear in the decoded JSON.
 */
@Serializable
@Parcelize
data class ParentalLockRequestOtpResponse(
    val header : String,
    val icon : String,
    val title: String,
    val description: String,
    val timer: Long,
    val otpSentTo: String,
    val otpLength: Int,
    val ctaText: String
): Parcelable
