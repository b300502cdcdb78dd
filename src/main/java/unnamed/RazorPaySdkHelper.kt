/*
 * Implements the payment SDK interface without doing any payment work of its own. isAvailable
 * always reports false. validateTransaction, initialize, setupCallbackListener, terminate and
 * onBackPressed have empty bodies. initPaymentSdk, isSdkReady, getSdkName and handleActivityResult
 * pass their arguments to the interface's default implementations and return whatever those give.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.PaymentSdkInterface
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData

class RazorPaySdkHelper : PaymentSdkInterface {

    override fun initPaymentSdk(activity: FragmentActivity, listener: PaymentCallbackListener) {
        super.initPaymentSdk(activity, listener);
    }

    override fun isSdkReady(): Boolean {
        return super.isSdkReady();
    }

    override fun validateTransaction(transactionData: TransactionData) {
    }

    /** Back press during checkout; without the SDK there is no checkout to close. */
    fun onBackPressed() {
    }

    override fun getSdkName(): String {
        return super.getSdkName();
    }

    /**
     * This is the only answer the class decides for itself; every other result comes from the
     * interface defaults.
     */
    override fun isAvailable(): Boolean {
        return false;
    }

    override fun initialize(
        activity: FragmentActivity, paymentFlowType: PaymentFlowType
    ) {
    }

    override fun setupCallbackListener(
        listener: PaymentCallbackListener, registerForAllSdks: Boolean
    ) {
    }

    override fun terminate(resetToDefault: Boolean) {
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callerActivity: Context,
        startRendavikPayActivity: ((transactionId: String, message: String, statusCode: String, status: String) -> Unit)?,
        registerBroadcastReceiver: (() -> Unit)?
    ): Boolean {
        // Whether the activity result counts as handled depends entirely on the interface default,
        // since this class adds no handling of its own.
        return super.handleActivityResult(
            requestCode,
            resultCode,
            data,
            callerActivity,
            startRendavikPayActivity,
            registerBroadcastReceiver
        )
    }
}
