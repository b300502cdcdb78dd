package com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener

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
}
