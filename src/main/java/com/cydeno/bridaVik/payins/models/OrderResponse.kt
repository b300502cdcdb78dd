package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CustomKotlinxJsonObjectParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoded with kotlinx serialization: PAYMENTID and TRANSACTIONID have no default, so decoding
 * fails without them. META_DATA needs its own parceler to survive parceling.
 */
@Serializable
@Parcelize
data class OrderResponse(
    @SerialName("PAYMENTID")
    val paymentId: String,

    @SerialName("TRANSACTIONID")
    val transactionId: String,

    @SerialName("PAY_TOKEN")
    val checksum: String? = null,

    val walletBreakup: WalletBreakUp? = null,

    @SerialName("WEBHOOK_URL")
    val webhookUrl: String? = null,

    @SerialName("CLIENT_AUTH_TOKEN")
    val clientAuthToken: String? = null,

    @SerialName("CARD_BRAND")
    val cardBrand: String? = null,

    @SerialName("REDIRECT_URL")
    val redirectUrl: String? = null,

    @SerialName("META_DATA")
    @TypeParceler<JsonObject?, CustomKotlinxJsonObjectParceler>()
    var metaData: JsonObject? = null,

    @SerialName("POST_REDIRECT_URL")
    val postRedirectUrl: String? = null,

    val countryCode: String?=null,

    val mid: String?=null,

    val amount: Double?=null,

    @SerialName("appStoreData")
    val googlePlayBillingOrderData: GooglePlayBillingOrderData? = null,

) : Parcelable, WalletBreakUpInterface {

    override fun getWalletBreakUp(): WalletBreakUp {
        // When no breakup was sent, the fallback is built on every call and never stored back.
        return walletBreakup ?: WalletBreakUp.createFromUserProfile()
    }
}
