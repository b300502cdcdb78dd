package com.velvonix.tictokgame.kycmodule.ui.kycv2.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the global KYC details screen: a label, its value and whether it was verified.
 */
data class KycUserDetail(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("isVerified")
    val isVerified: Boolean = false
)
