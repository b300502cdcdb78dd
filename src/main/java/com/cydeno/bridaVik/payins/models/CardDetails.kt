/*
 * Card summary that keeps the last four digits, parcelable between Android components and
 * serializable with kotlinx serialization.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CardDetails(
    val lastFourDigits: String,
    val cardIsin: String,
    val nameOnCard: String,
    val expiryMonth: String,
    val expiryYear: String,
) : Parcelable
