package com.velvonix.tictokgame.kycmodule.ui.kycv2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The page that runs the global KYC, and the two callback URLs that tell how it ended.
 */
@Parcelize
data class KycGlobalWebUrlResponse(
    @SerializedName("kycUrl")
    val kycUrl: String,
    @SerializedName("successUrl")
    val successUrl: String?,
    @SerializedName("failureUrl")
    val failureUrl: String?
) : Parcelable
