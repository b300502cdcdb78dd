/*
 * Runs Google Play Billing purchases behind PaymentSdkInterface, through one shared helper that
 * getOrCreate builds and registers with PaymentSdkRegistry. A caller attaches a
 * PaymentCallbackListener and then calls startPayment, which builds a fresh BillingClient and
 * connects it. A one-time payment first consumes earlier purchased copies of the same product.
 * Both flows then query product details and launch the purchase screen. Results come back through
 * onPurchasesUpdated, which acknowledges, consumes one-time purchases and reports to the listener
 * with a Bundle of package name and purchase token. Each step is logged as an analytics event, and
 * terminate detaches the listener and, if asked, tears down the client and the shared instance.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.remote.isAlwaysFalse
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.PaymentSdkInterface
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentErrorType
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentSdkRegistry
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData

/**
 * The private constructor means instances come only from getOrCreate, so each one is registered
 * with PaymentSdkRegistry when it is created.
 */
class GooglePlayBillingSdkHelper private constructor() : PaymentSdkInterface {

    /**
     * Replaced on every startPayment, and null before the first payment and after terminate(true);
     * every use is a null-checked call that does nothing when it is null.
     */
    private var billingClient: BillingClient? = null

    /**
     * Receives every outcome; callbacks that arrive after terminate find it null and report
     * nothing.
     */
    private var callbackListener: PaymentCallbackListener? = null

    override fun isAvailable(): Boolean = true

    override fun setupCallbackListener(
        callbackListener: PaymentCallbackListener,
        replaceExisting: Boolean
    ) {
        this.callbackListener = callbackListener
    }

    override fun initialize(activity: FragmentActivity, paymentFlowType: PaymentFlowType) {
        // nothing
    }

    /**
     * The cast throws ClassCastException for any other TransactionData subtype; a just-built
     * client is not connected yet, so the startConnection branch is the usual path.
     */
    fun startPayment(transactionData: TransactionData) {
        val gBillingData = transactionData as TransactionData.GooglePlayBillingData

        // The listener captures gBillingData, so onPurchasesUpdated knows the flow type and
        // activity of this payment; pending purchases must be enabled for one-time products or the
        // client cannot be built.
        billingClient = BillingClient.newBuilder(gBillingData.activity)
            .setListener { billingResult, purchases ->
                onPurchasesUpdated(gBillingData, billingResult, purchases)
            }
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

        if (billingClient?.isReady == true) {
            startPurchaseFlow(gBillingData)
        } else {
            billingClient?.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Only OK continues; any other setup code is logged and reported as
                        // onError(null), with no purchase bundle.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            startPurchaseFlow(gBillingData)
                        } else {
                            logSdkCallback("onBillingSetupFailed", billingResult.responseCode)
                            callbackListener?.onError(null)
                        }
                    }

                    // Also fires if the connection drops later in the flow, so an in-progress
                    // payment can be reported as an error.
                    override fun onBillingServiceDisconnected() {
                        logSdkCallback("onBillingServiceDisconnected", null)
                        callbackListener?.onError(null)
                    }
                }
            )
        }
    }

    /**
     * terminate(false) only detaches the listener and keeps the client and instance for reuse.
     */
    override fun terminate(clearInstance: Boolean) {
        callbackListener = null
        if (clearInstance) {
            billingClient?.endConnection()
            billingClient = null
            // Clearing the shared instance makes the next getOrCreate build and register a new
            // helper.
            instance = null
        }
    }

    /**
     * Subscriptions go straight to product details; one-time products first look at owned in-app
     * purchases, because an unconsumed copy of the same product blocks buying it again.
     */
    private fun startPurchaseFlow(gBillingData: TransactionData.GooglePlayBillingData) {
        when (gBillingData.paymentFlowType) {
            PaymentFlowType.Recurring -> {
                queryProductDetails(gBillingData)
            }
            PaymentFlowType.OneTime -> {
                val productId = gBillingData.orderData.productId
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                    { billingResult, purchases ->
                        consumeOldPurchases(gBillingData, productId, billingResult, purchases)
                    }
                )
            }
        }
    }

    private fun queryProductDetails(gBillingData: TransactionData.GooglePlayBillingData) {
        // Maps the flow type to the Play product type, and the query asks for exactly one product
        // id.
        val productType = when (gBillingData.paymentFlowType) {
            PaymentFlowType.Recurring -> BillingClient.ProductType.SUBS
            PaymentFlowType.OneTime -> BillingClient.ProductType.INAPP
        }
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(gBillingData.orderData.productId)
                            .setProductType(productType)
                            .build()
                    )
                )
                .build(),
            { billingResult, productDetailsList ->
                launchBillingFlow(gBillingData, billingResult, productDetailsList)
            }
        )
    }

    private fun launchBillingFlow(
        gBillingData: TransactionData.GooglePlayBillingData,
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // A failed query and an empty result are treated alike, so an unknown product id ends in
        // onError(null).
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
            logSdkCallback("onProductNotFound", billingResult.responseCode)
            callbackListener?.onError(null)
            return
        }

        // Only the first returned product is used, which matches the single-product query.
        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetailsList.first())

        // Subscriptions are bought through an offer, so the first offer token of the product is
        // attached; if there are no offer details, no token is set.
        if (gBillingData.paymentFlowType == PaymentFlowType.Recurring) {
            productDetailsList.firstOrNull()?.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let {
                productDetailsParamsBuilder.setOfferToken(it)
            }
        }

        // The account id from orderData travels with the billing flow.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
            .setObfuscatedAccountId(gBillingData.orderData.obfuscatedExternalAccountId)
            .build()

        val activity = gBillingData.activity

        // The outcome is not read here; it arrives in the purchase listener set in startPayment.
        billingClient?.launchBillingFlow(activity, billingFlowParams)
    }

    private fun consumeOldPurchases(
        gBillingData: TransactionData.GooglePlayBillingData,
        productId: String,
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        // A failed lookup aborts the payment, passing the first returned purchase, if there is
        // one, in the error bundle.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            logSdkCallback("onQueryOldPurchasesFailure", billingResult.responseCode)
            callbackListener?.onError(PaymentErrorType.Failed(bundle = purchaseToBundle(purchases.firstOrNull())))
            return
        }

        // Only completed purchases of this product are consumed; pending ones and other products
        // are left untouched.
        val purchasesToConsume = purchases
            .filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    it.products.contains(productId)
            }

        // Nothing to clear, so the flow goes straight to buying.
        if (purchasesToConsume.isEmpty()) {
            queryProductDetails(gBillingData)
            return
        }

        // Both values are shared by the async consume callbacks; with two purchases, two OK
        // results take the count 2 → 1 → 0 and only then query product details, while a first
        // failure sets the flag so the error is reported once and the purchase never starts.
        var remainingConsumes = purchasesToConsume.size
        var consumeFailed = false

        purchasesToConsume.forEach { purchase ->
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
                if (consumeFailed) {
                    return@consumeAsync
                }

                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    consumeFailed = true
                    logSdkCallback("onClearOldPurchaseConsumeFailure", billingResult.responseCode)
                    callbackListener?.onError(PaymentErrorType.Failed(bundle = purchaseToBundle(purchase)))
                    return@consumeAsync
                }

                remainingConsumes -= 1
                if (remainingConsumes == 0) {
                    queryProductDetails(gBillingData)
                }
            }
        }
    }

    private fun onPurchasesUpdated(
        gBillingData: TransactionData.GooglePlayBillingData,
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // OK, USER_CANCELED and every other code each take their own branch below.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase is handled; an empty list, or a state such as PENDING,
                // returns without calling the listener.
                val purchase = purchases?.firstOrNull() ?: return
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    return
                }

                // Unacknowledged purchases are acknowledged first, and the responseCode handed on
                // is the update's code, not the acknowledgement's.
                if (!purchase.isAcknowledged) {
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // The purchase is handled whatever the acknowledgement returns
                    billingClient?.acknowledgePurchase(acknowledgeParams) {
                        handlePurchase(purchase, gBillingData, billingResult.responseCode)
                    }
                } else {
                    handlePurchase(purchase, gBillingData, billingResult.responseCode)
                }
            }
            // Cancellation reaches the listener as the same Failed error as other failures; only
            // the analytics callback_type tells them apart.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                logSdkCallback("onPurchaseCanceled", billingResult.responseCode)
                callbackListener?.onError(PaymentErrorType.Failed(bundle = purchaseToBundle(purchases?.firstOrNull())))
            }
            else -> {
                logSdkCallback("onPurchaseFailure", billingResult.responseCode)
                callbackListener?.onError(PaymentErrorType.Failed(bundle = purchaseToBundle(purchases?.firstOrNull())))
            }
        }
    }

    private fun handlePurchase(
        purchase: Purchase,
        gBillingData: TransactionData.GooglePlayBillingData,
        responseCode: Int
    ) {
        // Subscriptions succeed immediately, while one-time purchases succeed only after the
        // consume returns OK, which also frees the product to be bought again.
        when (gBillingData.paymentFlowType) {
            PaymentFlowType.Recurring -> {
                logSdkCallback("onPurchaseSuccess", responseCode)
                callbackListener?.onSuccess(purchaseToBundle(purchase))
            }
            PaymentFlowType.OneTime -> {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient?.consumeAsync(consumeParams) { consumeResult, _ ->
                    if (consumeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        logSdkCallback("onConsumeSuccess", consumeResult.responseCode)
                        callbackListener?.onSuccess(purchaseToBundle(purchase))
                    } else {
                        logSdkCallback("onConsumeFailure", consumeResult.responseCode)
                        callbackListener?.onError(PaymentErrorType.Failed(bundle = purchaseToBundle(purchase)))
                    }
                }
            }
        }
    }

    /**
     * A null purchase gives a null bundle, so the error or success carries no purchase data.
     */
    private fun purchaseToBundle(purchase: Purchase?): Bundle? {
        purchase ?: return null

        return Bundle().apply {
            putString("packageName", purchase.packageName)
            putString("purchaseToken", purchase.purchaseToken)
        }
    }

    /**
     * Every SDK callback is logged under the same event name; response_code is null for
     * disconnections.
     */
    private fun logSdkCallback(callbackType: String, code: Int?) {
        val params = bundleOf(
            "sdk_name" to getSdkName(),
            "callback_type" to callbackType,
            "response_code" to code
        )
        Analytics.logEvent("3p_sdk_callback", params)

        // The toast is shown only when isAlwaysFalse() returns true.
        if (isAlwaysFalse()) {
            "GPBS - $callbackType, $code".showShortToast(BaseUI.application)
        }
    }

    companion object {

        /**
         * Volatile lets the unsynchronized first read in getOrCreate see an instance written by
         * another thread.
         */
        @Volatile
        private var instance: GooglePlayBillingSdkHelper? = null

        /**
         * Double-checked locking: the second null check inside the lock stops two threads from
         * both creating and registering a helper, and registration happens before the instance is
         * published.
         */
        fun getOrCreate(): GooglePlayBillingSdkHelper {
            return instance ?: synchronized(this) {
                instance ?: GooglePlayBillingSdkHelper().also {
                    PaymentSdkRegistry.getInstance().registerSdk(it)
                    instance = it
                }
            }
        }
    }
}
