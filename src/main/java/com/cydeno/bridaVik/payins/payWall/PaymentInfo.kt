package com.cydeno.bridaVik.payins.payWall

import com.velvonix.tictokgame.data.model.OrderInfo
import com.cydeno.bridaVik.payins.models.PaymentMode

/**
 * mid, txnToken and transactionId may be null; paymentMode and orderInfo are always required.
 * The title, image, amount, currency, method and note are read from the order.
 */
data class PaymentInfo(
    val paymentMode: PaymentMode,
    val mid: String?,
    val txnToken: String?,
    val transactionId: String?,
    val orderInfo: OrderInfo,
) {
    val titleMsg: String? get() = orderInfo.titleMsg
    val titleImageUrl: String? get() = orderInfo.titleImageUrl
    val amount: Double get() = orderInfo.amount
    val currency: String? get() = orderInfo.currency
    val method: String? get() = orderInfo.method
    val note: String? get() = orderInfo.note
}
