package unnamed

import android.content.Context
import android.content.Intent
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

    /** Wallet linking needs the Amazon Pay SDK, which this stand-in does not have: nothing starts. */
    fun startLinking(activity: WeakReference<FragmentActivity>) {
        // No-op
    }

    /** Without the SDK no link can succeed, so every linking result is reported as failed. */
    fun handleLinkingResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        context: Context,
        onLinked: (codeVerifier: String, authCode: String, lwaClientId: String, redirectUrl: String) -> Unit,
        onFailed: () -> Unit
    ) {
        onFailed()
    }

    /**
     * The transaction hash the create-order request carries for Amazon Pay: the payment JSON for
     * the order's amount details. Without the SDK that JSON is empty and no hash is made.
     */
    fun buildTxHash(activity: WeakReference<FragmentActivity>, amountDetails: JsonObject?, packageName: String): String? =
        createPaymentJson(activity, amountDetails, packageName).takeIf { it.isNotEmpty() }?.toString()
}
