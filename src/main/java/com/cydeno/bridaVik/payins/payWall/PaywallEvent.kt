/*
 * Paywall events: show the payment modes for an order, or start payment with full payment details.
 */
package com.cydeno.bridaVik.payins.payWall

import com.velvonix.tictokgame.data.model.OrderInfo

sealed class PaywallEvent {
    data class OpenPaymentModes(
        val orderInfo: OrderInfo
    ) : PaywallEvent()

    data class StartPaymentActivity(
        val paymentInfo: PaymentInfo
    ) : PaywallEvent()

}
