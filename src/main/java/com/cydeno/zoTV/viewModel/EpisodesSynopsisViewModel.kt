/*
 * Loads one series' details as soon as the view model is built, and publishes the outcome through
 * uiState. A null id goes straight to a server-error state. Otherwise Loading is shown and the
 * request runs in viewModelScope. On success, any wallet breakdown is stored on the default user
 * and the Series is wrapped in Content. Network and server errors set states whose retry action
 * calls the same loader again with the same id.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.utils.ApiService
import kotlinx.coroutines.launch

class EpisodesSynopsisViewModel(seriesId: Int?) : BaseViewModel() {

    init {
        // Runs in the constructor, so uiState already holds Loading or an error once construction
        // finishes.
        loadDetailedEpisodesInfo(seriesId)
    }

    /**
     * A getter, not a stored field, so each access asks MainApiModule for the service again.
     */
    val apiService: ApiService
        get() = MainApiModule.instance.getApiService(ApiService::class.java)

    /** Loads the series again (after a payment), showing Loading first. */
    fun refreshSeriesDetails(seriesId: Int?) = loadDetailedEpisodesInfo(seriesId)

    fun loadDetailedEpisodesInfo(seriesId: Int?) {
        if (seriesId == null) {
            // The retry lambda is empty, so retrying from this state does nothing.
            uiState.value = UiState.ServerError(getStringFromHelper(R.string.G)) {}
            return
        }
        uiState.value = UiState.ContentWithData(ZoTvUiState.Loading)

        viewModelScope.launch {
            // Loading was already placed in uiState above, so showLoading is false here.
            makeApiCall(
                apiCall = { apiService.getSeriesDetails(seriesId) },
                showLoading = false
            ) { result ->
                val user = User.defaultUser
                when (result) {
                    is ResultWrapper.OnSuccess<*> -> {
                        // Any payload that carries a wallet breakdown updates the shared default
                        // user before the screen state changes.
                        if (result.data is WalletBreakUpInterface) {
                            user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                        }
                        uiState.value = UiState.ContentWithData((result.data as Series).let {
                            ZoTvUiState.Content<Any?>(it)
                        })
                    }
                    is ResultWrapper.OnNetworkError -> {
                        val error = result.error

                        uiState.value = UiState.NetworkError {
                            loadDetailedEpisodesInfo(seriesId)
                        }
                    }

                    is ResultWrapper.OnServerError -> {
                        val errorCode = result.code
                        val errorBody = result.errorBody
                        val errorMessage = result.errorMessage

                        // Uses the server's message when present and falls back to a library
                        // string when it is null.
                        uiState.value = UiState.ServerError(
                            errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                        ) {
                            loadDetailedEpisodesInfo(seriesId)
                        }
                    }
                    else -> {}
                }

                // The body hands the result back unchanged.
                result
            }

        }
    }

}
