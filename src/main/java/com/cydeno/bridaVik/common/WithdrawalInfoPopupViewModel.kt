/*
 * Cancels withdrawals by transaction id and reports the outcome to the UI. cancelWithdraw hands
 * the request to makeApiCall. Its callback runs with each ResultWrapper state as the receiver. The
 * init state switches uiState to Progress, and success, server error or network error switch it
 * back to Content. Successes are posted on successResponse, while failures are wrapped as a
 * CancelWithdrawResponseBody message on errorResponse, so observers watch both events.
 */
package com.cydeno.bridaVik.common

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.common.models.CancelWithdrawRequestBody
import com.cydeno.bridaVik.common.models.CancelWithdrawResponseBody
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

class WithdrawalInfoPopupViewModel : BaseViewModel() {

    val errorResponse = SingleLiveEvent<CancelWithdrawResponseBody>()
    val successResponse = SingleLiveEvent<CancelWithdrawResponseBody>()

    /**
     * The service is created on first use and then reused for this view model's later calls.
     */
    private val apiServiceLazy = lazy { MainApiModule.getApiService(ApiService::class.java) }
    private fun getApiService(): ApiService = apiServiceLazy.value

    fun cancelWithdraw(transactionIds: ArrayList<String>) {
        makeApiCall({ getApiService().cancelWithdrawal(CancelWithdrawRequestBody(transactionIds)) }, false) {
            if (this is ResultWrapper.OnInit) {
                uiState.value = BaseViewModel.UiState.Progress
            }
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                // Keep the session's wallet in sync when the response carries a wallet breakup
                if (this.data is WalletBreakUpInterface)
                    user.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
                successResponse.value = this.data as CancelWithdrawResponseBody
                uiState.value = BaseViewModel.UiState.Content
            }
            if (this is ResultWrapper.OnServerError) {
                // The message is taken from the server's own text first, then the server-error
                // string, then the generic retry string if that lookup yields null.
                val errorMessage = this.errorMessage ?: getStringFromHelper(NetworkR.string.server_error_message)
                errorResponse.value =
                    CancelWithdrawResponseBody(errorMessage ?: getStringFromHelper(CoreR.string.default_err_message_try_again))
                uiState.value = BaseViewModel.UiState.Content
            }
            if (this is ResultWrapper.OnNetworkError) {
                errorResponse.value =
                    CancelWithdrawResponseBody(getStringFromHelper(CoreR.string.network_error_message))
                uiState.value = BaseViewModel.UiState.Content
            }
            // The callback returns the received state unchanged to makeApiCall.
            this
        }
    }
}
