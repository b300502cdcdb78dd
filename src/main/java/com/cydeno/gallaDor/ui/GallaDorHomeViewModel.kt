/*
 * Requests the GallaDor home payload through makeApiCall and turns each result state into UI state
 * plus data. On the init state it sets uiState to Progress. On success it first copies any wallet
 * break-up in the payload onto the shared default user, then casts the payload, sets uiState to
 * Content and publishes the response. Screens read the response through the read-only LiveData
 * from getResponseData.
 */
package com.cydeno.gallaDor.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.gallaDor.data.GallaDorHomeResponse
import com.cydeno.gallaDor.network.GallaDorApiService

/**
 * Loads the GallaDor home payload and exposes it through getResponseData().
 */
class GallaDorHomeViewModel : BaseViewModel() {
    private val apiService = MainApiModule.getApiService<GallaDorApiService>(GallaDorApiService::class.java)
    internal val responseData = MutableLiveData<GallaDorHomeResponse>()

    fun fetchGallaDorHomeData() {
        makeApiCall({ apiService.fetchExpertHome() }) {
            if (this is ResultWrapper.OnInit) {
                // Progress is set only for the init state, so any other state that is not a
                // success leaves uiState unchanged.
                uiState.setValue(BaseViewModel.UiState.Progress)
            }
            val user: User = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                (data as? WalletBreakUpInterface)?.let {
                    user.walletBreakUp = it.getWalletBreakUp()
                }
                // Success data must be a GallaDorHomeResponse; this cast is unchecked.
                val response: GallaDorHomeResponse = data as GallaDorHomeResponse
                // Content is set before the response is posted, so uiState observers update before
                // data observers run.
                uiState.setValue(BaseViewModel.UiState.Content)
                responseData.setValue(response)
            }
            // The block hands the same result wrapper back to makeApiCall.
            this
        }
    }

    fun getResponseData(): LiveData<GallaDorHomeResponse> {
        return responseData
    }
}
