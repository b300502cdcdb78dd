/*
 * Sealed set of two events, so a when over them can be exhaustive without else.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.OrderInfo

sealed class BuyVipPointsEvents{
    data class OpenPaymentModes(val orderInfo: OrderInfo) : BuyVipPointsEvents()
    data class UpdateCtaText(val displayAmount : String) : BuyVipPointsEvents()
}
