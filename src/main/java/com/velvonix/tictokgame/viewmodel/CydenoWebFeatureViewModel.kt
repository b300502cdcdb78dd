/*
 * Runs third-party game authentication calls and hands their results to observers through
 * LiveData. Both public request methods go through requestTpCall, which sends an empty auth body
 * with the given host and url. When the call reports OnInit, it moves uiState to Progress. On
 * success, it copies the wallet break-up into the default user when the payload has one, then
 * passes the typed response to a callback the caller supplies. requestAuthPair publishes the
 * redirect URL and screenshot flag, and requestVerification publishes the caller's result code
 * with the response as JSON.
 */
package com.velvonix.tictokgame.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthRequestBody
import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthResponse
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.InitiateFcmToken
import com.velvonix.tictokgame.utils.toJsonBlocking

import kotlinx.coroutines.launch

class CydenoWebFeatureViewModel: BaseViewModel() {
    /**
     * Built on first use, so the API service is not created until the first request runs.
     */
    private val apiService: ApiService by lazy { ApiModule.provideApiService() }


    val gameAuthResult: MutableLiveData<Event<Pair<String,Boolean>>> = MutableLiveData()
    val tpAuthVerification: MutableLiveData<Event<TpAuthVerificationData>> = MutableLiveData()
    /**
     * Read-only view of tpAuthVerification, returned by getTpAuthVerification.
     */
    val tpAuthVerificationLive: LiveData<Event<TpAuthVerificationData>> = tpAuthVerification

    fun getAuthPairResult():LiveData<Event<Pair<String, Boolean>>>{
        return gameAuthResult
    }

    fun getTpAuthVerification():LiveData<Event<TpAuthVerificationData>>{
        return tpAuthVerificationLive
    }

    /**
     * Each new instance launches the FCM token initiation event once, when it is constructed.
     */
    init {
        // updating the fcm token for the first time
        updateFcmToken()
    }


    fun requestVerification(format: String, url: String?, resultCode: Int){
        requestTpCall(format, url) {
            // The resultCode comes from the caller and the response is turned into a JSON string,
            // so observers get a string instead of the response object.
            tpAuthVerification.postValue(Event(TpAuthVerificationData(resultCode,it.toJsonBlocking())))
            uiState.postValue(UiState.Content)
        }
    }

    fun requestAuthPair(format:String,url:String?){
        requestTpCall(format,url){
           gameAuthResult.postValue(Event(it.redirectUrl to it.isScreenShotEnabled))
        }
    }


    /**
     * The first argument is passed to the API as its host parameter, so callers pass their format
     * value here.
     */
    fun requestTpCall(host: String,url: String?,function: (data:ThirdPartyGameAuthResponse)->Unit){

        val authBody = ThirdPartyGameAuthRequestBody()
        makeApiCall(
            { apiService.authenticateThirdPartyGameWithFormat(host,url,authBody) }
        ) {
            if (this is ResultWrapper.OnInit) {
                uiState.postValue(UiState.Progress)
            }
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                // keep the user's wallet break-up in sync with the response
                if (data is WalletBreakUpInterface) {
                    user.walletBreakUp = (data as WalletBreakUpInterface).getWalletBreakUp()
                }

                // This cast is unchecked, so a success payload of any other type throws here and
                // never reaches the callback.
                function(data as ThirdPartyGameAuthResponse)
                uiState.postValue(UiState.Content)
            }
            // The lambda returns the result it received, unchanged.
            this
        }
    }

    fun updateFcmToken() {
        viewModelScope.launch {
            EventX.post(InitiateFcmToken())
        }
    }
}
