package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BlockerDialogInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field but walletLockedData lacks a default, so kotlinx decoding fails when any is absent;
 * walletLockedData falls back to null.
 */
@Serializable
@Parcelize
data class TransferWinning(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("infoText")
    val infoText: String,
    @SerializedName("ctaText")
    val ctaText: String,
    @SerializedName("deepLink")
    val deepLink: String,
    @SerializedName("infoBgGradient")
    val infoBgGradient: ArrayList<String>,
    @SerializedName("walletLockedData")
    val walletLockedData: BlockerDialogInfo? = null
) : Parcelable, java.io.Serializable
