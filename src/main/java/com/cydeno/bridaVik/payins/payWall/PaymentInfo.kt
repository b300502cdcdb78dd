package com.cydeno.bridaVik.payins.payWall

import com.velvonix.tictokgame.data.model.OrderInfo
import com.cydeno.bridaVik.payins.models.PaymentMode

/**
 * mid, txnToken and transactionId may be null; paymentModel and orderInfo are always required.
 */
data class PaymentInfo(
    val paymentModel: PaymentMode,
    val mid: String?,
    val txnToken: String?,
    val transactionId: String?,
    val orderInfo: OrderInfo,
)
