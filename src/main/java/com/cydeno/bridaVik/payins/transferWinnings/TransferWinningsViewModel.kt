/*
 * Loads the user's winnings and submits transfers through the shared ApiService, publishing each
 * successful response on its own LiveData. Both calls go through BaseViewModel.makeApiCall, whose
 * callback receives a ResultWrapper. On success, the handler first copies any wallet breakup into
 * User.defaultUser and then posts the data, so observers read an up-to-date user. OnInit sets
 * uiState to Progress, and success sets it to Content.
 */
package com.cydeno.bridaVik.payins.transferWinnings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.bridaVik.common.ApiService
import com.cydeno.bridaVik.payins.models.TransferBody
import com.cydeno.bridaVik.payins.models.TransferModel

class TransferWinningsViewModel : BaseViewModel() {

    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)
    /**
     * The backing LiveData stays private and the fragment gets read-only views through the getters
     * below, so only the handlers here set values.
     */
    private val winnings: MutableLiveData<TransferWinningsModel> = MutableLiveData()
    private val transferResult: MutableLiveData<TransferModel> = MutableLiveData()
    fun getTransferData(): LiveData<TransferModel> {
        return transferResult
    }

    fun getWinningsData(): LiveData<TransferWinningsModel> {
        return winnings
    }

    init {
        fetchWinnings()
    }

    fun fetchWinnings() {
        makeApiCall({
            apiService.getAdhocConfig()
        }, true) {
            onWinningsResult(this)
        }
    }

    fun startTransfer(amount: Int) {
        makeApiCall({
            // The fragment passes a whole-number amount, and the request body carries it as a
            // Double, so 50 becomes 50.0.
            val body = TransferBody(amount.toDouble())
            apiService.transferWinning(body)
        }, true) {
            onTransferResult(this)
        }
    }

    /**
     * Results other than OnInit and OnSuccess change neither uiState nor the LiveData here. The
     * cast throws ClassCastException if the success data is not a TransferWinningsModel.
     */
    private fun <T> onWinningsResult(resultWrapper: ResultWrapper<T>): ResultWrapper<T> {
        if (resultWrapper is ResultWrapper.OnInit) this.uiState.value = UiState.Progress
        val user = User.defaultUser
        if (resultWrapper is ResultWrapper.OnSuccess) {
            if (resultWrapper.data is WalletBreakUpInterface) {
                user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            winnings.value = resultWrapper.data as TransferWinningsModel
            this.uiState.value = UiState.Content
        }
        return resultWrapper
    }
    private fun <T> onTransferResult(resultWrapper: ResultWrapper<T>): ResultWrapper<T> {
        if (resultWrapper is ResultWrapper.OnInit) this.uiState.value = UiState.Progress
        val user = User.defaultUser
        if (resultWrapper is ResultWrapper.OnSuccess) {
            if (resultWrapper.data is WalletBreakUpInterface) {
                user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            transferResult.value = resultWrapper.data as TransferModel
            this.uiState.value = UiState.Content
        }
        return resultWrapper
    }

}
