/*
 * Runs the two network steps of a cash payment through ApiService: creating an order, then
 * verifying the payment. Each call goes to an endpoint from OrderInfo, or to a path on the main
 * API base URL when that endpoint is null. Successful responses are published as Event wrappers on
 * createOrderLiveData or verifyPaymentLiveData. Failures and blocking flows become
 * PaymentFragmentEvents on paymentEventsLiveData. Every handled outcome is also logged to
 * analytics with a gateway id, a response code string and the amount, and successful responses
 * implementing WalletBreakUpInterface update the default user's wallet breakup.
 */
package com.cydeno.bridaVik.payins.addCash

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentServiceType
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.common.pref.PaymentsPref
import com.cydeno.bridaVik.payins.models.CardDetails
import com.cydeno.bridaVik.payins.models.CreateOrderRequest
import com.cydeno.bridaVik.payins.models.CreateOrderResponseV2
import com.cydeno.bridaVik.payins.models.DeviceDetails
import com.cydeno.bridaVik.payins.models.Order
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.VerifyPaymentRequest
import com.cydeno.bridaVik.payins.models.VerifyPaymentResponseV2

/**
 * The ApiService is supplied by the caller; the mutable results are public vars, and read-only
 * LiveData views of them are exposed below.
 */
internal class StartPaymentActivityViewModel(val mApiService: ApiService): BaseViewModel() {

    /**
     * Set only in createOrder's success branch, with each success posting a new Event that wraps
     * the response.
     */
    var createOrderResult = MutableLiveData<Event<CreateOrderResponseV2>>()
    var verifyPaymentResult = MutableLiveData<Event<VerifyPaymentResponseV2>>()
    /**
     * Private, so only this class posts loading removal and failure events; outsiders observe them
     * through paymentEventsLiveData.
     */
    private val paymentEvents = MutableLiveData<Event<PaymentFragmentEvents>>()

    val createOrderLiveData: LiveData<Event<CreateOrderResponseV2>>
        get() = createOrderResult

    val verifyPaymentLiveData: LiveData<Event<VerifyPaymentResponseV2>>
        get() = verifyPaymentResult

    val paymentEventsLiveData: LiveData<Event<PaymentFragmentEvents>>
        get() = paymentEvents


    /**
     * Sends verifyPaymentRequest and routes the outcome: success goes to verifyPaymentResult, a
     * blocking flow to RemoveLoading, and server and network failures to their validate-payment
     * events. OnInit and any other result change nothing.
     */
    fun validatePayment(orderInfo: OrderInfo, verifyPaymentRequest: VerifyPaymentRequest) {

        val model = this@StartPaymentActivityViewModel

        val verifyUrl = orderInfo.verifyOrderEndPt
            ?: (MainApiModule.instance.getBaseUrl() + "userv1.svc/verify_payment")
        model.makeApiCall({ mApiService.verifyPayment(verifyPaymentRequest, verifyUrl) }, false) {
            val user = User.defaultUser
            when (it) {
                is ResultWrapper.OnInit -> {
                    // do nothing.
                }

                is ResultWrapper.OnSuccess<VerifyPaymentResponseV2> -> {
                    // Only responses implementing WalletBreakUpInterface overwrite the shared
                    // default user's wallet breakup; others leave it untouched.
                    if (it.data is WalletBreakUpInterface) {
                        user.walletBreakUp =
                            (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // Verification analytics use the request's pay_type as the gateway id, and
                    // success is logged with the fixed code string "200".
                    model.logOrderAnalytics(
                        "verify_order_response",
                        verifyPaymentRequest.details.pay_type,
                        "200",
                        orderInfo.amount.toString()
                    )
                    model.verifyPaymentResult.value = Event(it.data as VerifyPaymentResponseV2)
                }

                is ResultWrapper.OnBlockingFlow -> {
                    // A blocking flow is logged as "360" and only clears loading; no verify result
                    // is posted.
                    model.logOrderAnalytics(
                        "verify_order_response",
                        verifyPaymentRequest.details.pay_type,
                        "360",
                        orderInfo.amount.toString()
                    )
                    model.paymentEvents.value = Event(PaymentFragmentEvents.RemoveLoading)
                }

                is ResultWrapper.OnServerError -> {
                    val code = it.code
                    val errorBody = it.errorBody
                    val errorMessage = it.errorMessage ?: getStringFromHelper(R.string.j)
                    // Server errors log the HTTP code as text, so 500 becomes "500", while the UI
                    // receives only OnValidatePaymentServerError with no details.
                    model.logOrderAnalytics(
                        "verify_order_response",
                        verifyPaymentRequest.details.pay_type,
                        it.code.toString(),
                        orderInfo.amount.toString()
                    )
                    model.paymentEvents.value = Event(PaymentFragmentEvents.OnValidatePaymentServerError)
                }

                is ResultWrapper.OnNetworkError -> {
                    val cause = it.error
                    // Network failures log the literal "Network Error" in place of a response
                    // code.
                    model.logOrderAnalytics(
                        "verify_order_response",
                        verifyPaymentRequest.details.pay_type,
                        "Network Error",
                        orderInfo.amount.toString()
                    )
                    model.paymentEvents.value = Event(PaymentFragmentEvents.OnValidatePaymentNetworkError)
                }
                else -> {}
            }
            // The callback returns the same result object it received.
            it
        }
    }

    /**
     * Builds an Order from orderInfo and the chosen payment mode, logs the forter UID, then posts
     * the create call; isDefaultSelected is sent as Order.extraFlag.
     */
    fun createOrder(orderInfo: OrderInfo, paymentMode: PaymentMode, isDefaultSelected: Boolean) {
        // Only card modes have an issuer: preferred cards keep it whole, others drop the first
        // nine characters, so a 12-character issuer keeps 3, a shorter one becomes empty, and a
        // null issuer stays null.
        val cardIssuer = (paymentMode as? PaymentMode.Card)?.let {
            when {
                it.isPreferred -> it.issuer
                else -> it.issuer?.drop(9)
            }
        }

        // CardDetails is sent only for cards whose extraFlag is true; the last four characters of
        // lastFourDigits are kept, and a null issuer or reference becomes an empty string.
        val card = (paymentMode as? PaymentMode.Card)?.let {
            when (it.extraFlag) {
                true -> CardDetails(
                    lastFourDigits = it.lastFourDigits.takeLast(4),
                    cardIsin = cardIssuer ?: "",
                    nameOnCard = it.reference ?: "",
                    expiryMonth = it.expiryMonth,
                    expiryYear = it.expiryYear
                )

                else -> null
            }
        }
        // Read from PaymentsPref here; the analytics bundle below reads the preference again.
        val forterMobileUid = PaymentsPref.forterMobileUID
        val deviceDetails = DeviceDetails(
            forterMobileUID = forterMobileUid,
            userAgent = System.getProperty("http.agent")
        )

        // typeCode is 11 for the Store service type and the payment mode id otherwise, while
        // typeId always carries the mode id as text; mode id 4 on Store gives typeCode 11 and
        // typeId "4".
        val order = Order(
            amount = orderInfo.amount,
            productId = orderInfo.productId,
            typeCode = if (orderInfo.serviceType == PaymentServiceType.Store) 11 else paymentMode.id,
            typeId = paymentMode.id.toString(),
            gateway = paymentMode.gateway.value,
            extraParams = orderInfo.extraParams,
            customerPhone = orderInfo.customerPhone,
            customerEmail = orderInfo.customerEmail,
            extraFlag = isDefaultSelected,
            issuer = cardIssuer,
            discount = orderInfo.discount,
            card = card,
            deviceDetails = deviceDetails,
            serviceType = orderInfo.serviceType.value,
            paymentType = orderInfo.flowType.value,
            couponCode = orderInfo.couponCode
        )
        val createOrderRequest = CreateOrderRequest(order)

        // Posted before makeApiCall is invoked, so the event is sent whatever the call's outcome.
        val extras = Bundle().apply {
            putString("forter_uid", PaymentsPref.forterMobileUID)
        }
        val analyticsEvent = AnalyticsEvent("create_order_forter_uid", extras)
        EventX.post(analyticsEvent)

        val model = this@StartPaymentActivityViewModel
        // Same fallback pattern as verification: a null createOrderEndPt means the base URL plus
        // userv1.svc/create_payment.
        val url =
            orderInfo.createOrderEndPt ?: (MainApiModule.instance.getBaseUrl() + "userv1.svc/create_payment")
        model.makeApiCall({ mApiService.createOrder(createOrderRequest, url) }, false) {
            val user = User.defaultUser
            when (it) {
                is ResultWrapper.OnInit -> {
                    // Do nothing.
                }

                is ResultWrapper.OnSuccess<CreateOrderResponseV2> -> {
                    if (it.data is WalletBreakUpInterface) {
                        user.walletBreakUp =
                            (it.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    // Create-order analytics use the gateway value as the gateway id, whereas
                    // verification uses pay_type.
                    model.logOrderAnalytics(
                        "create_order_response",
                        paymentMode.gateway.value,
                        "200",
                        orderInfo.amount.toString()
                    )
                    model.createOrderResult.value = Event(it.data as CreateOrderResponseV2)
                }

                is ResultWrapper.OnServerError -> {
                    val cause = null
                    val errorBody = it.errorBody
                    val code = it.code
                    val errorMessage = it.errorMessage ?: getStringFromHelper(R.string.j)
                    model.logOrderAnalytics(
                        "create_order_response",
                        paymentMode.gateway.value,
                        it.code.toString(),
                        orderInfo.amount.toString()
                    )

                    // The create path passes the HTTP code and errorBody to the UI; cause is null
                    // for server errors.
                    model.paymentEvents.value =
                        Event(PaymentFragmentEvents.OnCreateOrderServerError(cause, code, errorBody))
                }

                is ResultWrapper.OnNetworkError -> {
                    val cause = it.error
                    model.logOrderAnalytics(
                        "create_order_response",
                        paymentMode.gateway.value,
                        "Network Error",
                        orderInfo.amount.toString()
                    )

                    // Network failures reach the UI as a plain singleton with no details.
                    model.paymentEvents.value = Event(PaymentFragmentEvents.OnCreateOrderNetworkError)
                }

                else -> {}
            }
            it
        }
    }

    /**
     * Puts the gateway id, response code and amount under fixed keys and logs them under
     * functionName as the event name, such as "create_order_response" with gateway 3 and code
     * "200".
     */
    private fun logOrderAnalytics(
        functionName: String,
        gatewayId: Int,
        responseCode: String,
        orderAmount: String
    ) {
        val eventAttributes = Bundle().apply {
            putInt("gateway_id", gatewayId)
            putString("response_code", responseCode)
            putString("amount", orderAmount)
        }

        Analytics.logEvent(functionName, eventAttributes)
    }

    /**
     * Only OnCreateOrderServerError carries data; the other cases are singleton objects, so
     * observers can match them directly in a when.
     */
    sealed class PaymentFragmentEvents {
        object RemoveLoading : PaymentFragmentEvents()
        class OnCreateOrderServerError(val cause: Throwable?, val code: Int, val errorBody: String) :
            PaymentFragmentEvents()
        object OnCreateOrderNetworkError : PaymentFragmentEvents()
        object OnValidatePaymentServerError : PaymentFragmentEvents()
        object OnValidatePaymentNetworkError : PaymentFragmentEvents()
    }

}
