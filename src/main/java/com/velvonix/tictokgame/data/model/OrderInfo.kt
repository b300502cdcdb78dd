package com.velvonix.tictokgame.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * One order on its way through the payment screens: built by add cash, the paywall, the pass and
 * web screens, then filled with the ids of the created order.
 */
@Serializable
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
data class OrderInfo(
    val amount: Double,
    val source: String? = null,
    val itemAmount: Double? = null,
    val createOrderEndPt: String? = null,
    val verifyOrderEndPt: String? = null,
    var metaData: JsonObject? = null,
    val serviceType: PaymentServiceType = PaymentServiceType.Wallet,
    val flowType: PaymentFlowType = PaymentFlowType.OneTime,
    val extraInfo: JsonObject? = null,
    val tokenAmount: Double? = null,
    val couponCode: String? = null,
    val paymentType: String? = null,
    val productId: String? = null,
    val extraParams: String? = null,
    val customerPhone: String? = null,
    val customerEmail: String? = null,
    val discount: Double? = null,
    var orderId: String? = null,
    var gatewayOrderId: String? = null,
    var gatewayId: String? = null,
    var transactionId: String? = null,
    var pgTransactionId: String? = null,
    var mid: String? = null,
    var txnToken: String? = null,
    var paymentToken: String? = null,
    var recurringReference: String? = null,
    var recurringAmount: Double = 0.0,
    var amazonPayTxHash: String? = null,
    var titleMsg: String? = null,
    var titleImageUrl: String? = null,
    var currency: String? = null,
    var method: String? = null,
    var note: String? = null,
    var amountDetails: JsonObject? = null,
) : Parcelable

/** A pass order carries its passId in extraInfo; VIP packs carry one too but are not passes. */
fun OrderInfo.isZoPass(): Boolean = extraInfo?.get("passId") != null && serviceType != PaymentServiceType.Vip

/** JSON objects go through the parcel as their text. */
object JsonObjectParceler : Parceler<JsonObject?> {
    override fun create(parcel: Parcel): JsonObject? = parcel.readString()?.let { Json.parseToJsonElement(it).jsonObject }

    override fun JsonObject?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
