package com.cydeno.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx.serialization can read this; every property name equals its SerializedName
 * key.
 */
@Serializable
@Parcelize
data class BootAmountData(
    @SerializedName("bootAmount") var bootAmount: Double,
    @SerializedName("isPrimaryCurrency") var isPrimaryCurrency: Boolean = true,
    @SerializedName("bootAmountInString") val bootAmountInString: String? = null,
    /** The boot of a game played against bots (practice play). */
    @SerializedName("isForBots") val isForBots: Boolean = false,
    /** The entry is deducted without asking the user. */
    @SerializedName("isAutoDeduct") val isAutoDeduct: Boolean = false,
) : Parcelable {
    companion object {
        /** A boot of coin that is deducted automatically when isAutoDeduct. */
        operator fun invoke(coin: Double, isAutoDeduct: Boolean): BootAmountData =
            BootAmountData(bootAmount = coin, isAutoDeduct = isAutoDeduct)
    }
}
