/*
 * Checks a private tournament code with the server and exposes the response through LiveData.
 * fetchPrivateTourData sends the code through the base class's makeApiCall without a loading
 * indicator. On success its handler updates the default user's wallet breakdown and publishes the
 * response; on a network or server error it shows a toast and runs the caller's failure callback.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.arena.network.ApiService
import com.cydeno.arena.singlePlayerTournament.models.CodeAuthRequest
import com.cydeno.arena.singlePlayerTournament.models.CodeAuthResponse

class SPTPrivateTourViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * The service is looked up on first use rather than when the view model is constructed.
     */
    private val apiService: ApiService by lazy {
        MainApiModule.getApiService(ApiService::class.java)
    }

    private val mutableCodeAuthResult = MutableLiveData<CodeAuthResponse>()

    /**
     * This is a read-only view of the mutable result, so only this class can post values.
     */
    val codeAuthResult: LiveData<CodeAuthResponse>
        get() = mutableCodeAuthResult


    fun fetchPrivateTourData(code: String, actionOnFailure: (() -> Unit)) {
        val codeAuthRequest = CodeAuthRequest(code)
        makeApiCall(
            apiCall = {
                apiService.authenticateCode(codeAuthRequest)
            }, showLoading = false,
        ) {
            val sessionData = User.defaultUser
            when (this) {
                is ResultWrapper.OnSuccess<*> -> {
                    // The wallet breakdown is stored on the shared default user before the
                    // response is published, so it is already updated when observers receive the
                    // result.
                    if (data is WalletBreakUpInterface) {
                        sessionData.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                    }
                    mutableCodeAuthResult.value = data as CodeAuthResponse
                }

                is ResultWrapper.OnNetworkError -> {
                    uiEvents.value = UiEvent.Toast(R.string.generic_error_message.getStringFromHelper())
                    actionOnFailure()
                }

                is ResultWrapper.OnServerError -> {
                    // A null server message falls back to the generic error text, and orDefault
                    // supplies that same text as a second fallback.
                    uiEvents.value =
                        UiEvent.Toast(
                            (errorMessage ?: R.string.generic_error_message.getStringFromHelper())
                                .orDefault(R.string.generic_error_message.getStringFromHelper())
                        )
                    actionOnFailure()
                }

                else -> {}
            }
            this
        }
    }
}
