/*
 * Loads the spend-limit notification when the screen opens and turns the call's result into
 * UiState. It shows Progress when the call starts, then ContentWithData with the response, after
 * first copying any wallet break-up onto the default user.
 */
package com.velvonix.tictokgame.dialog.rgSpendLimit

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.RGSpendLimitResponseWrapper
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface

class RgSpendLimitVM : BaseViewModel() {

    val apiService: ApiService by lazy {
        MainApiModule.getApiService(ApiService::class.java)
    }

    fun onScreenLoaded() {
        makeApiCall(
            call = { apiService.getSpendLimitNotification() },
            body = { result ->
                if (result is ResultWrapper.OnInit) {
                    uiState.value = BaseViewModel.UiState.Progress
                }
                val user = User.defaultUser

                if (result is ResultWrapper.OnSuccess<*>) {
                    val successResponse = result.data
                    if (successResponse is WalletBreakUpInterface) {
                        // Only responses that implement WalletBreakUpInterface update the default
                        // user's wallet break-up. Other responses leave it unchanged.
                        user.walletBreakUp = successResponse.getWalletBreakUp()
                    }
                    // Results other than OnInit and OnSuccess leave uiState unchanged, and the
                    // body hands the result back as received.
                    uiState.value = BaseViewModel.UiState.ContentWithData(result.data as RGSpendLimitResponseWrapper)
                }
                result
            }
        )
    }

}
