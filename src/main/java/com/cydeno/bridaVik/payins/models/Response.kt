/*
 * Payment verification result that kotlinx.serialization decodes from JSON and that can also be
 * passed between Android components as a Parcelable. Several JSON keys differ from the property
 * names through @SerialName. JsonObject fields go through CustomKotlinxJsonObjectParceler when
 * parcelled. Only flowType and walletBreakUp have no default, so they must be present when
 * decoding.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CustomKotlinxJsonObjectParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The walletBreakUp getter is renamed on the JVM to walletBreakUpField so it does not clash with
 * getWalletBreakUp() from WalletBreakUpInterface. metaData is the one var, so it can be replaced
 * after decoding.
 */
@Parcelize
@Serializable
data class Response(
    val flowType: Int,
    val resultData: VerifyPaymentResultData? = null,
    @SerialName("walletBreakup") @get:JvmName("walletBreakUpField") val walletBreakUp: WalletBreakUp,
    @SerialName("META_DATA") @TypeParceler<JsonObject?, CustomKotlinxJsonObjectParceler> var metaData: JsonObject? = null,
    @TypeParceler<JsonObject?, CustomKotlinxJsonObjectParceler> val extraMetaData: JsonObject? = null,
    @SerialName("PAY_TYPE") val payType: Int = 0,
    @SerialName("TRANSACTION_STATUS") val transactionStatus: Int = 0,
    @SerialName("message") val statusMessage: String? = null,
    val successfulAddCashAnimation: SuccessfulAddCashAnimation? = null,
    val genericBlockInfo: BlockerDialogInfo? = null,
    /** The payment mode the order was paid with (11 for store purchases). */
    val paymentModeId: Int = 0,
    /** The coupon applied to the order, if any. */
    @TypeParceler<JsonObject?, CustomKotlinxJsonObjectParceler> val couponData: JsonObject? = null,
) : Parcelable, WalletBreakUpInterface {
    /**
     * Gives interface callers the same walletBreakUp value, since the property's own getter
     * carries another JVM name.
     */
    override fun getWalletBreakUp(): WalletBreakUp = walletBreakUp
}
