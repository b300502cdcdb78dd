/*
 * Loads delayed-withdrawal details for one transaction and tracks which transaction ids the user
 * has ticked. Construction issues the fetch at once, using the transaction id and source read from
 * the saved state. makeApiCall hands each result to handleResult, which sets uiState to Progress
 * on the initial result. On success it publishes the response and sets uiState to Content. The
 * checkbox callbacks change one set and post it through a second LiveData.
 */
package com.cydeno.bridaVik.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.bridaVik.common.models.DelayedWithdrawalInfoResponse

class DelayedWithdrawalInfoViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), OnDelayedWdCheckBoxClicked {
    /**
     * Null when the key is absent, and then passed to the API call unchanged.
     */
    private val transactionId: String? = savedStateHandle.get<String>("TRANSACTION_ID")
    private val source: String = savedStateHandle.get<String>("SOURCE") ?: ""
    private val selectedTransactionIds = mutableSetOf<String>()
    /**
     * Created on first use, which is the fetch started from init.
     */
    private val apiService: ApiService by lazy { MainApiModule.instance.getApiService(ApiService::class.java) }
    private val _delayedWithdrawalInfo = MutableLiveData<DelayedWithdrawalInfoResponse>()
    private val _selectedTransactionIds = MutableLiveData<Set<String>>()

    /**
     * Runs after the property initializers above it, so transactionId, source and the LiveData
     * fields exist before the fetch begins.
     */
    init {
        fetchDelayedWithdrawalInfo()
    }

    fun fetchDelayedWithdrawalInfo() {
        makeApiCall(
            call = { apiService.getWithdrawalDelayedInfo(transactionId, source) },
            body = { handleResult(this@DelayedWithdrawalInfoViewModel, this) }
        )
    }

    fun getDelayedWithdrawalInfo(): LiveData<DelayedWithdrawalInfoResponse> {
        return _delayedWithdrawalInfo
    }

    companion object {
        private fun <T> handleResult(
            viewModel: DelayedWithdrawalInfoViewModel,
            resultWrapper: ResultWrapper<T>
        ): ResultWrapper<T> {
            if (resultWrapper is ResultWrapper.OnInit) {
                viewModel.uiState.value = BaseViewModel.UiState.Progress
            }
            val user = User.defaultUser
            // If the payload also implements WalletBreakUpInterface, the shared default user's
            // wallet breakup is updated before the response is published.
            if (resultWrapper is ResultWrapper.OnSuccess) {
                (resultWrapper.data as? WalletBreakUpInterface)?.run {
                    user.walletBreakUp = getWalletBreakUp()
                }
                val response = (resultWrapper.data) as DelayedWithdrawalInfoResponse
                viewModel._delayedWithdrawalInfo.value = response
                viewModel.uiState.value = BaseViewModel.UiState.Content
            }
            // The wrapper is returned unchanged, whatever its state.
            return resultWrapper
        }
    }

    /**
     * Adding an id twice leaves the set as it was, and the same set instance is posted again.
     */
    override fun onCheckBoxChecked(transactionId: String) {
        selectedTransactionIds.add(transactionId)
        _selectedTransactionIds.value = selectedTransactionIds
    }

    override fun onCheckBoxUnchecked(transactionId: String) {
        // Removing an id that is not in the set changes nothing, but the set is still posted.
        selectedTransactionIds.remove(transactionId)
        _selectedTransactionIds.value = selectedTransactionIds
    }

    fun getSelectedTransactionIds(): LiveData<Set<String>> {
        return _selectedTransactionIds
    }
}
