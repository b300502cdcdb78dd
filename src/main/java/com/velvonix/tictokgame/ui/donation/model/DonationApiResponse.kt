/*
 * Holds the donation campaign details read from the server: terms link, title, banner, collected
 * total, contributor count, preset amounts and campaign id. Every field has a default, so a key
 * missing from the JSON keeps that default.
 */
package com.velvonix.tictokgame.ui.donation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DonationApiResponse(
    @SerializedName("TERMS_INFO_URL")
    val webUrl: String = "",
    @SerializedName("TITLE")
    val title: String? = "",
    @SerializedName("BANNER_IMAGE_URL")
    val bannerImage: String? = "",
    @SerializedName("TOTAL_DONATION_COLLECTED")
    val totalFundDonated: Double = 0.0,
    @SerializedName("CONTRIBUTING_USERS_COUNT")
    val totalNoOfPeople: Long = 0L,
    @SerializedName("PRESET_DEBIT_AMOUNT_OPTIONS")
    val donationAmountList: ArrayList<Long>? = arrayListOf(),
    @SerializedName("DONATION_ID")
    val donationId: Long = 0L
)
