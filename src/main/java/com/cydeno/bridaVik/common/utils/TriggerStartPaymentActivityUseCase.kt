/*
 * Decides how a payment starts. A Paytm gateway on any flow other than Recurring first fetches
 * transaction info from the server; every other case calls onSuccess at once with the caller's
 * value. The server call goes through the injected makeApiCall, which passes each ResultWrapper to
 * handleResult. That method sets currentUiState (Progress on init, Content on failure), shows
 * toasts and logs analytics and crash events. On a usable response it starts the Paytm SDK payment
 * and then calls onSuccess with the mid, token and transaction id. The failure paths never call
 * onSuccess.
 */
package com.cydeno.bridaVik.common.utils

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.models.InitiateTransactionModel
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.PaytmGatewayInfo
import kotlinx.coroutines.Job
import retrofit2.Response
import unnamed.PaytmSDKHelperV2

/**
 * makeApiCall receives the request lambda, the false flag and a mapper; handleResult serves as the
 * mapper and returns each result unchanged.
 */
class TriggerStartPaymentActivityUseCase(
    private val makeApiCall: (suspend () -> Response<PaytmGatewayInfo>, Boolean, (ResultWrapper<PaytmGatewayInfo>) -> ResultWrapper<PaytmGatewayInfo>) -> Job,
    private val currentUiState: MutableLiveData<UiState<*>>,
    private val uiEvent: SingleLiveEvent<UiEvent>
) {

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * value is forwarded only on the non-Paytm path, as onSuccess's third argument with the second
     * and fourth null. The Paytm path fills those three slots with mid, txnToken and transactionId
     * instead.
     */
    fun startPayment(paymentMode: PaymentMode, value: String?, orderInfo: OrderInfo, onSuccess: (PaymentMode, String?, String?, String?, OrderInfo) -> Unit) {
        // For example, a PAYTM mode with a Recurring flow skips the server call and goes straight
        // to onSuccess.
        if (paymentMode.gateway == PaymentGateway.PAYTM && orderInfo.flowType != PaymentFlowType.Recurring) {
            initPaytmTransaction(paymentMode, orderInfo, onSuccess)
        } else
            onSuccess(paymentMode, null, value, null, orderInfo)
    }

    private fun initPaytmTransaction(paymentMode: PaymentMode, orderInfo: OrderInfo, onSuccess: (PaymentMode, String?, String?, String?, OrderInfo) -> Unit) {
        makeApiCall(
            {
                apiService.proceedToPayWithPayTm(
                    InitiateTransactionModel().apply {
                        amount = paymentMode.amount
                        couponCode = orderInfo.couponCode
                        modeId = paymentMode.id
                    }
                )
            }, false
        ) { result -> handleResult(paymentMode, onSuccess, orderInfo, result) }
    }

    private fun handleResult(paymentMode: PaymentMode, onSuccess: (PaymentMode, String?, String?, String?, OrderInfo) -> Unit, orderInfo: OrderInfo, result: ResultWrapper<PaytmGatewayInfo>): ResultWrapper<PaytmGatewayInfo> {
        if (result is ResultWrapper.OnInit)
            currentUiState.value = UiState.Progress
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            // The wallet breakup on the shared default user is updated before the amount and mid
            // checks, so it changes even when the payment does not start.
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val paytmTransactionInfo = result.data
            // A 200 response is tracked before validation, so an invalid amount or an empty mid
            // still records a 200.
            PaymentActivity.trackTransactionResponse(paymentMode.gateway.value, "200", paymentMode.amount.toString())
            // An amount of 0.0 or less stops here with the generic toast and a crash-log event;
            // the SDK is not started and onSuccess is not called.
            if (paymentMode.amount <= 0.0)
                reportInvalidAmount(paymentMode)
            else {
                // A null mid becomes an empty string, so null and empty both take the toast,
                // analytics and crash-log path instead of onSuccess.
                if ((paytmTransactionInfo.mid ?: "").isNullOrEmpty()) {
                    showShortToast(getStringFromHelper(com.cydeno.bridaVik.R.string.X1), BaseUI.instance.application.applicationContext)
                    Analytics.logEvent("paytm_mid_null_or_empty")
                    EventX.post(CrashlyticsEventLogError(Throwable("Paytm mid is NullOrEmpty")))
                } else {
                    // startGatewayPayment is called before onSuccess, so the caller gets the mid,
                    // txnToken and transactionId only after the SDK call has been made.
                    PaytmSDKHelperV2.getOrCreate().startGatewayPayment(paymentMode.amount, paytmTransactionInfo)
                    onSuccess(paymentMode, paytmTransactionInfo.mid, paytmTransactionInfo.txnToken, paytmTransactionInfo.transactionId, orderInfo)
                }
            }
        }

        if (result is ResultWrapper.OnServerError) {
            val errorCode = result.errorBody
            // The code is tracked as text, so a code of 500 is tracked as "500".
            val code = result.code.toString()
            val errorMessage = result.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
            reportFailure(paymentMode, code)
        }

        if (result is ResultWrapper.OnNetworkError) {
            val error = result.error
            // Network failures carry the fixed code "Network Error" instead of a number.
            reportFailure(paymentMode, "Network Error")
        }
        return result
    }

    /**
     * Both failure paths reuse reportInvalidAmount for the Content state, the generic toast and
     * the crash-log event, then track their own failure code.
     */
    private fun reportFailure(paymentMode: PaymentMode, errorCode: String) {
        reportInvalidAmount(paymentMode)
        PaymentActivity.trackTransactionResponse(paymentMode.gateway.value, errorCode, paymentMode.amount.toString())
    }

    private fun reportInvalidAmount(paymentMode: PaymentMode) {
        val amount = paymentMode.amount
        // The crash-log message always carries errorCode 200, whichever path called this. The real
        // failure code reaches only trackTransactionResponse.
        val errorCode = "200"
        currentUiState.value = UiState.Content
        uiEvent.value = UiEvent.Toast(getStringFromHelper(com.velvonix.tictokgame.network.R.string.j))
        EventX.post(CrashlyticsEventLogError(Throwable("invalid Amount: $amount, errorCode: $errorCode")))
    }
}
