/*
 * Sends a consent update to the API and reports the outcome through uiState and the single-fire
 * updateEvent.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.model.UpdateConsentRequestBody
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.SingleLiveEvent

class TncUpdateViewModel: BaseViewModel() {
    /**
     * The service is created on first use rather than at construction.
     */
    private val apiService: ApiService by lazy { ApiModule.provideApiService() }
    var updateEvent = SingleLiveEvent<Unit>()

    fun sendConsentData(updateConsentRequestBody: UpdateConsentRequestBody){
        // The block receives the call's ResultWrapper as this. OnInit shows progress, and
        // OnSuccess updates the wallet and fires updateEvent.
        makeApiCall({apiService.updateConsent(updateConsentRequestBody)}, true) {
            if (this is ResultWrapper.OnInit) {
                uiState.setValue(UiState.Progress)
            }
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                // When the success payload carries a wallet breakdown, it is copied onto the
                // default user before the event fires.
                if (this.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (this.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val data = this.data as EmptyResponseModel
                updateEvent.setValue(Unit)
            }
            // The block hands back the same wrapper it received.
            this

        }
    }

}
