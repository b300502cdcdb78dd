/*
 * Fetches the amount split for a ticket purchase as soon as it is built and turns the outcome into
 * screen state. makeApiCall runs the repo request and passes each ResultWrapper to
 * handleApiResult. That method sets uiState, stores any wallet breakup on the shared default user
 * and publishes the first split item to breakUpLiveData. Every retry path reruns
 * loadPaymentBreakUp with the same constructor values.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

class PaymentBreakUpViewModel(
    private val paymentBreakupVariants: PaymentBreakupVariants,
    private val ticketCount: Int,
    private val contestIds: List<String>?,
    private val parentId: String?,
    private val subcategory: String?


) : BaseViewModel() {
    /**
     * Set only on success, with the first element of amountSplit.
     */
    val breakUpLiveData = MutableLiveData<AmountBreakupNewResponseItem>()

    init {
        loadPaymentBreakUp()
    }

    fun loadPaymentBreakUp() {
        makeApiCall(
            call = {
                val  repo = PaymentBreakUpRepo()
                val response = repo.fetchAmountBreakUp(AmountBreakUpRequestModel(paymentBreakupVariants.ticketType.type,
                    BootInfo(contestIds,parentId),subcategory,ticketCount))
                response
            },
            body = {
                handleApiResult(this)
            }
        )
    }

    /**
     * Branches are checked independently, and the same result is returned unchanged.
     */
    private fun handleApiResult(result: ResultWrapper<*>): ResultWrapper<*> {
        if(result is ResultWrapper.OnInit){
            uiState.value = UiState.Progress
        }
        val userLocal = User.defaultUser
        if(result is ResultWrapper.OnSuccess<*>){
            val data = result.data
            // Done before the cast below, so the wallet breakup is saved for any data implementing
            // the interface.
            if (data is WalletBreakUpInterface) {
                userLocal.walletBreakUp = data.getWalletBreakUp()
            }
            val data1 = data as AmountBreakupResponseModel
            uiState.value = UiState.Content
            // first() throws if amountSplit is empty.
            val amountSplit = data1.amountSplit .first()
            // A locked CTA shows a popup from which the request can be retried
            amountSplit.ctaLockedData?.message?.let {
                showCtaLockedPopup(it, onCtaApiSuccess = { retryFromPopup(it) })
            }

            // Published even when the locked popup is shown.
            breakUpLiveData.value = amountSplit
        }
        if(result is ResultWrapper.OnServerError){
            val errorBody = result.errorBody
            val code = result.code
            // Falls back to the bundled server error text when the response carries no message.
            val errorMessage = result.errorMessage ?: NetworkR.string.server_error_message.getStringFromHelper()
            uiState.value = UiState.ServerError(message = errorMessage, retryAction = {
                retryOnServerError()
            })
        }
        if(result is ResultWrapper.OnNetworkError){
            val error = result.error
            uiState.value = UiState.NetworkError(message = CoreR.string.network_error_message.getStringFromHelper(), retryAction = {
                retryOnNetworkError()
            })
        }
        return result
    }

    private fun retryFromPopup(it: Unit) {
        loadPaymentBreakUp()
    }

    private fun retryOnServerError() {
        loadPaymentBreakUp()
    }

    private fun retryOnNetworkError() {
        loadPaymentBreakUp()
    }
}
