/*
 * Drives the Paytm custom UI SDK through one process-wide instance. getOrCreate makes that
 * instance and registers it with PaymentSdkRegistry. The instance calls PaytmSDK.init once,
 * fetches the installed UPI apps into upiModels, and builds a PaytmSDK per order in startSdk.
 * startTransaction sends a UPI intent or net banking request to that PaytmSDK, and
 * sdkCallbackListener reports the outcome to the current callbackListener. A result with no
 * listener waits in pendingResult until setupCallbackListener is called with deliverPending true.
 * terminate(true) clears the SDK data and every field, including the singleton.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.android.volley.VolleyError
import com.solnofen.customuisdk.BasePaytmSDK
import com.solnofen.customuisdk.PaytmSDK
import com.solnofen.customuisdk.Utils.Server
import com.solnofen.customuisdk.app.PaytmSDKCallbackListener
import com.solnofen.customuisdk.dataSource.UpiAppListListener
import com.solnofen.customuisdk.dataSource.models.NetBankingRequestModel
import com.solnofen.customuisdk.dataSource.models.PaymentRequestModel
import com.solnofen.customuisdk.dataSource.models.UpiIntentRequestModel
import com.solnofen.customuisdk.instruments.upicollect.models.UpiOptionsModel
import com.solnofen.customuisdk.paymethods.datasource.PaymentMethodDataSource
import com.solnofen.customuisdk.transaction.model.TransactionInfo
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.utils.getFormattedString
import com.cydeno.logger.WLogger
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.PaytmGatewayInfo
import com.cydeno.bridaVik.payins.models.UpiModel
import com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces.PaytmSDKHelperV2Interface
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentErrorType
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentSdkRegistry
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData
import java.util.Locale
import org.json.JSONObject

class PaytmSDKHelperV2 private constructor() : PaytmSDKHelperV2Interface {

    private var sdkInitialised = false
    /**
     * Built per order by startSdk. While it is null, startTransaction sends nothing and no
     * callback follows.
     */
    private var paytmSdk: PaytmSDK? = null
    /**
     * Outcome of a transaction that finished while no listener was set: true for success, false
     * for failure, and null when nothing is waiting. Only the latest outcome is kept.
     */
    private var pendingResult: Boolean? = null
    private var callbackListener: PaymentCallbackListener? = null
    /**
     * Set once the SDK reports the installed UPI app list, even when that list is empty.
     */
    private var upiAppsFetched: Boolean = false

    /**
     * This fixed id goes to the UPI intent and net banking request models and to the UPI status
     * request, not the order id given to startSdk.
     */
    private val transactionId = "NONE"

    /**
     * getUpiApps returns this same list object, so callers that keep it see later refills.
     */
    private var upiModels = ArrayList<UpiModel>()

    override fun isAvailable(): Boolean = true

    /**
     * Goes through INSTANCE rather than this, so after terminate(true) has cleared INSTANCE the
     * call does nothing.
     */
    override fun initialize(activity: androidx.fragment.app.FragmentActivity, paymentFlowType: PaymentFlowType) {
        INSTANCE?.loadUpiApps(paymentFlowType, null)
    }

    /**
     * Replaces any earlier listener. With deliverPending true, a stored result goes to the new
     * listener at once.
     */
    override fun setupCallbackListener(listener: PaymentCallbackListener, deliverPending: Boolean) {
        callbackListener = listener
        deliverPendingResult(listener, deliverPending)
    }

    /**
     * The listener is always detached, but an unforced call keeps pendingResult. Only force wipes
     * the SDK data and every field and drops the singleton, so the next getOrCreate builds and
     * registers a new instance.
     */
    override fun terminate(force: Boolean) {
        callbackListener = null
        if (force) {
            BasePaytmSDK.clearPaytmSDKData()
            INSTANCE = null
            paytmSdk = null
            pendingResult = null
            upiModels.clear()
            sdkInitialised = false
            upiAppsFetched = false
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: PaytmSDKHelperV2? = null

        /**
         * Double-checked locking on the volatile INSTANCE. The second check inside synchronized
         * stops two threads from each creating and registering an instance.
         */
        fun getOrCreate(): PaytmSDKHelperV2 =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: PaytmSDKHelperV2().also {
                    PaymentSdkRegistry.getInstance().registerSdk(it)
                    INSTANCE = it
                }
            }

        /** The same instance as getOrCreate. */
        fun getInstance(): PaytmSDKHelperV2 = getOrCreate()
    }

    /**
     * Selects the production or staging server from isGateOnA. It then builds a fresh PaytmSDK for
     * this order, replacing any earlier one, with every result routed to sdkCallbackListener.
     */
    fun startSdk(
        orderId: String,
        mid: String,
        txnToken: String,
        payAmount: Double
    ) {
        WLogger.tag("PaytmSDKHelperV2").logDebug {
            "orderId $orderId \n" +
                    " mid $mid \n" +
                    " txnToken $txnToken \n" +
                    " payAmount $payAmount"
        }

        Analytics.logEvent(
            "PG_SDK_initialised",
            bundleOf(
                "gateway_id" to PaymentGateway.PAYTM.value,
                "order_id" to orderId,
                "amount" to payAmount
            )
        )

        if (isGateOnA()) {
            BasePaytmSDK.setServer(Server.PRODUCTION)
        } else {
            BasePaytmSDK.setServer(Server.STAGING)
        }
        val applicationContext = BaseUI.instance.applicationContext

        val builder = PaytmSDK.Builder(
            applicationContext,
            mid,
            orderId,
            txnToken,
            payAmount,
            sdkCallbackListener
        )
        builder.setLoggingEnabled(true)
        builder.setAssistEnabled(true)
        paytmSdk = builder.build()
    }

    /**
     * Passes the bank list to the listener as a JSON string under NET_BANKING_LIST_DATA. Any error
     * becomes Failed, and the error response body is discarded.
     */
    override fun getNetBankingList(
        activity: FragmentActivity,
        listener: PaymentCallbackListener
    ) {
        BasePaytmSDK.getPaymentsHelper().getNBList(object :
            PaymentMethodDataSource.Callback<JSONObject> {
            override fun onResponse(response: JSONObject?) {
                // On a null response, Kotlin's nullable toString yields the text null rather than
                // throwing.
                listener.onSuccess(
                    bundleOf("NET_BANKING_LIST_DATA" to response.toString())
                )
            }

            override fun onErrorResponse(error: VolleyError, response: JSONObject?) {
                listener.onError(PaymentErrorType.Failed())
            }
        })
    }

    override fun getUpiApps(): ArrayList<UpiModel> = upiModels

    fun deliverPendingResult(
        listener: PaymentCallbackListener,
        deliverPending: Boolean
    ) {
        // Without deliverPending, the stored result stays for a later call.
        if (!deliverPending) return

        pendingResult?.let {
            if (it) {
                listener.onSuccess(null)
            } else {
                listener.onError(PaymentErrorType.Failed())
            }
            // Cleared after delivery so no second listener receives the same result.
            pendingResult = null
        }
    }

    override fun loadUpiApps(
        paymentFlowType: PaymentFlowType,
        onLoaded: (() -> Unit)?
    ) {
        ensureInitialised()

        // The second argument is true only for the Recurring flow.
        BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(
            BaseUI.instance.applicationContext,
            paymentFlowType == PaymentFlowType.Recurring,
            object : UpiAppListListener {
                override fun onUpiAppsListFetched(upiAppsInstalled: ArrayList<UpiOptionsModel>) {


                    Analytics.logEvent(
                        "paytm_upi_list_callback",
                        bundleOf(
                            "Upi_List_Size" to upiAppsInstalled.size,
                            "paytm_upi_list" to upiAppsInstalled.toString()
                        )
                    )

                    upiAppsFetched = true

                    upiModels.clear()
                    // Each fetch clears and refills the list, and a null package name becomes an
                    // empty string.
                    upiAppsInstalled.forEach { upi ->
                        upiModels.add(
                            UpiModel(
                                upi.resolveInfo.activityInfo.packageName ?: "",
                                upi.resolveInfo
                            )
                        )
                    }

                    // Runs only after upiModels is refilled. initialize passes null and is not
                    // notified.
                    onLoaded?.invoke()
                }
            })
    }

    override fun startGatewayPayment(
        amount: Double,
        paytmGatewayInfo: PaytmGatewayInfo
    ) {
        ensureInitialised()
        startSdk(
            paytmGatewayInfo.transactionId,
            paytmGatewayInfo.mid,
            paytmGatewayInfo.txnToken,
            amount
        )
    }

    override fun startOrderPayment(orderInfo: OrderInfo) {
        ensureInitialised()
        startSdk(
            orderInfo.orderId.toString(),
            orderInfo.mid.toString(),
            orderInfo.txnToken.toString(),
            orderInfo.amount
        )
    }

    private fun ensureInitialised() {
        if (!sdkInitialised) {
            PaytmSDK.init(BaseUI.instance.application)
            sdkInitialised = true
        }
    }

    override fun startTransaction(transactionData: TransactionData) {
        // Any TransactionData other than PayTmData makes this cast throw ClassCastException.
        val payTmData = transactionData as TransactionData.PayTmData
        val activity = payTmData.context
        val selectedPayment = payTmData.paymentModel

        // Only UPI and net banking are handled, and any other mode throws. A Upi mode whose
        // resolveInfo is null throws at the !!.
        val request: PaymentRequestModel = when (selectedPayment) {
            is PaymentMode.Upi -> UpiIntentRequestModel(
                transactionId,
                getFormattedString(R.string.upi_app_name),
                selectedPayment.resolveInfo!!.activityInfo
            )

            is PaymentMode.NetBanking -> NetBankingRequestModel(
                transactionId,
                selectedPayment.bankId
            )

            else -> throw RuntimeException("Invalid Payment method")
        }

        paytmSdk?.startTransaction(activity, request)
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
        context: Context,
        callback: ((status: String, response: String, orderId: String, message: String) -> Unit)?,
        onDone: (() -> Unit)?
    ): Boolean {

        // Only request code 187 is handled here. Any other code returns false.
        if (requestCode == 187) {
            val status = intent?.getStringExtra("Status")?.lowercase(Locale.getDefault())

            // A missing intent or Status extra counts as not failed, so the status request is
            // sent. Only a status containing failure, in any case, skips it and runs onDone.
            if (status?.contains("failure") != true) {
                BasePaytmSDK.getPaymentsHelper().makeUPITransactionStatusRequest(
                    context,
                    transactionId,
                    null
                )
            } else {
                onDone?.invoke()
            }
            return true
        }

        return false
    }

    /**
     * Shared by every PaytmSDK built in startSdk. Each event goes to whichever callbackListener is
     * set when it fires.
     */
    private val sdkCallbackListener = object : PaytmSDKCallbackListener {

        override fun onTransactionResponse(transactionInfo: TransactionInfo?) {
            // Any other status, including a null transactionInfo, counts as failure.
            val isSuccess = transactionInfo?.resultInfo?.resultStatus == "TXN_SUCCESS"

            Analytics.logEvent(
                "3p_sdk_callback",
                bundleOf(
                    "sdk_name" to getSdkName(),
                    "callback_type" to transactionInfo?.resultInfo?.resultStatus.toString()
                )
            )

            // Only this callback stores its result. Network, cancel and generic errors are lost
            // when no listener is set.
            if (callbackListener == null) {
                // keep the result until a listener is set
                pendingResult = isSuccess
            } else {
                if (isSuccess) {
                    callbackListener?.onSuccess(null)
                } else {
                    callbackListener?.onError(PaymentErrorType.Failed())
                }
            }
        }

        override fun networkError() {
            callbackListener?.onError(PaymentErrorType.NetworkError)
        }

        override fun onBackPressedCancelTransaction() {
            callbackListener?.onError(PaymentErrorType.Canceled())
        }

        override fun onGenericError(errorCode: Int, errorMessage: String?) {
            callbackListener?.onError(PaymentErrorType.GenericError)
        }
    }

    override fun isUpiAppsFetched(): Boolean {
        return upiAppsFetched
    }
}
