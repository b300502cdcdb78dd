/*
 * Gson-mapped winnings response, with each property filled from the JSON key named in its
 * SerializedName. Gson sets fields by reflection, so a missing key can leave a non-null property
 * null. The fragment reads walletWinnings, transferAmountLeft and dailyTransferCount.
 */
package com.cydeno.bridaVik.payins.transferWinnings

import com.google.gson.annotations.SerializedName
import com.cydeno.bridaVik.payins.models.Banner

data class TransferWinningsModel(
    @SerializedName("walletWinnings")
    val walletWinnings: Double,
    @SerializedName("transferAmountLeft")
    val transferAmountLeft: Double,
    @SerializedName("prefilledValue")
    val prefilledValue: Double,
    @SerializedName("rules")
    val rules: ArrayList<Rules>,
    @SerializedName("dailyTransferCount")
    val dailyTransferCount: Int,
    @SerializedName("dailyTransferLimit")
    val dailyTransferLimit: Double,
    @SerializedName("rewardInfo")
    val rewardInfo: String,
    @SerializedName("transferNote")
    val transferNote:String,
    @SerializedName("banner")
    val banner: Banner?
)
