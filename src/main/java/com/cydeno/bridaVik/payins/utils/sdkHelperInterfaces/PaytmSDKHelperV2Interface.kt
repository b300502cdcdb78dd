package com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.cydeno.bridaVik.payins.models.PaytmGatewayInfo
import com.cydeno.bridaVik.payins.models.UpiModel
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener

/**
 * The Paytm helper's members beyond PaymentSdkInterface: bank and UPI-app lists and the two ways
 * of starting a payment (from a gateway reply or from an order).
 */
interface PaytmSDKHelperV2Interface : PaymentSdkInterface {

    fun getNetBankingList(activity: FragmentActivity, listener: PaymentCallbackListener)

    fun getUpiApps(): ArrayList<UpiModel>

    fun loadUpiApps(paymentFlowType: PaymentFlowType, onLoaded: (() -> Unit)?)

    fun startGatewayPayment(amount: Double, paytmGatewayInfo: PaytmGatewayInfo)

    fun startOrderPayment(orderInfo: OrderInfo)

    fun isUpiAppsFetched(): Boolean
}
