package unnamed

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.AmazonPaySdkHelperInterface
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData
import java.lang.ref.WeakReference
import kotlinx.serialization.json.JsonObject

/**
 * Every member here does nothing or returns a fixed value, and isAvailable is always false.
 */
class AmazonPaySdkHelper : AmazonPaySdkHelperInterface {

    override fun isAvailable(): Boolean = false

    override fun setupCallbackListener(listener: PaymentCallbackListener, addLifecycleObserver: Boolean) {
        // No-op
    }

    override fun initialize(activity: FragmentActivity, paymentFlowType: PaymentFlowType) {
        // No-op
    }

    override fun terminate(clearCache: Boolean) {
        // No-op
    }

    // Stub implementations
    fun prepareTransaction(transactionData: TransactionData) {
    }

    /**
     * Ignores its arguments and always returns an empty JsonObject, never null.
     */
    fun createPaymentJson(activity: WeakReference<FragmentActivity>, instance: JsonObject?, packageName: String): JsonObject {
        return JsonObject(emptyMap())
    }

    fun releaseActivity(activity: WeakReference<FragmentActivity>) {
        // No-op
    }
}
