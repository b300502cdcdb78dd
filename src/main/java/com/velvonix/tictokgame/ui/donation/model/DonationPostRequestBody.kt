/*
 * Holds the amount and campaign id of a donation post; the SerializedName keys give their wire
 * names, AMOUNT and DONATION_ID.
 */
package com.velvonix.tictokgame.ui.donation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DonationPostRequestBody(
    @SerializedName("AMOUNT")
    val donationAmount: Double = 0.0,
    @SerializedName("DONATION_ID")
    val donationId: Long = 0L
)
