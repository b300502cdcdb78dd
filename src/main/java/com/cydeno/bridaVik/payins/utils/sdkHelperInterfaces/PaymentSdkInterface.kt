package com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData

interface PaymentSdkInterface {
    /**
     * This is the registry key, the runtime class's simple name, and it must equal
     * PaymentGateway.helperName to be found.
     */
    fun getSdkName(): String = this::class.java.simpleName
    /**
     * Defaults to unavailable: a helper that doesn't override this makes checkSdkAvailability
     * block its gateway.
     */
    fun isAvailable(): Boolean {
        return false
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        context: Context,
        onResult: ((orderId: String, status: String, extras: String, purchaseToken: String) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ): Boolean {
        // Returning false means this SDK did not consume the activity result.
        return false
    }

    fun setupCallbackListener(listener: PaymentCallbackListener, isSubStateHandler: Boolean = false)

    fun terminate(force: Boolean)

    fun preInitialize(activity: FragmentActivity, listener: PaymentCallbackListener){
    }

    fun initialize(activity: FragmentActivity, paymentFlowType: PaymentFlowType)

    /**
     * Hands a prepared transaction to the gateway. A helper whose SDK is not in the app keeps this
     * default and does nothing; the registry never routes a payment to an unavailable helper.
     */
    fun startTransaction(transactionData: TransactionData) {}

    /** Sets the SDK up ahead of a payment; by default the same as preInitialize. */
    fun initPaymentSdk(activity: FragmentActivity, listener: PaymentCallbackListener) {
        preInitialize(activity, listener)
    }

    /** Whether a payment can be handed to the SDK now; by default whether it is available. */
    fun isSdkReady(): Boolean = isAvailable()

    /** Checks a finished transaction with the SDK; a helper without an SDK does nothing. */
    fun validateTransaction(transactionData: TransactionData) {}
}
