/*
 * Fetches TDS details from the API when the view model is created and publishes them through both
 * uiState and the tdsDetailInfo LiveData. loadTdsDetails hands the call to makeApiCall and routes
 * its result, the lambda's receiver, through handleResult. handleResult shows progress on OnInit.
 * On OnSuccess it first stores any wallet breakup on the default user and then exposes the data.
 */
package com.cydeno.bridaVik.payouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.bridaVik.common.ApiService

class TdsViewModel : BaseViewModel() {
    /**
     * Created on first access, which happens during init.
     */
    private val apiServiceLazy: Lazy<ApiService> = lazy { createApiService() }
    private val apiService: ApiService get() = apiServiceLazy.value

    private val tdsDetails = MutableLiveData<TdsDetailInfo>()

    val tdsDetailInfo: LiveData<TdsDetailInfo>
        get() = tdsDetails

    init {
        loadTdsDetails()
    }

    fun loadTdsDetails() {
        makeApiCall(
            apiCall = { apiService.getTdsDetails() }
        ) { handleResult(this) }
    }

    private fun createApiService(): ApiService {
        return MainApiModule.getApiService(ApiService::class.java)
    }

    private fun <T> handleResult(result: ResultWrapper<T>): ResultWrapper<T> {
        if (result is ResultWrapper.OnInit) {
            uiState.value = UiState.Progress
        }
        val user = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            // A successful payload must be a TdsDetailInfo; any other type makes this cast throw.
            val info = result.data as TdsDetailInfo
            uiState.value = UiState.ContentWithData(info)
            tdsDetails.value = info
        }
        return result
    }
}
