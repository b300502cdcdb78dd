/*
 * Models the order a payment backend returns when a pay-in is created, decoded from JSON with
 * kotlinx.serialization and handed between Android components as a Parcelable. Upper-case serial
 * names map the JSON keys to properties, and fields without @SerialName use the property name
 * itself as the key. Only paymentId and orderId are required, and every other field is null when
 * its key is absent.
 */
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

@Serializable
@Parcelize
data class OrderResponse(
    @SerialName("PAYMENTID")
    val paymentId: String,

    @SerialName("TRANSACTIONID")
    val orderId: String,

    @SerialName("PAY_TOKEN")
    val paymentToken: String? = null,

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

    // Gateway-specific parts of the order, each sent only by the gateway that needs it.
    val paymentUrl: String? = null,
    val paymentMethod: String? = null,
    val requestId: String? = null,
    val endUrls: List<String>? = null,
    val fraudRiskLevel: String? = null,
    val recurringAmount: Double? = null,
    val recurringReference: String? = null,
    val cashFreeToken: String? = null,
    val allowedPaymentGateways: List<String>? = null,

) : Parcelable, WalletBreakUpInterface {

    override fun getWalletBreakUp(): WalletBreakUp {
        // When the response carries no breakup, one is built from the user profile, so callers
        // never receive null.
        return walletBreakup ?: WalletBreakUp.createFromUserProfile()
    }
}
