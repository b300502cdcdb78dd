/*
 * Runs one add-cash payment from order creation to a final activity result. The payment mode and
 * order info come from the launching intent, the view model creates an order, and
 * createOrderFurther hands the created order to the helper that matches paymentMode.gateway.
 * Helpers report back through PaymentCallbackListener objects, activity results, fragment results
 * or a broadcast, and most of those paths call verifyPayment, which sends a VerifyPaymentRequest
 * and keeps it for a possible retry. The verify result becomes a result bundle that
 * handlePaymentStatus turns into RESULT_OK, 989 or RESULT_CANCELED, or into a retry dialog whose
 * retry step is picked by apiStatus. Most callbacks read createOrderResponse, so it must be
 * assigned before they fire; it is saved with the instance state, and a recreated activity skips
 * creating a second order.
 */
package com.cydeno.bridaVik.payins.addCash

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.PaymentTransactionStatus
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.data.model.PaymentServiceType
import com.velvonix.tictokgame.data.model.isZoPass
import com.velvonix.tictokgame.lottie.LottieHelper.LottieDetails
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isNotEmptyJson
import com.velvonix.tictokgame.utils.isWebViewAvailable
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.runIfWebViewAvailable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.utils.showWebViewMissingMessage
import com.cydeno.corelib.Utils
import com.cydeno.logger.WLogger
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.showConfirmDialog
import com.cydeno.bridaVik.databinding.ActivityStartPaymentV2Binding
import com.cydeno.bridaVik.databinding.PaymentsWebViewFragmentBinding
import com.cydeno.bridaVik.payins.models.ActionType
import com.cydeno.bridaVik.payins.models.CashFreePaymentMode
import com.cydeno.bridaVik.payins.models.CreateOrderPurchasePending
import com.cydeno.bridaVik.payins.models.CreateOrderResponseV2
import com.cydeno.bridaVik.payins.models.Details
import com.cydeno.bridaVik.payins.models.GooglePlayBillingVerifyData
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.VerifyPaymentFlowType
import com.cydeno.bridaVik.payins.models.VerifyPaymentRequest
import com.cydeno.bridaVik.payins.models.VerifyPaymentResponseV2
import com.cydeno.bridaVik.payins.utils.JuspaySdkAction
import com.cydeno.bridaVik.payins.utils.WebViewErrorDialog
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentErrorType
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentSdkRegistry
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData
import com.cydeno.bridaVik.payouts.TransactionStatusBroadcastReceiver
import unnamed.AmazonPaySdkHelper
import unnamed.CashFreeSdkHelper
import unnamed.GooglePlayBillingSdkHelper
import unnamed.InaiSdkHelper
import unnamed.JuspaySdkHelper
import unnamed.PaytmSDKHelperV2
import unnamed.PhonePeSdkHelper
import unnamed.RazorPaySdkHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Also acts as the PaymentStatusBottomSheet callback, so the failed and pending choices made in
 * that sheet end this activity through onPaymentFailed and onPaymentPending.
 */
internal class StartPaymentActivityV2 : BaseLayoutActivity(), PaymentStatusBottomSheetCallback {

    /**
     * Log tag passed to WLogger in onCreate and onDestroy.
     */
    private val tag: String = StartPaymentActivityV2::class.java.simpleName

    companion object {

        /**
         * Fallback used by handleLegacyResult when successBundle holds no status. It is a String
         * while the stored status is put with putInt, so it matches none of that when's branches.
         */
        private const val defaultState = "NONE"
        /**
         * Entry point for callers. It runs two checks in order and starts the activity only if
         * both pass, so the result comes back to the caller's onActivityResult under requestCode.
         */
        fun launch(
            activity: FragmentActivity, paymentModel: PaymentMode, orderInfo: OrderInfo, requestCode: Int
        ) {
            // Returns without starting anything when the registry reports that this gateway's SDK
            // is not available on the device.
            if (!PaymentSdkRegistry.checkSdkAvailability(paymentModel.gateway, activity)) {
                return
            }

            // Without a WebView the user gets the error dialog instead of the payment screen.
            // Several gateways later run inside a WebView, such as startRazorpayPayment through
            // withWebView.
            if (!activity.isWebViewAvailable()) {
                showWebViewErrorDialog(activity)
                return
            }

            val intent = Intent(activity, StartPaymentActivityV2::class.java)
            // These two extra keys must match the keys read in validateIntentExtras,
            // readOrderInfoExtra and readPaymentModelExtra.
            intent.putExtra("bundle_payment_model", paymentModel)
            intent.putExtra("order_info", orderInfo)
            // If an instance already exists in the task, this flag moves it to the front instead
            // of stacking a second payment screen.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Builds a one-button subheader dialog with the generic failed Lottie animation and shows
         * it through the caller's supportFragmentManager. The button type 2323 is passed through
         * as given.
         */
        fun showWebViewErrorDialog(context: FragmentActivity) = context.run {
            val dialogData = DialogData.DialogDataSubHeader(
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    image = DialogImage.DialogImageLottie.DialogLottieDetails(
                        LottieDetails.LOTTIE_GENERIC_FAILED
                    )
                ), title = getStringFromHelper(R.string.B2), subtitle = getStringFromHelper(R.string.F), dialogButtons = DialogButtons.VerticalDialogButtons(
                    listOf(
                        ButtonData(
                            text = getStringFromHelper(R.string.B0), type = 2323
                        )
                    )
                )
            )
            WebViewErrorDialog.newInstance(dialogData = dialogData).show(supportFragmentManager, null)
        }
    }

    /**
     * Records which step failed last. Every RetryPaymentDialog call site in this class sets it
     * first, and the RetryPayment branch of handlePaymentStatus reads it to choose what to redo.
     */
    enum class PaymentApiStatus {
        CREATE_ORDER, START_PAYMENT, VALIDATE_PAYMENT, START_PAYMENT_PAYTM
    }

    /**
     * Outcomes accepted by handlePaymentStatus. The retry dialog leads either to RetryPayment or
     * to CancelPayment.
     */
    sealed class PaymentStatus {
        object PaymentSuccess : PaymentStatus()
        object CancelPayment : PaymentStatus()
        object FailedPayment : PaymentStatus()
        object RetryPayment : PaymentStatus()
        object RetryPaymentDialog : PaymentStatus()
    }

    /**
     * Built through CustomFactory so the view model gets the ApiService from MainApiModule.
     * viewModels keeps the same instance across configuration changes.
     */
    private val viewModel: StartPaymentActivityViewModel by viewModels(
        factoryProducer = {
            CustomFactory {
                StartPaymentActivityViewModel(
                    MainApiModule.instance.getApiService(ApiService::class.java)
                )
            }
        })

    /**
     * Stays null until the first recoverable failure. RetryPayment does nothing while it is null.
     */
    private var apiStatus: PaymentApiStatus? = null
    private lateinit var binding: ActivityStartPaymentV2Binding
    /**
     * Lazy casts of the intent extras. They throw if an extra is missing, so validateIntentExtras
     * must run in onCreate before anything touches these two properties.
     */
    private val orderInfo: OrderInfo by lazy { readOrderInfoExtra() }
    private val paymentMode: PaymentMode by lazy { readPaymentModelExtra() }
    private var instanceSaved = false
    /**
     * Assigned either from the create-order observer or from the saved instance state. Any read
     * before that throws UninitializedPropertyAccessException, which is why statusReceiver,
     * startPaytmPayment and onSaveInstanceState check isInitialized first.
     */
    internal lateinit var createOrderResponse: CreateOrderResponseV2
    /**
     * Result data built from the latest verify response. handlePaymentStatus copies it into the
     * result intent and handleLegacyResult reads the status and message from it.
     */
    private var successBundle: Bundle? = null
    /**
     * Keeps the savedInstanceState given to onCreate, so onNewIntent can tell whether this
     * instance was recreated with an order response.
     */
    private var createBundle: Bundle? = null
    /**
     * Stays null until the view stub inflates in withWebView. verifyPayment hides its WebView only
     * when it exists.
     */
    private var webViewBinding: PaymentsWebViewFragmentBinding? = null
    private var checkoutValidateJob: Job? = null
    /**
     * Last request sent by verifyPayment. The VALIDATE_PAYMENT retry sends it again unchanged.
     */
    private var lastVerifyRequest: VerifyPaymentRequest? = null
    /**
     * Counts retry dialogs that offered a retry button. With values 0 and 1 the dialog offers a
     * retry and then increments, so the third and later dialogs offer only a close button.
     */
    private var retryDialogCount = 0
    /**
     * Timer that ends the pending wait in handleNewVerifyPaymentFlowType. It is cancelled when the
     * matching broadcast arrives or the activity is destroyed.
     */
    private var pendingJob: Job? = null
    /**
     * Cleared while an order is being created and during the pending wait. hideLoading and
     * hidePendingLoading set it again. onBackPressed ignores the key while it is false.
     */
    private var isBackAllowed = true

    /**
     * Listens for transaction ids pushed while the pending overlay is shown. An id that equals the
     * current order id ends the wait early: it stops the timer, hides the overlay, closes any
     * status sheet and verifies again. Ids for other orders, and ids that arrive before an order
     * exists, are ignored.
     */
    private val statusReceiver = TransactionStatusBroadcastReceiver(object :
        TransactionStatusBroadcastReceiver.Callback {
        override fun onTransactionId(id: String?) {
            if (::createOrderResponse.isInitialized) {
                if (id == createOrderResponse.response.orderId) {
                    pendingJob?.cancel()
                    hidePendingLoading()
                    (supportFragmentManager.findFragmentByTag(PaymentStatusBottomSheet::class.simpleName) as? PaymentStatusBottomSheet)?.let {
                        // Turned off before dismissing, so closing the sheet here does not fire
                        // its dismiss callback while verification restarts.
                        // dismissAllowingStateLoss avoids an exception if the state is already
                        // saved.
                        it.disableDismissCallback()
                        it.dismissAllowingStateLoss()
                    }
                    verifyPayment(createOrderResponse.response.orderId, null, "", "")
                }
            }
        }
    })


    private fun getPaymentModeLabel(): String? = paymentMode.label

    override fun getLayoutId(): Int = R.layout.d

    /**
     * The order of steps matters. The extras are checked before the lazy properties are touched,
     * the saved order is restored before any listener can read it, the binding exists before
     * observer callbacks call hideLoading, and gateway listeners are registered before an order is
     * requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        WLogger.tag(tag).logDebug { "oncreate" }
        super.onCreate(savedInstanceState)

        // When an extra is missing the activity is already finishing, so the rest of setup is
        // skipped.
        if (validateIntentExtras()) return

        Analytics.logEvent(
            "payment_debug_on_create", bundleOf(
                "DATA" to savedInstanceState?.containsKey("create_order_response").toString(),
                "buildRegion" to "unrestricted"
            )
        )
        createBundle = savedInstanceState
        // Must run before startGatewayFlow. startPaytmPayment checks whether createOrderResponse
        // is already set.
        restoreCreateOrderResponse(savedInstanceState)

        binding = getContentBinding() as ActivityStartPaymentV2Binding
        startGatewayFlow()
        setObservers()

        // A restored order response means an order was already created, so a second create-order
        // call is skipped. Its outcome arrives later through gateway callbacks, activity results
        // or onNewIntent.
        if (!savedInstanceState.hasSavedOrderResponse()) {
            startPaymentFlow(orderInfo, false)
        }
    }

    /**
     * Registers the gateway's result callback ahead of the order. Gateways without a branch report
     * through onActivityResult or through lambdas passed when the payment starts. The fragment
     * result listeners are registered for every gateway.
     */
    private fun startGatewayFlow() {
        when (paymentMode.gateway) {
            PaymentGateway.PAYTM -> startPaytmPayment()
            PaymentGateway.CASHFREE -> startCashFreePayment()
            PaymentGateway.JUSPAY -> setupJuspayCallback()
            PaymentGateway.CHECKOUT -> startCheckoutCardPayment()
            PaymentGateway.INAI -> startInaiSdkFlow()
            PaymentGateway.GOOGLE_PLAY_BILLING -> startGooglePlayBillingFlow()
            else -> Unit
        }
        registerResultListeners()
    }

    /**
     * Returns true when either extra is missing, after finishing the activity, so onCreate can
     * return at once.
     */
    private fun validateIntentExtras(): Boolean {
        if (intent.getParcelableExtra<Parcelable>("bundle_payment_model") == null ||
            intent.getParcelableExtra<Parcelable>("order_info") == null
        ) {
            finishActivity()
            return true
        }
        return false
    }

    private fun readOrderInfoExtra(): OrderInfo {
        return intent.getParcelableExtra<Parcelable?>("order_info") as OrderInfo
    }

    private fun readPaymentModelExtra(): PaymentMode {
        return intent.getParcelableExtra<Parcelable?>("bundle_payment_model") as PaymentMode
    }

    /**
     * Logs whether a saved response exists and restores it if so. The not-null assertion relies on
     * the key check; a key that is present but holds null would still throw.
     */
    private fun restoreCreateOrderResponse(savedInstanceState: Bundle?) {
        val containsKey = savedInstanceState.hasSavedOrderResponse()
        Analytics.logEvent(
            "payment_debug_revive_saved_instance",
            bundleOf("create_order_response" to containsKey)
        )
        if (containsKey) {
            createOrderResponse =
                savedInstanceState?.getParcelable("create_order_response")!!
        }
    }

    /**
     * Treats a null bundle as having no saved order response, so both onCreate and onNewIntent can
     * pass possibly null bundles.
     */
    private fun Bundle?.hasSavedOrderResponse(): Boolean {
        return this != null && containsKey("create_order_response")
    }


    /**
     * Handles the email bottom sheet result. A success flag maps to SUBMIT and anything else to
     * CANCEL, and both cases re-verify the current order with that action type. This reads
     * createOrderResponse, so the sheet must appear only after an order exists.
     */
    private fun registerResultListeners() {
        supportFragmentManager.setFragmentResultListener("email_bottom_sheet_req_key", this) { _, bundle ->
            val type = if (bundle.getBoolean("email_verification_success")) {
                ActionType.SUBMIT
            } else {
                ActionType.CANCEL
            }
            verifyPayment(
                createOrderResponse.response.orderId, null, "", "", type
            )
        }
    }

    /**
     * On success it verifies with the created order's id, and uses the bundle's "orderID" only
     * when that id is null. A bundle without "orderID" triggers nothing, and SDK errors are
     * ignored.
     */
    private fun setupJuspayCallback() {
        JuspaySdkHelper().setupCallbackListener(object : PaymentCallbackListener {
            override fun onSuccess(bundle: Bundle?) {
                bundle?.getString("orderID")?.let {
                    verifyPayment(
                        createOrderResponse.response.orderId ?: it, null, "", ""
                    )
                }
            }

            override fun onError(errorType: PaymentErrorType?) = Unit
        })
    }

    private fun startPaytmPayment() {
        // True when the order came from saved state. It is passed to the helper together with the
        // listener.
        val processRestartablePaytmRequest = ::createOrderResponse.isInitialized
        PaytmSDKHelperV2.getOrCreate().setupCallbackListener(object : PaymentCallbackListener {
            // Verifies with orderInfo's transaction id and gateway transaction id, not with
            // createOrderResponse. A missing transaction id is sent as the literal default text.
            override fun onSuccess(bundle: Bundle?) {
                verifyPayment(
                    orderId = orderInfo.transactionId.orDefault("NULL TRANSACTION ID"),
                    warnings = null,
                    pgTransId = orderInfo.pgTransactionId ?: "",
                    companyName = ""
                )
            }

            // Failed and NetworkError end the payment, GenericError opens the retry dialog,
            // Canceled cancels, and a null error type does nothing.
            override fun onError(errorType: PaymentErrorType?) {
                when (errorType) {
                    is PaymentErrorType.Failed, is PaymentErrorType.NetworkError -> {
                        handlePaymentStatus(PaymentStatus.FailedPayment)
                    }

                    PaymentErrorType.GenericError -> {
                        // Makes the dialog's retry restart the transaction through
                        // PaytmSDKHelperV2 rather than create a new order.
                        apiStatus = PaymentApiStatus.START_PAYMENT_PAYTM
                        handlePaymentStatus(PaymentStatus.RetryPaymentDialog)
                    }

                    is PaymentErrorType.Canceled -> {
                        handlePaymentStatus(PaymentStatus.CancelPayment)
                    }

                    null -> Unit
                }
            }
        }, processRestartablePaytmRequest)
    }

    /**
     * Hides the overlay on both outcomes. Success verifies the created order, and any error is
     * final with no retry dialog.
     */
    private fun startCashFreePayment() {
        CashFreeSdkHelper.getInstance().setupCallbackListener(object : PaymentCallbackListener {
            override fun onSuccess(bundle: Bundle?) {
                hideLoading()
                verifyPayment(
                    orderId = createOrderResponse.response.orderId,
                    warnings = null,
                    pgTransId = orderInfo.pgTransactionId ?: "",
                    companyName = ""
                )
            }

            override fun onError(errorType: PaymentErrorType?) {
                hideLoading()
                handlePaymentStatus(PaymentStatus.FailedPayment)
            }
        })
    }

    /**
     * The checkout card web fragment posts this result when it is done. The result itself is
     * ignored, and the order goes to the delayed validation in checkoutValidatePayment.
     */
    private fun startCheckoutCardPayment() {
        supportFragmentManager.setFragmentResultListener(
            "CHECKOUT_CARD_LAUNCH_CODE",
            this
        ) { _, _ ->
            checkoutValidatePayment(
                orderId = createOrderResponse.response.orderId
            )
        }
    }

    private fun startInaiSdkFlow() {
        // Success and error both verify the same order, so the server's verify response decides
        // the outcome.
        InaiSdkHelper().setupCallbackListener(object : PaymentCallbackListener {
            override fun onSuccess(bundle: Bundle?) {
                verifyPayment(createOrderResponse.response.orderId, null, "", "")
            }

            override fun onError(errorType: PaymentErrorType?) {
                verifyPayment(createOrderResponse.response.orderId, null, "", "")
            }
        })
    }

    private fun startGooglePlayBillingFlow() {
        GooglePlayBillingSdkHelper.getOrCreate()
            .setupCallbackListener(object : PaymentCallbackListener {
                override fun onSuccess(bundle: Bundle?) {
                    handleGooglePlayResult(bundle)
                }

                // Only a Failed error carries a bundle. Other error types pass null, which becomes
                // empty package and token strings in the verify request.
                override fun onError(errorType: PaymentErrorType?) {
                    handleGooglePlayResult((errorType as? PaymentErrorType.Failed)?.bundle)
                }
            })
    }

    /**
     * Builds the Inai pay-in request from the order. A missing payment token is sent as an empty
     * string, and the order's fraudRiskLevel and the user's id fill the alternate and secondary
     * token fields.
     */
    private fun startInaiSdk(
        createOrderResponse: CreateOrderResponseV2, methodOption: String, jsonFields: JSONObject
    ) {
        val inaiSdkHelper = InaiSdkHelper()
        val paymentToken = createOrderResponse.response.paymentToken ?: ""
        inaiSdkHelper.startTransaction(
            TransactionData.InaiData.PayInData(
                paymentMode = methodOption,
                token = paymentToken,
                transactionId = createOrderResponse.response.orderId,
                alternateToken = createOrderResponse.response.fraudRiskLevel,
                secondaryToken = user.id,
                context = this,
                paymentDetails = jsonFields
            )
        )
    }

    private fun handleGooglePlayResult(bundle: Bundle?) {
        // The callback is moved to the main thread before views and the view model are touched. If
        // the binding is not set yet, the result is dropped.
        runOnUiThread {
            if (!::binding.isInitialized) return@runOnUiThread
            val googlePlaySuccessData = GooglePlayBillingVerifyData(
                packageName = bundle?.getString("packageName").orEmpty(),
                purchaseToken = bundle?.getString("purchaseToken").orEmpty()
            )

            verifyPayment(
                orderId = createOrderResponse.response.orderId,
                warnings = null,
                pgTransId = "",
                companyName = "",
                googlePlaySuccessData = googlePlaySuccessData
            )
        }
    }


    /**
     * Called from the bottom sheet. It asks for a fresh order, while the first attempt and the
     * CREATE_ORDER retry pass false.
     */
    override fun onContinueClicked() {
        startPaymentFlow(orderInfo, freshCreateOrderRequest = true)
    }

    private fun setObservers() {
        observeViewModel(viewModel)

        // The response is stored before createOrderFurther runs, because that method and every
        // later callback read createOrderResponse.
        viewModel.createOrderResult.observe(this, EventObserver {
            createOrderResponse = it
            Analytics.logEvent("payment_debug_create_order_success_data")
            createOrderFurther()
        })

        viewModel.paymentEventsLiveData.observe(this,
            EventObserver { event: StartPaymentActivityViewModel.PaymentFragmentEvents ->
                when (event) {
                    is StartPaymentActivityViewModel.PaymentFragmentEvents.RemoveLoading -> {
                        hideLoading()
                    }

                    is StartPaymentActivityViewModel.PaymentFragmentEvents.OnCreateOrderServerError -> {
                        hideLoading()
                        // Server error codes are handled separately: 211 only posts an analytics
                        // event and leaves the user on the screen with the overlay hidden, 218 is
                        // treated as success, 219 shows a pending sheet, and any other code offers
                        // a create-order retry.
                        when (event.code) {
                            211 -> {
                                EventX.post(AnalyticsEvent("Create_Payment_211_code"))
                            }

                            218 -> {
                                // No verify response exists here, so handlePaymentStatus takes the
                                // legacy path with whatever successBundle holds.
                                handlePaymentStatus(PaymentStatus.PaymentSuccess)
                            }

                            219 -> {
                                // Decodes the error body into CreateOrderPurchasePending. If
                                // decoding fails or the body has no infoBottomSheet, nothing is
                                // shown.
                                val infoBottomSheet =
                                    Utils.instance.decodeFromStringOrNull<CreateOrderPurchasePending>(
                                        event.errorBody, true
                                    )?.infoBottomSheet
                                if (infoBottomSheet != null) {
                                    // The pending sheet gets an empty bundle and intent, so
                                    // finishing through onPaymentPending or onPaymentFailed
                                    // returns no result extras.
                                    PaymentStatusBottomSheet.show(
                                        supportFragmentManager,
                                        infoBottomSheet = infoBottomSheet,
                                        transactionStatus = PaymentTransactionStatus.Pending,
                                        callbackData = CallbackData(bundleOf(), intent = Intent())
                                    )
                                }
                            }

                            else -> {
                                apiStatus = PaymentApiStatus.CREATE_ORDER
                                handlePaymentStatus(PaymentStatus.RetryPaymentDialog)
                            }
                        }
                    }

                    is StartPaymentActivityViewModel.PaymentFragmentEvents.OnCreateOrderNetworkError -> {
                        hideLoading()
                        apiStatus = PaymentApiStatus.CREATE_ORDER
                        // A network failure while creating the order makes the dialog's retry run
                        // startPaymentFlow again.
                        handlePaymentStatus(PaymentStatus.RetryPaymentDialog)
                    }

                    is StartPaymentActivityViewModel.PaymentFragmentEvents.OnValidatePaymentNetworkError -> {
                        hideLoading()
                        // Validation failures, network or server, make the retry re-send
                        // lastVerifyRequest through the VALIDATE_PAYMENT branch.
                        apiStatus = PaymentApiStatus.VALIDATE_PAYMENT
                        handlePaymentStatus(PaymentStatus.RetryPaymentDialog)
                    }

                    is StartPaymentActivityViewModel.PaymentFragmentEvents.OnValidatePaymentServerError -> {
                        hideLoading()
                        apiStatus = PaymentApiStatus.VALIDATE_PAYMENT
                        handlePaymentStatus(PaymentStatus.RetryPaymentDialog)
                    }
                }
            })

        // Copies the verify response into a fresh bundle, stores it as successBundle and passes
        // the response on, so handlePaymentStatus can choose between the new and legacy flows.
        viewModel.verifyPaymentResult.observe(this, EventObserver {
            hideLoading()
            val bundle = Bundle()
            // The user's wallet breakdown is updated from the response unless paymentModeId is 11.
            if (it.response.paymentModeId != 11) user.walletBreakUp = it.response.walletBreakUp
            it.response.couponData?.let { couponData ->
                bundle.putString("response_coupon_id", couponData.toString())
            }
            it.response.extraMetaData?.let { extraMetaData ->
                bundle.putString("response_extra_meta_data", extraMetaData.toString())
            }
            bundle.putDouble("bundle_wallet_amount", it.response.walletBreakUp.displayWalletAmount)
            bundle.putInt("bundle_transaction_status", it.response.transactionStatus)
            bundle.putParcelable(
                "BUNDLE_SUCCESS_ANIM_DATA", it.response.successfulAddCashAnimation
            )
            bundle.putParcelable(
                "BUNDLE_GENERIC_BLOCK_INFO", it.response.genericBlockInfo
            )
            // Chooses the animation from the status code. A Success code gives the light success
            // Lottie, a Pending code the pending one, and any other code the failed one.
            bundle.putSerializable(
                "BUNDLE_ADD_CASH_LOTTIE_INFO", when (it.response.transactionStatus) {
                    PaymentTransactionStatus.Success().code -> LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT
                    PaymentTransactionStatus.Pending.code -> LottieDetails.LOTTIE_GENERIC_PENDING
                    else -> LottieDetails.LOTTIE_GENERIC_FAILED
                }
            )
            it.response.statusMessage?.let { statusMessage ->
                bundle.putString("bundle_status_message", statusMessage)
            }
            // Must be set before handlePaymentStatus, which copies successBundle into the result
            // intent.
            successBundle = bundle
            handlePaymentStatus(PaymentStatus.PaymentSuccess, it)
        })
    }

    /**
     * Shows a confirm dialog with the given string resource and closes the activity when the user
     * confirms.
     */
    private fun showErrorDialog(errorMessageInt: Int) {
        showConfirmDialog(this, getStringFromHelper(errorMessageInt)) {
            finishActivity()
        }
    }

    /**
     * Every exit in this class goes through here, so each one logs the same finish event.
     */
    private fun finishActivity() {
        Analytics.logEvent("payment_debug_finish_activity")
        finish()
    }


    private fun startGooglePlayBillingPurchase() {
        // The purchase starts only when the order carries Play Billing data and the mode is
        // Common. Missing data posts a graceful-error event and leaves the activity open. The
        // caller has already hidden the overlay.
        createOrderResponse.response.googlePlayBillingOrderData?.let {
            when (paymentMode) {
                is PaymentMode.Common -> {
                    GooglePlayBillingSdkHelper.getOrCreate().startPayment(
                        TransactionData.GooglePlayBillingData(
                            activity = this,
                            orderData = it,
                            paymentFlowType = orderInfo.flowType
                        )
                    )
                }

                else -> Unit
            }
        } ?: run {
            val eventX = AnalyticsEvent(
                "Graceful_error", bundleOf("Reason" to "CreateOrder googlePlayBillingOrderData == null")
            )
            EventX.post(eventX)
        }
    }


    /**
     * Logs the success event, plus a second event for orders where isZoPass is true, then returns
     * RESULT_OK with the prepared intent.
     */
    private fun finishSuccess(
        analyticsData: Bundle?,
        resultIntent: Intent
    ) {
        Analytics.logEvent("Add_Cash_Success", analyticsData)
        if (orderInfo.isZoPass()) {
            Analytics.logEvent("Client_Zo_Pass_Payment_Successful", analyticsData)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finishActivity()
    }

    /**
     * Pending outcomes return the custom result code 989, so callers must check for it separately
     * from RESULT_OK and RESULT_CANCELED.
     */
    private fun finishPending(
        analyticsData: Bundle?,
        resultIntent: Intent
    ) {
        Analytics.logEvent("Add_Cash_Pending", analyticsData)
        setResult(989, resultIntent)
        finishActivity()
    }

    /**
     * Used for failures and for mandate launch errors. The intent may be null, and then the caller
     * gets no extras.
     */
    private fun finishWithResult(
        resultIntent: Intent?
    ) {
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finishActivity()
    }

    /**
     * Opens the order's payment token as a URI with ACTION_VIEW under request code 12321. Whatever
     * that app returns, onActivityResult verifies the order. If launching throws, for example
     * because no app can handle the URI, the error is logged and the activity closes as cancelled.
     */
    private fun openUpiAppForMandate() {
        val intentUrl = createOrderResponse.response.paymentToken
        Analytics.logEvent("open_upi_app_for_mandate", bundleOf("intent_url" to intentUrl))
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = intentUrl?.let { Uri.parse(it) }
            }
            startActivityForResult(intent, 12321)
        } catch (e: Exception) {
            EventX.post(
                CrashlyticsEventLogError(
                    e, mapOf(
                        "context" to "openUpiAppForMandate",
                        "intent_url" to intentUrl.toString()
                    )
                )
            )
            finishWithResult(null)
        }
    }

    /**
     * Handles verify responses that use the NEW flow type. A status whose sub-data is null does
     * nothing, and a Cancelled status also does nothing, so the activity stays open in those
     * cases.
     */
    private fun handleNewVerifyPaymentFlowType(
        it: VerifyPaymentResponseV2,
        analyticsData: Bundle,
        resultIntent: Intent
    ) {
        val transactionStatus = it.response.transactionStatus
        when (transactionStatus) {
            PaymentTransactionStatus.Success().code -> {
                // The success deep link is handled before finishing, so it is opened from this
                // activity while it still exists.
                AppLinksUtils.handleDeepLink(this, it.response.resultData?.successData?.deeplink)
                finishSuccess(analyticsData, resultIntent)
            }

            PaymentTransactionStatus.Pending.code -> {
                it.response.resultData?.pendingData?.let { pendingData ->
                    showPendingLoading()
                    // The server's pending message is shown while the screen waits either for the
                    // broadcast or for the timer.
                    binding.messageText.text = pendingData.message
                    TransactionStatusBroadcastReceiver.registerReceiver(
                        statusReceiver,
                        this
                    )
                    // If no matching broadcast arrives within waitTimeMillis, the activity closes
                    // as pending. For example, 30000 closes it after thirty seconds.
                    // statusReceiver cancels this job when the broadcast comes first.
                    pendingJob = lifecycleScope.launch {
                        delay(pendingData.waitTimeMillis)
                        hidePendingLoading()
                        finishPending(analyticsData, resultIntent)
                    }
                }
            }

            PaymentTransactionStatus.Failed.code -> {
                it.response.resultData?.failureData?.let { failureData ->
                    PaymentStatusBottomSheet.show(
                        supportFragmentManager,
                        infoBottomSheet = failureData.infoBottomSheet,
                        transactionStatus = PaymentTransactionStatus.Failed,
                        callbackData = CallbackData(analyticsData, resultIntent)
                    )
                }
            }

            // Cancelled matches explicitly but takes no action.
            PaymentTransactionStatus.Cancelled.code -> Unit
        }
    }

    /**
     * Older flow: it shows a toast, preferring the server's status message, then finishes
     * according to the status stored in successBundle. Failed returns RESULT_CANCELED with the
     * full result intent.
     */
    private fun handleLegacyResult(analyticsData: Bundle, resultIntent: Intent) {
        when (successBundle?.get("bundle_transaction_status") ?: defaultState) {
            PaymentTransactionStatus.Success().code -> {
                showStatusToast(
                    successBundle?.getString("bundle_status_message"),
                    PaymentTransactionStatus.Success(orderInfo.amount)
                )
                finishSuccess(analyticsData, resultIntent)
            }

            PaymentTransactionStatus.Pending.code -> {
                showStatusToast(
                    successBundle?.getString("bundle_status_message"),
                    PaymentTransactionStatus.Pending
                )
                finishPending(analyticsData, resultIntent)
            }

            PaymentTransactionStatus.Failed.code -> {
                showStatusToast(
                    successBundle?.getString("bundle_status_message"),
                    PaymentTransactionStatus.Failed
                )
                finishWithResult(resultIntent)
            }

        }
    }

    /**
     * The single place where outcomes become results. Success builds the analytics data and result
     * intent, cancel and failure close with a status-only intent, and the retry cases either redo
     * the failed step or ask the user first.
     */
    private fun handlePaymentStatus(
        status: PaymentStatus, paymentResponse: VerifyPaymentResponseV2? = null
    ) {
        when (status) {
            is PaymentStatus.PaymentSuccess -> {
                // Analytics tags include the gateway and the method of the current payment mode.
                val analyticsData = Bundle().apply {
                    putString("Source", paymentMode.gateway.toString())
                    putString("type", paymentMode.method.toString())
                }
                val resultIntent = Intent()
                // The whole bundle is copied as extras, and the animation data, block info and
                // Lottie choice are then put again under the same keys.
                successBundle?.let {
                    resultIntent.putExtras(it)
                    resultIntent.putExtra(
                        "BUNDLE_SUCCESS_ANIM_DATA",
                        it.getParcelable<Parcelable>("BUNDLE_SUCCESS_ANIM_DATA")
                    )
                    resultIntent.putExtra(
                        "BUNDLE_GENERIC_BLOCK_INFO",
                        it.getParcelable<Parcelable>("BUNDLE_GENERIC_BLOCK_INFO")
                    )
                    resultIntent.putExtra(
                        "BUNDLE_ADD_CASH_LOTTIE_INFO",
                        it.getSerializable("BUNDLE_ADD_CASH_LOTTIE_INFO")
                    )
                }

                // The new flow is used only when a verify response was passed and its flowType
                // equals NEW. Calls without a response, such as create-order code 218, always go
                // to the legacy handler.
                if (paymentResponse != null && paymentResponse.response?.flowType == VerifyPaymentFlowType.NEW.type) {
                    handleNewVerifyPaymentFlowType(paymentResponse, analyticsData, resultIntent)
                } else {
                    handleLegacyResult(analyticsData, resultIntent)
                }
            }

            is PaymentStatus.CancelPayment -> {
                // Cancellation logs a failure with reason "cancelled", shows the Cancelled toast
                // and returns RESULT_CANCELED carrying only the status code.
                Analytics.logEvent(
                    "Add_Cash_Failed", bundleOf("Reason" to "cancelled")
                )
                val status = PaymentTransactionStatus.Cancelled
                showStatusToast(null, status)
                setResult(
                    Activity.RESULT_CANCELED, buildResultIntent(status)
                )
                finishActivity()
            }

            is PaymentStatus.FailedPayment -> {
                // Same exit as cancellation but with reason "processing_problem" and the Failed
                // status code.
                Analytics.logEvent(
                    "Add_Cash_Failed", bundleOf("Reason" to "processing_problem")
                )
                val status = PaymentTransactionStatus.Failed
                showStatusToast(null, status)
                setResult(
                    Activity.RESULT_CANCELED, buildResultIntent(status)
                )
                finishActivity()
            }

            is PaymentStatus.RetryPayment -> {
                // Redoes the step that apiStatus names. START_PAYMENT reruns startRazorpayPayment
                // with the current order, and START_PAYMENT_PAYTM starts a new transaction through
                // PaytmSDKHelperV2.
                when (apiStatus) {
                    PaymentApiStatus.CREATE_ORDER -> {
                        startPaymentFlow(orderInfo, false)
                    }

                    PaymentApiStatus.START_PAYMENT -> {
                        startRazorpayPayment(orderId = createOrderResponse.response.orderId)
                    }

                    // This registers a Razorpay listener and re-sends the last verification
                    // request. The listener verifies when the helper reports success carrying
                    // paymentId, orderID and signature. It silently does nothing if any of the
                    // three is missing.
                    PaymentApiStatus.VALIDATE_PAYMENT -> {
                        // The error branch ends the payment as failed instead of offering another
                        // retry.
                        RazorPaySdkHelper().setupCallbackListener(object : PaymentCallbackListener {
                            override fun onSuccess(bundle: Bundle?) {
                                val paymentId = bundle?.getString("paymentId") ?: return
                                val orderId = bundle.getString("orderID") ?: return
                                val signature = bundle.getString("signature") ?: return
                                verifyPayment(
                                    orderId,
                                    null,
                                    paymentId,
                                    signature
                                )
                            }

                            override fun onError(errorType: PaymentErrorType?) {
                                handlePaymentStatus(PaymentStatus.FailedPayment)
                            }
                        })
                        // If no verification was ever sent, nothing is re-sent and the overlay
                        // stays hidden.
                        lastVerifyRequest?.let {
                            showLoading()
                            viewModel.validatePayment(orderInfo, it)
                        }
                    }

                    PaymentApiStatus.START_PAYMENT_PAYTM -> {
                        val txnData = TransactionData.PayTmData(this, paymentMode)
                        PaytmSDKHelperV2.getOrCreate().startTransaction(txnData)
                    }

                    null -> Unit
                }
            }

            is PaymentStatus.RetryPaymentDialog -> {
                // The dialog is built here and shown at the end. Its buttons feed back into
                // handlePaymentStatus as RetryPayment or CancelPayment.
                val dialog = AlertDialog.Builder(this)
                    .setTitle(getStringFromHelper(com.velvonix.tictokgame.core.R.string.l2))
                // Worked through: the first dialog sees 0 and the second sees 1, and both offer
                // retry. After that the count is 2, and only a close button that cancels is shown.
                if (retryDialogCount <= 1) {
                    dialog.setMessage(getStringFromHelper(R.string.Y))
                        .setNegativeButton(getStringFromHelper(com.velvonix.tictokgame.loyaltyprogram.R.string.e)) { _, _ ->
                            handlePaymentStatus(PaymentStatus.CancelPayment)
                        }.setPositiveButton(getStringFromHelper(com.velvonix.tictokgame.core.R.string.l3)) { _, _ ->
                            handlePaymentStatus(PaymentStatus.RetryPayment)
                        }
                    ++retryDialogCount
                } else {
                    dialog.setNegativeButton(getStringFromHelper(com.velvonix.tictokgame.core.R.string.a2)) { _, _ ->
                        handlePaymentStatus(
                            PaymentStatus.CancelPayment
                        )
                    }
                }
                // Not cancelable, so the user must pick a button and the flow always continues
                // through handlePaymentStatus.
                dialog.setCancelable(false).show()
            }
        }
    }

    /**
     * Result intent for cancel and failure. It carries only "bundle_transaction_status", set to
     * the status code.
     */
    private fun buildResultIntent(status: PaymentTransactionStatus): Intent = Intent().apply {
        putExtras(
            bundleOf(
                "bundle_transaction_status" to status.code
            )
        )
    }

    /**
     * Also allows back presses again, so any step that hides the overlay ends the back-key lock
     * set in startPaymentFlow.
     */
    private fun hideLoading() {
        isBackAllowed = true
        binding.groupLoadingState.setGone()
    }

    /**
     * Does not change isBackAllowed. Only startPaymentFlow and showPendingLoading block the back
     * key.
     */
    private fun showLoading() {
        binding.groupLoadingState.setVisible()
    }

    /**
     * Blocks back for the whole pending wait and animates the logo when its drawable is an
     * AnimatedVectorDrawable. Other drawables are shown without animation.
     */
    private fun showPendingLoading() {
        isBackAllowed = false
        binding.groupPendingLoadingState.setVisible()
        val drawable = binding.logoImage.drawable as? AnimatedVectorDrawable
        drawable?.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            // Restarts the animation so the pending indicator keeps looping
            override fun onAnimationEnd(endedDrawable: Drawable?) {
                drawable?.start()
            }
        })
        drawable?.start()
    }

    /**
     * Undoes showPendingLoading. It is called when the wait ends by timer or broadcast, and it
     * stops the logo animation.
     */
    internal fun hidePendingLoading() {
        isBackAllowed = true
        binding.groupPendingLoadingState.setGone()
        (binding.logoImage.drawable as? AnimatedVectorDrawable)?.stop()
    }

    /**
     * The Paytm helper sees every result first. Its return value only decides whether super runs
     * before or after this method's own handling, so super runs exactly once either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val shouldForwardResult =
            PaytmSDKHelperV2.getOrCreate().handleActivityResult(requestCode, resultCode, data, this, null) {
                handlePaymentStatus(PaymentStatus.FailedPayment)
            }
        if (shouldForwardResult) {
            super.onActivityResult(requestCode, resultCode, data)
        }
        when (requestCode) {
            // Amazon Pay
            155 -> when (resultCode) {
                // Request code 155 is the one passed to the Amazon Pay helper. OK verifies, a
                // cancelled result cancels, and any other code fails.
                Activity.RESULT_OK -> {
                    verifyPayment(createOrderResponse.response.orderId, null, "", "")
                }

                Activity.RESULT_CANCELED -> {
                    handlePaymentStatus(PaymentStatus.CancelPayment)
                }

                else -> handlePaymentStatus(PaymentStatus.FailedPayment)
            }

            // PhonePe
            9898 -> {
                // Logs the callback with callback_type -1 before the outcome is decided.
                Analytics.logEvent(
                    "3p_sdk_callback", bundleOf(
                        "sdk_name" to PhonePeSdkHelper::class.simpleName,
                        "callback_type" to -1
                    )
                )
                // Only RESULT_OK leads to verification. Every other result code is treated as a
                // failed payment.
                if (resultCode == Activity.RESULT_OK) {
                    verifyPayment(createOrderResponse.response.orderId, null, "", "")
                } else handlePaymentStatus(PaymentStatus.FailedPayment)
            }

            // UPI mandate app
            12321 -> {
                // The result code is ignored and the server's verify response decides the
                // mandate's outcome.
                verifyPayment(createOrderResponse.response.orderId, null, "", "")
            }

            else -> {
                // Any other request code, including ones unrelated to payments, is passed to the
                // Razorpay helper.
                RazorPaySdkHelper().handleActivityResult(
                    requestCode, resultCode, data, this
                )
            }
        }
        if (!shouldForwardResult) super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sheet callback for a failed payment. It closes with RESULT_CANCELED and the intent the sheet
     * was given.
     */
    override fun onPaymentFailed(callbackData: CallbackData) {
        finishWithResult(callbackData.intent)
    }

    /**
     * Sheet callback for a pending payment. It closes with 989 and the sheet's analytics bundle
     * and intent.
     */
    override fun onPaymentPending(callbackData: CallbackData) {
        finishPending(callbackData.bundle, callbackData.intent)
    }

    /**
     * Saves the order response only when one exists. onCreate reads it back under the same key,
     * and then skips creating a second order.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceSaved = true
        Analytics.logEvent(
            "payment_debug_on_saved_instance",
            bundleOf(
                "DATA" to ::createOrderResponse.isInitialized,
            )
        )
        if (::createOrderResponse.isInitialized) {
            outState.putParcelable("create_order_response", createOrderResponse)
        }
    }

    /**
     * Only logs. The actual restore happens earlier in onCreate through
     * restoreCreateOrderResponse.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Analytics.logEvent(
            "payment_debug_on_restore_instance", bundleOf(
                "DATA" to ::createOrderResponse.isInitialized,
                "containsKey" to savedInstanceState.containsKey("create_order_response").toString()
            )
        )
    }

    /**
     * Reads createBundle from onCreate, not the new intent. A recreated instance that restored an
     * order verifies that order again when a new intent arrives.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Analytics.logEvent(
            "payment_debug_on_newIntent", bundleOf(
                "create_order_response" to createBundle.hasSavedOrderResponse()
            )
        )
        if (createBundle.hasSavedOrderResponse()) {
            verifyPayment(createOrderResponse.response.orderId, null, "", "")
        }
    }

    /**
     * Cleans up everything this activity started: non-forced termination of registered SDKs, the
     * checkout timer, both fragment result keys, the status receiver and the pending timer.
     */
    override fun onDestroy() {
        WLogger.tag(tag).logDebug { "onDestroy" }
        PaymentSdkRegistry.getInstance().terminateAll(force = false)
        checkoutValidateJob?.cancel()
        supportFragmentManager.clearFragmentResult("CHECKOUT_CARD_LAUNCH_CODE")
        supportFragmentManager.clearFragmentResult("email_bottom_sheet_req_key")
        Analytics.logEvent("payment_debug_on_destroy")
        TransactionStatusBroadcastReceiver.unregisterReceiver(statusReceiver, this)
        pendingJob?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The Juspay helper gets the back press first. Only if it does not consume it, and no
        // overlay has locked back, are the Razorpay helper and the registered SDKs told to stop
        // before the normal back handling.
        if (JuspaySdkHelper().handleBackPress().not() && isBackAllowed) {
            RazorPaySdkHelper().onBackPressed()
            PaymentSdkRegistry.getInstance().terminateAll(false)
            super.onBackPressed()
        }
    }

    /**
     * Second stage after the order is created. It picks the gateway-specific start path. Most
     * branches hide the overlay first; PAYTM and CASHFREE hide it only on certain paths, and APAY
     * leaves it shown.
     */
    private fun createOrderFurther() {
        when (paymentMode.gateway) {
            PaymentGateway.PAYTM -> {
                // Recurring Paytm orders copy the token, order id, recurring reference and amount
                // into orderInfo before the helper reads it. A missing recurring amount becomes
                // 0.0.
                if (orderInfo.flowType == PaymentFlowType.Recurring) {
                    orderInfo.paymentToken = createOrderResponse.response.paymentToken
                    orderInfo.orderId = createOrderResponse.response.orderId
                    orderInfo.recurringReference = createOrderResponse.response.recurringReference
                    orderInfo.recurringAmount = createOrderResponse.response.recurringAmount ?: 0.0
                }
                // Without a merchant id the payment cannot start. The user gets a toast, analytics
                // and a crash event record it, and the activity stays open with the overlay
                // hidden.
                if (orderInfo.mid.isNullOrEmpty()) {
                    val errorMessage =
                        getStringFromHelper(R.string.X1)
                    showShortToast(errorMessage, BaseUI.instance.application.applicationContext)
                    Analytics.logEvent("paytm_mid_null_or_empty")
                    Throwable("Paytm mid is NullOrEmpty").let {
                        EventX.post(
                            CrashlyticsEventLogError(it)
                        )
                    }
                    hideLoading()
                    return
                }
                // startOrderPayment receives orderInfo before startTransaction is called with the
                // activity and payment mode.
                val paytmHelper = PaytmSDKHelperV2.getOrCreate()
                paytmHelper.startOrderPayment(orderInfo)
                val txData = TransactionData.PayTmData(this, paymentMode)
                paytmHelper.startTransaction(txData)
            }

            PaymentGateway.CASHFREE -> {
                // Recurring orders go to handleRecurringFlow instead of the normal CashFree
                // payment.
                if (handleRecurringFlow()) return
                val cashFreePaymentMode = CashFreePaymentMode.fromPaymentMode(paymentMode)
                CashFreeSdkHelper.getInstance().startPayment(
                    TransactionData.CashFreeData(
                        createOrderResponse.response.orderId,
                        createOrderResponse.response.cashFreeToken,
                        cashFreePaymentMode,
                        this@StartPaymentActivityV2,
                        user.mobileNumber
                    )
                )
            }

            PaymentGateway.JUSPAY -> {
                Analytics.logEvent("create_order_success_juspay")
                hideLoading()
                startJuspayPayment(createOrderResponse)
            }

            PaymentGateway.CHECKOUT -> {
                hideLoading()
                // Without a redirect URL the order is validated directly. Otherwise the card web
                // fragment opens, and its fragment result later triggers the same validation.
                if (createOrderResponse.response.redirectUrl.isNullOrEmpty()) {
                    checkoutValidatePayment(orderId = createOrderResponse.response.orderId)
                } else (paymentMode as PaymentMode.Card).let {
                    navigator.replace(
                        android.R.id.content,
                        CheckoutCardWebFragment.newInstance(
                            pubKey = it.checkoutGatewayKey, secureUrl = createOrderResponse.response.redirectUrl!!
                        ),
                        null
                    )
                }
            }

            PaymentGateway.INAI -> {
                hideLoading()
                startInaiPayment(createOrderResponse)
            }

            PaymentGateway.GOOGLE_PLAY_BILLING -> {
                hideLoading()
                startGooglePlayBillingPurchase()
            }

            PaymentGateway.RAZORPAY -> {
                hideLoading()
                startRazorpayPayment(orderId = createOrderResponse.response.orderId)
            }

            // These gateways also go through startAmazonPaySdk, guarded by the WebView check. An
            // exception from that check shows the missing-WebView message instead.
            PaymentGateway.PAYPAL, PaymentGateway.ASTROPAY -> {
                hideLoading()
                try {
                    runIfWebViewAvailable(this) {
                        startAmazonPaySdk(createOrderResponse)
                    }
                } catch (e: Exception) {
                    showWebViewMissingMessage(this, e.toString())
                }
            }

            PaymentGateway.PHONEPE -> {
                hideLoading()
                startPhonePePayment(createOrderResponse)
            }

            // Unlike the other branches the overlay stays visible. It is cleared only by
            // verification or a later outcome.
            PaymentGateway.APAY -> startAmazonPaySdk(createOrderResponse)

            else -> Unit
        }
    }

    /**
     * Supports only Upi modes and starts the transaction under request code 9898, which
     * onActivityResult handles. Recurring orders are sent to the mandate flow first, and any other
     * mode throws.
     */
    private fun startPhonePePayment(createOrderResponse: CreateOrderResponseV2) {
        if (handleRecurringFlow()) return
        when (val mode = paymentMode) {
            is PaymentMode.Upi -> {
                val phonePeSdkHelper = PhonePeSdkHelper()
                phonePeSdkHelper.startTransaction(
                    TransactionData.PhonePeData(
                        context = WeakReference(this),
                        orderId = createOrderResponse.response.orderId,
                        token = createOrderResponse.response.paymentToken ?: "",
                        targetApp = mode.packageName,
                        requestCode = 9898
                    )
                )
            }

            else -> throw RuntimeException("Invalid Payment Mode")
        }
    }

    /**
     * Called at the start of the CASHFREE, PHONEPE and Razorpay payment paths.
     */
    private fun handleRecurringFlow(): Boolean {
        if (orderInfo.flowType == PaymentFlowType.Recurring) {
            when (paymentMode) {
                is PaymentMode.Upi -> {
                    openUpiAppForMandate()
                }

                else -> hideLoading()
            }
            // Returns true for every recurring flow, so callers stop their normal path. A mandate
            // app is opened only for UPI modes, and other modes only hide the loading overlay.
            return true
        }

        return false
    }

    /**
     * Builds Inai payment fields for each mode and passes them to startInaiSdk. Modes without a
     * branch start nothing.
     */
    private fun startInaiPayment(createOrderResponse: CreateOrderResponseV2) {
        when (paymentMode) {
            is PaymentMode.Wallet,
            is PaymentMode.Common -> {
                // Wallet and Common modes need a non-empty label, which becomes the method option.
                // A null or empty label posts a crash event and starts nothing.
                getPaymentModeLabel()?.takeIf { it.isNotEmpty() }?.let {
                    val paymentInfo = JSONObject()
                    val clientMetadata = JSONObject()
                    var jsonObject: JSONObject? = null
                    val mode = paymentMode
                    when (mode) {
                        is PaymentMode.Wallet -> {
                            // A Saved wallet sends its externalId as "payment_method_id". A
                            // NotSaved wallet sends its toSave flag as "save_payment_method".
                            // DoNothing sends an empty paymentInfo object.
                            when (val walletInfo = mode.walletInfo) {
                                is PaymentMode.WalletInfo.DoNothing -> Unit
                                is PaymentMode.WalletInfo.NotSaved -> {
                                    clientMetadata.put(
                                        "client_metadata_id",
                                        mode.extra.orEmpty()
                                    )
                                    jsonObject = buildJsonField(
                                        "save_payment_method",
                                        walletInfo.toSave
                                    )
                                }

                                is PaymentMode.WalletInfo.Saved -> {
                                    clientMetadata.put(
                                        "client_metadata_id",
                                        mode.extra.orEmpty()
                                    )
                                    jsonObject = buildJsonField(
                                        "payment_method_id",
                                        walletInfo.externalId
                                    )
                                }
                            }
                            // Fields are attached only when a wallet field was built. The metadata
                            // goes under "paypal" only if isNotEmptyJson reports content.
                            if (jsonObject != null) {
                                paymentInfo.put(
                                    "fields", JSONArray().apply { put(jsonObject) })
                                if (clientMetadata.isNotEmptyJson()) {
                                    paymentInfo.put("paypal", clientMetadata)
                                }
                            }
                        }

                        else -> Unit
                    }
                    startInaiSdk(createOrderResponse, it, paymentInfo)
                } ?: EventX.post(
                    CrashlyticsEventLogError(
                        Throwable("paymentMethodOption isNullOrEmpty in startPaymentThroughInai")
                    )
                )
            }

            is PaymentMode.Card -> {
                // Card fields are number, cvc, expiry and the save flag, each as a name and value
                // pair.
                val mode = paymentMode as PaymentMode.Card
                val fields = JSONArray()
                buildJsonField("number", mode.lastFourDigits).let { fields.put(it) }
                buildJsonField("cvc", mode.cvv).let { fields.put(it) }
                // Expiry is sent as month and year joined by a slash. For example, month 7 and
                // year 27 give "7/27".
                buildJsonField("expiry", "${mode.expiryMonth}/${mode.expiryYear}").let { fields.put(it) }
                buildJsonField("save_payment_method", mode.isDefault).let { fields.put(it) }
                // The holder name is added only when the mode has a reference.
                mode.reference?.let {
                    buildJsonField("holder_name", it).let { holderNameJson ->
                        fields.put(holderNameJson)
                    }
                }
                val paymentInfo = JSONObject().apply {
                    put("fields", fields)
                }
                startInaiSdk(createOrderResponse, "card", paymentInfo)
            }

            is PaymentMode.NetBanking -> {
                val mode = paymentMode as PaymentMode.NetBanking
                val fields = JSONArray().apply {
                    // The bank code itself is the field name and the bank id is its value.
                    buildJsonField(mode.gatewayBankCode, mode.bankId).let {
                        put(it)
                    }
                }
                val paymentInfo = JSONObject().apply {
                    put("fields", fields)
                }
                startInaiSdk(createOrderResponse, getPaymentModeLabel() ?: "", paymentInfo)
            }

            else -> Unit
        }
    }

    /**
     * Produces one {"name": ..., "value": ...} entry. Under org.json, a null value removes the
     * key, so a null value leaves an entry that has only "name".
     */
    private fun buildJsonField(name: String, value: Any?): JSONObject = JSONObject().apply {
        put("name", name)
        put("value", value)
    }

    /**
     * Builds the Juspay payload for the mode and hands it to startJuspaySdk with the loader off.
     * This when covers every PaymentMode subtype, which the compiler requires before the val
     * payload can be read afterwards.
     */
    private fun startJuspayPayment(createOrderResponse: CreateOrderResponseV2) {
        var isSaveCard = false
        val preferredCardJsonObject: JSONObject
        val mode = paymentMode
        when (mode) {
            is PaymentMode.Card -> {
                // A preferred card sends only its token and type and is never saved. A new card
                // sends its details and uses isDefault as the saveToLocker flag.
                val isPreferred = mode.isPreferred
                if (isPreferred) {
                    preferredCardJsonObject = JSONObject().apply {
                        put("cardToken", mode.cardToken)
                        put("paymentMethod", mode.cardType)
                    }
                    isSaveCard = false
                } else {
                    isSaveCard = mode.isDefault
                    preferredCardJsonObject = JSONObject().apply {
                        put("cardNumber", mode.lastFourDigits)
                        put("cardExpMonth", mode.expiryMonth)
                        put("cardExpYear", mode.expiryYear)
                        put("saveToLocker", isSaveCard)
                        put("cardNickName", mode.cardNickname)
                    }
                    // For new cards the payment method comes from the server response, and only
                    // when the server supplies one.
                    createOrderResponse.response.paymentMethod?.let {
                        preferredCardJsonObject.put("paymentMethod", it)
                    }
                }
            }

            is PaymentMode.Upi -> {
                preferredCardJsonObject = JSONObject().apply {
                    put(
                        JuspaySdkAction.UPI.action,
                        JuspaySdkAction.UPI.value
                    )
                    put("upiSdkPresent", true)
                    put("payWithApp", mode.packageName)
                    put("displayNote", "UPI Intent")
                }
                isSaveCard = false
            }

            is PaymentMode.Wallet -> {
                preferredCardJsonObject = JSONObject().apply {
                    put(
                        JuspaySdkAction.WALLET.action,
                        JuspaySdkAction.WALLET.value
                    )
                    put("paymentMethod", mode.label)
                    // The pre-auth and SDK-present keys are added only when the mode provides
                    // those values.
                    mode.saved?.let { put("preAuthEnabled", it) }
                    mode.reference?.let { put("sdkPresent", it) }
                }
                isSaveCard = false
            }

            is PaymentMode.Common -> {
                preferredCardJsonObject = JSONObject().apply {
                    put(
                        JuspaySdkAction.WALLET.action,
                        JuspaySdkAction.WALLET.value
                    )
                    put("paymentMethod", mode.label)
                    mode.saved?.let { put("preAuthEnabled", it) }
                    mode.reference?.let { put("sdkPresent", it) }
                }
                isSaveCard = false
            }

            is PaymentMode.NetBanking -> {
                isSaveCard = false
                preferredCardJsonObject = JSONObject().apply {
                    put(
                        JuspaySdkAction.NET_BANKING.action,
                        JuspaySdkAction.NET_BANKING.value
                    )
                    put("paymentMethod", mode.label)
                    put("paymentMethodType", "NB")
                }
            }
        }

        when (mode) {
            is PaymentMode.Card -> {
                // Card payloads start the SDK inside a coroutine on lifecycleScope, while every
                // other mode starts it immediately.
                lifecycleScope.launch {
                    startJuspaySdk(
                        payload = preferredCardJsonObject,
                        createOrderResponse = createOrderResponse,
                        showLoader = false
                    )
                }
            }

            else -> {
                startJuspaySdk(
                    payload = preferredCardJsonObject,
                    createOrderResponse = createOrderResponse,
                    showLoader = false
                )
            }
        }
    }

    /**
     * Adds the order id, the client auth token (empty when missing) and the loader flag to the
     * caller's payload object, then starts the Juspay transaction.
     */
    internal fun startJuspaySdk(
        payload: JSONObject, createOrderResponse: CreateOrderResponseV2, showLoader: Boolean
    ) {
        val juspaySdkHelper = JuspaySdkHelper()
        payload.put("orderId", createOrderResponse.response.orderId)
        payload.put(
            "clientAuthToken", createOrderResponse.response.paymentToken ?: ""
        )
        payload.put("showLoader", showLoader)
        juspaySdkHelper.startTransaction(
            TransactionData.JuspayData(this, payload, createOrderResponse.response.orderId)
        )
    }

    /**
     * With a redirect URL the Amazon Pay helper is prepared under request code 155. Without one,
     * the order is verified immediately and the server decides the result.
     */
    private fun startAmazonPaySdk(createOrderResponse: CreateOrderResponseV2) {
        createOrderResponse.response.redirectUrl?.let {
            val amazonPaySdkHelper = AmazonPaySdkHelper()
            amazonPaySdkHelper.prepareTransaction(
                TransactionData.AmazonPayData(it, this, 155)
            )
        } ?: kotlin.run {
            verifyPayment(
                orderId = createOrderResponse.response.orderId,
                warnings = null,
                pgTransId = "",
                companyName = ""
            )
        }
    }

    /**
     * Recurring orders are sent to the mandate flow first. Otherwise Razorpay runs inside the
     * lazily inflated WebView, and the payment id and signature are sent in the pgTransId and
     * companyName slots of verifyPayment.
     */
    private fun startRazorpayPayment(orderId: String?) {
        if (handleRecurringFlow()) return
        // A failure after the activity starts finishing is ignored. Otherwise apiStatus is set so
        // the dialog's retry reruns this method. A failure with a message resource shows a closing
        // error dialog instead of the retry dialog.
        withWebView {
            RazorPaySdkHelper().validateTransaction(
                transactionData = TransactionData.RazorPayData(
                    activity = this,
                    paymentModel = paymentMode,
                    transactionId = orderId.orEmpty(),
                    webView = it,
                    mobileNumber = user.mobileNumber,
                    onSuccess = { orderID, paymentId, signature ->
                        verifyPayment(
                            orderId = orderID,
                            warnings = null,
                            pgTransId = paymentId,
                            companyName = signature
                        )
                    },
                    onFailure = { error, code ->
                        if (isFinishing) return@RazorPayData
                        apiStatus = PaymentApiStatus.START_PAYMENT
                        Analytics.logEvent("Add_Cash_Failed", bundleOf("Reason" to error))
                        code?.let { showErrorDialog(it) } ?: handlePaymentStatus(PaymentStatus.RetryPaymentDialog)
                    }
                )
            )
        }
    }

    /**
     * The first call inflates the view stub and runs the action from the inflate listener. Later
     * calls reuse the stored binding. If no data binding is found for the inflated view, the
     * action is skipped.
     */
    internal fun withWebView(action: (WebView) -> Unit) {
        if (!binding.viewStub.isInflated) {
            binding.viewStub.setOnInflateListener { _, view ->
                webViewBinding = DataBindingUtil.getBinding<PaymentsWebViewFragmentBinding>(view) ?: return@setOnInflateListener
                webViewBinding?.webView?.let { action(it) }
            }
            binding.viewStub.viewStub?.inflate()
        } else {
            webViewBinding?.webView?.let { action(it) }
        }
    }

    /**
     * Central verification step used by almost every gateway path. It hides the WebView, shows the
     * overlay and asks the view model to validate. The request is stored in lastVerifyRequest so a
     * validation retry can resend it. It reads createOrderResponse for the request id, so an order
     * must exist.
     */
    internal fun verifyPayment(
        orderId: String?, warnings: JsonObject?, pgTransId: String, companyName: String,
        actionType: ActionType? = null,
        googlePlaySuccessData: GooglePlayBillingVerifyData? = null
    ) {
        webViewBinding?.webView?.setGone()
        showLoading()
        viewModel.validatePayment(
            orderInfo,
            VerifyPaymentRequest(

                details = Details(
                payId = createOrderResponse.response.requestId,
                transactionID = orderId,
                pay_type = paymentMode.gateway.value,
                pay_method = if (orderInfo.serviceType == PaymentServiceType.Store) 11 else paymentMode.id,
                payTmResponse = warnings,
                paymentId = pgTransId,
                hash = companyName,
                actionType = actionType?.type,
                serviceType = orderInfo.serviceType.value,
                flowType = orderInfo.flowType.value,
                googlePlayBillingVerifyData = googlePlaySuccessData
            )
        ).also { lastVerifyRequest = it })
    }

    /**
     * A server status message wins. Otherwise Store orders show the status description and other
     * orders show its title.
     */
    private fun showStatusToast(
        statusMessage: String?,
        paymentTransactionStatus: PaymentTransactionStatus
    ) {
        if (statusMessage != null) {
            showShortToast(statusMessage, this)
        } else {
            showShortToast(
                if (orderInfo.serviceType == PaymentServiceType.Store) {
                    paymentTransactionStatus.description
                } else {
                    paymentTransactionStatus.title
                },
                this
            )
        }
    }

    private fun checkoutValidatePayment(orderId: String?) {
        // Hiding first resets isBackAllowed to true, and the overlay is then shown again.
        // Verification starts after a fixed 4000 ms wait, that is four seconds.
        hideLoading()
        showLoading()
        checkoutValidateJob = lifecycleScope.launch {
            delay(4000)
            verifyPayment(
                orderId = orderId, warnings = null, pgTransId = "", companyName = ""
            )
        }
    }

    /**
     * Locks back, shows the overlay and asks the view model to create an order. Its result reaches
     * the observers registered in setObservers.
     */
    private fun startPaymentFlow(orderInfo: OrderInfo, freshCreateOrderRequest: Boolean) {
        isBackAllowed = false
        showLoading()
        when (paymentMode.gateway) {
            PaymentGateway.APAY -> {
                // For APAY only, the transaction hash is stored on orderInfo before orderInfo is
                // passed to createOrder.
                val txHash = AmazonPaySdkHelper().buildTxHash(
                    WeakReference(this), orderInfo.amountDetails, packageName
                )
                orderInfo.amazonPayTxHash = txHash
            }

            else -> Unit
        }
        viewModel.createOrder(orderInfo, paymentMode, freshCreateOrderRequest)
    }

}
