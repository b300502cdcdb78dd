/*
 * Fetches the user's watch history when created and publishes it through uiState. It sets Progress
 * when the result is OnInit, then the HistoryResponse on success. Error results leave uiState
 * untouched within this body.
 */
package com.cydeno.zoTV.viewModel

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.zoTV.models.HistoryResponse
import com.cydeno.zoTV.utils.ApiService

class HistoryViewModel : BaseViewModel() {

    /**
     * Looked up from MainApiModule again on each access.
     */
    private val apiService: ApiService
        get() = MainApiModule.instance.getApiService(ApiService::class.java)

    init {
        loadWatchHistory()
    }

    fun loadWatchHistory() {
        makeApiCall(
            apiCall = { apiService.getWatchHistory() }
        ) { result ->
            if (result is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            val user = User.defaultUser
            when (result) {
                is ResultWrapper.OnSuccess -> {
                    // Any wallet breakdown in the payload is copied onto the default user before
                    // the history is shown.
                    if (result.data is WalletBreakUpInterface) {
                        user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    val response = result.data as HistoryResponse
                    // The raw response is published directly, not wrapped in a ZoTvUiState.
                    uiState.value = UiState.ContentWithData(response)
                }
                else -> {}
            }

            // Returns the result unchanged to makeApiCall.
            result
        }
    }

    fun reloadHistory() {
        loadWatchHistory()
    }
}
