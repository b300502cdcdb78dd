/*
 * Drives card, net banking, UPI and wallet payments through the Cashfree gateway SDK and reports
 * each outcome to one PaymentCallbackListener. The helper comes only from getInstance, which
 * registers it with PaymentSdkRegistry when it is created. initialize enables the Cashfree content
 * provider and initializes the gateway, and setupCallbackListener stores the listener and attaches
 * checkoutCallback to the gateway service. startPayment then submits each payment to that service,
 * and the SDK answers later through checkoutCallback, which maps verification to onSuccess and
 * failure to onError(null). terminate detaches both and can drop the cached instance.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFCorePaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.card.CFCard
import com.cashfree.pg.core.api.card.CFCardPayment
import com.cashfree.pg.core.api.netbanking.CFNetBanking
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment
import com.cashfree.pg.core.api.upi.CFUPI
import com.cashfree.pg.core.api.upi.CFUPIPayment
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.wallet.CFWallet
import com.cashfree.pg.core.api.wallet.CFWalletPayment
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.logger.WLogger
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.models.CashFreePaymentMode
import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.PaymentSdkInterface
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentSdkRegistry
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData

/**
 * Private constructor, so instances come only from getInstance in the companion.
 */
class CashFreeSdkHelper private constructor() : PaymentSdkInterface {
    /**
     * Filled lazily by getService and kept for the life of this instance; terminate does not clear
     * it.
     */
    private var gateService: CFCorePaymentGatewayService? = null
    /**
     * Receiver of payment outcomes; it is null before setupCallbackListener and after terminate,
     * and then the ?. calls drop every result silently.
     */
    private var callbackListener: PaymentCallbackListener? = null

    override fun isAvailable(): Boolean = true

    override fun setupCallbackListener(
        listener: PaymentCallbackListener,
        addLifecycleObserver: Boolean,
    ) {
        // checkoutCallback reads this field when each result arrives, so the listener has to be
        // set before a payment is started; addLifecycleObserver is not used.
        callbackListener = listener
        getService()?.setCheckoutCallback(checkoutCallback)
    }

    override fun initialize(activity: FragmentActivity, paymentFlowType: PaymentFlowType) {
        // Once gateService is set, by getService through an earlier setupCallbackListener or
        // startPayment, the provider is not enabled again.
        if (gateService != null) return
        enableCoreProvider()
    }

    override fun terminate(clearCache: Boolean) {
        // The listener is cleared before the callback is detached, so late SDK results reach no
        // one.
        callbackListener = null
        getService()?.setCheckoutCallback(null)
        // With clearCache the next getInstance builds and registers a fresh helper, while this
        // instance keeps its gateService.
        if (clearCache) {
            cachedInstance = null
        }
    }

    /**
     * Enables the Cashfree content provider component in this app's package without killing the
     * app, then initializes the gateway. Any exception is only logged at debug level, and a throw
     * from setComponentEnabledSetting skips the gateway initialization.
     */
    private fun enableCoreProvider() {
        val application = BaseUI.instance.application.applicationContext

        try {
            val componentName =
                ComponentName(
                    application.packageName,
                    "com.cashfree.pg.api.CashfreeCoreContentProvider",
                )
            val packageManager = application.packageManager
            packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP,
            )
            initializeGateway(application)
        } catch (ex: Exception) {
            WLogger.forest.tag("Payment--CashFreeSdkHelper")
                .logDebug { "Error enabling/disabling com.cashfree.pg.api.CashfreeCoreContentProvider error --> $ex" }
        }
    }

    private fun getService(): CFCorePaymentGatewayService? {
        if (gateService != null) return gateService
        gateService = CFCorePaymentGatewayService.getInstance()
        return gateService
    }

    private fun initializeGateway(application: Context) {
        try {
            // Only NameNotFoundException is caught; it is posted as a crash-log event with the
            // message cut to 200 characters, and the helper carries on without an initialized
            // gateway.
            CFPaymentGatewayService.initialize(application)
        } catch (e: PackageManager.NameNotFoundException) {
            EventX.post(
                CrashlyticsEventLogError(
                    Throwable(
                        "CashFreePayment init failed. CoreContentProvider not found ${e.message?.take(200)}",
                    ),
                ),
            )
        }
    }

    fun startPayment(transactionData: TransactionData) {
        // Only CashFreeData is accepted; any other TransactionData subtype throws
        // ClassCastException here.
        val txnData = transactionData as TransactionData.CashFreeData
        val orderId = txnData.transactionId
        val tokenId = txnData.paymentToken
        val paymentMode = txnData.paymentMode
        val context = txnData.context
        val mobileNumber = txnData.mobileNumber
        // When isGateOnA() is true the session uses PRODUCTION, otherwise SANDBOX; the same check
        // picks the net banking bank code.
        val cFEnvironment =
            if (isGateOnA()) {
                CFSession.Environment.PRODUCTION
            } else {
                CFSession.Environment.SANDBOX
            }
        // Without a session token no session can be built. The payment is dropped after an
        // analytics event, and the listener is told that the payment failed.
        if (tokenId == null) {
            EventX.post(AnalyticsEvent("Graceful_error", bundleOf("Reason" to "CashFreePayment --> CheckSum in null")))
            callbackListener?.onError(null)
            return
        }

        val session =
            CFSession.CFSessionBuilder()
                .setEnvironment(cFEnvironment)
                .setPaymentSessionID(tokenId)
                .setOrderId(orderId)
                .build()

        // With no payment mode, ModeId is logged as the text null.
        Analytics.logEvent(
            "CASHFREE_PAY_TOKEN",
            bundleOf("ModeId" to paymentMode?.modeId.toString(), "Pay_token" to tokenId),
        )
        // Each branch builds a mode-specific payment around the same session and hands it to the
        // SDK with the transaction's context; the result comes later through checkoutCallback, not
        // as a return value.
        when (paymentMode) {
            is CashFreePaymentMode.Card -> {
                val cfCard =
                    CFCard.CFCardBuilder()
                        .setCardHolderName(getStringFromHelper(R.string.card_holder_name))
                        .setCardNumber(paymentMode.lastFourDigits)
                        .setCardExpiryMonth(paymentMode.expiryMonth)
                        .setCardExpiryYear(paymentMode.expiryYear)
                        .setCVV(paymentMode.cvv)
                        .build()

                val cfPayment =
                    CFCardPayment.CFCardPaymentBuilder()
                        .setSession(session)
                        .setCard(cfCard)
                        .build()

                getService()?.doPayment(context, cfPayment)
            }

            is CashFreePaymentMode.NetBanking -> {
                // Outside production a fixed bank code replaces the user's bank. Either string
                // must parse as an integer, or toInt throws NumberFormatException.
                val bankCode =
                    when {
                        isGateOnA() -> paymentMode.bankId
                        else -> "3003"
                    }

                val cfNetBanking =
                    CFNetBanking.CFNetBankingBuilder()
                        .setBankCode(bankCode.toInt())
                        .build()

                val cfPayment =
                    CFNetBankingPayment.CFNetBankingPaymentBuilder()
                        .setSession(session)
                        .setCfNetBanking(cfNetBanking)
                        .build()

                getService()?.doPayment(context, cfPayment)
            }

            is CashFreePaymentMode.Upi -> {
                // Intent mode, with the app package from the payment mode passed as the UPI ID.
                val cfUPI =
                    CFUPI
                        .CFUPIBuilder()
                        .setMode(CFUPI.Mode.INTENT)
                        .setUPIID(paymentMode.packageName)
                        .build()

                val cfPayment =
                    CFUPIPayment
                        .CFUPIPaymentBuilder()
                        .setSession(session)
                        .setCfUPI(cfUPI)
                        .build()
                getService()?.doPayment(context, cfPayment)
            }

            is CashFreePaymentMode.Wallet -> {
                // The wallet provider code comes from the mode and the phone number from the
                // transaction's mobileNumber.
                val cfWallet =
                    CFWallet.CFWalletBuilder()
                        .setProvider(paymentMode.walletCode)
                        .setPhone(mobileNumber)
                        .build()

                val cfPayment =
                    CFWalletPayment.CFWalletPaymentBuilder()
                        .setSession(session)
                        .setCfWallet(cfWallet)
                        .build()

                getService()?.doPayment(context, cfPayment)
            }

            // A null mode starts no payment and calls no listener method, although the session was
            // already built and the token logged.
            null -> {}
        }
    }

    /**
     * Built once per instance and passed to the gateway by setupCallbackListener; both handlers
     * log to Analytics before they notify the listener.
     */
    private val checkoutCallback =
        object : CFCheckoutResponseCallback {
            override fun onPaymentVerify(orderID: String?) {
                WLogger.forest.tag("Payment--CashFreeSdkHelper")
                    .logDebug { "Cashfree onPaymentVerify, orderID: $orderID" }
                Analytics.logEvent("Cashfree_onPaymentVerify")
                Analytics.logEvent(
                    "3p_sdk_callback",
                    bundleOf(
                        "sdk_name" to getSdkName(),
                        "callback_type" to "onPaymentVerify",
                    ),
                )
                // Verification counts as success, and the order id is not passed on.
                callbackListener?.onSuccess()
            }

            override fun onPaymentFailure(
                exception: CFErrorResponse?,
                orderID: String?,
            ) {
                WLogger.forest.tag("Payment--CashFreeSdkHelper")
                    .logDebug { "Cashfree onPaymentFailure, description: ${exception?.description} \n orderID: $orderID" }
                Analytics.logEvent("Cashfree_onPaymentFailure")
                // A missing description or code is logged as the text null, and the description is
                // cut to 100 characters.
                Analytics.logEvent(
                    "3p_sdk_callback",
                    bundleOf(
                        "sdk_name" to getSdkName(),
                        "callback_type" to "onPaymentFailure",
                        "error_message" to exception?.description?.take(100).toString(),
                        "error_code" to exception?.code.toString(),
                    ),
                )
                callbackListener?.onError(null)
            }
        }

    companion object {
        @Volatile
        private var cachedInstance: CashFreeSdkHelper? = null

        fun getInstance(): CashFreeSdkHelper {
            // Double-checked locking: the volatile field allows a lock-free read once it is set,
            // and the second check under the lock stops two threads from each creating and
            // registering a helper.
            return cachedInstance ?: synchronized(this) {
                cachedInstance ?: CashFreeSdkHelper().also { sdkHelper ->
                    PaymentSdkRegistry.getInstance().registerSdk(sdkHelper)
                    cachedInstance = sdkHelper
                }
            }
        }
    }
}
