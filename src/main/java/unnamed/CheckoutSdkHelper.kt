/*
 * Implements PaymentSdkInterface as an inactive payment SDK: it reports itself unavailable, and
 * every lifecycle call and processTransaction does nothing.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.PaymentSdkInterface
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData

class CheckoutSdkHelper : PaymentSdkInterface {

    override fun isAvailable(): Boolean = false

    override fun setupCallbackListener(
        listener: PaymentCallbackListener,
        addLifecycleObserver: Boolean
    ) {
    }

    override fun initialize(activity: FragmentActivity, paymentFlowType: PaymentFlowType) {
    }

    override fun terminate(clearCache: Boolean) {
    }

    // Stub implementations
    fun processTransaction(transactionData: TransactionData) {
    }

    /**
     * Returns the interface's own default isAvailable result, which bypasses the false override
     * above.
     */
    fun isDefaultAvailable() = super.isAvailable()
}
