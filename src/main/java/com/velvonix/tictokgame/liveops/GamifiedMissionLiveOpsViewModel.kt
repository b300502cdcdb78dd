/*
 * Sends a mission purchase request built from caller-supplied JSON metadata and turns the wrapped
 * result into LiveData updates. purchaseGamifiedMission hands the API call to makeApiCall and uses
 * handleResult as its body callback. On success, handleResult updates the default user's wallet
 * breakup and posts the response. On network or server failure, it posts a user-facing message
 * instead.
 */
package com.velvonix.tictokgame.liveops

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper

import kotlinx.serialization.json.JsonObject

import com.zoplay.entertainment.R
import com.velvonix.tictokgame.network.R as NetworkR

class GamifiedMissionLiveOpsViewModel : BaseViewModel() {

    private val apiService: ApiService = ApiModule.getApiService()

    private val _response = MutableLiveData<GamifiedMissionResponse>()
    /**
     * Read-only view of the mutable holder, so only this class can post values.
     */
    val response = _response as LiveData<GamifiedMissionResponse>

    private val _message = MutableLiveData<String>()
    val message = _message as LiveData<String>

    fun purchaseGamifiedMission(apiData: JsonObject) {
        val gamifiedMissionRequestBody = GamifiedMissionRequestBody(metadata = apiData)
        // handleResult receives the wrapped result of purchaseMission, and its return value goes
        // back to makeApiCall unchanged.
        makeApiCall(showLoading = false, call = {
            apiService.purchaseMission(gamifiedMissionRequestBody)
        }, body = { handleResult(it) })
    }

    private fun handleResult(result: ResultWrapper<*>): ResultWrapper<*> {
        val user = User.defaultUser
        if(result is ResultWrapper.OnSuccess<*>){
            //Update wallet breakup
            if(result.data is WalletBreakUpInterface)
                // This runs before the response is posted, so observers of response find the
                // user's wallet breakup already updated.
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()

            // If the success data is null, null is posted to observers.
            _response.value = result.data as GamifiedMissionResponse?
        }

        if(result is ResultWrapper.OnNetworkError){
            val message = result.error
            // The error detail is ignored, and observers get the generic network-error string.
            _message.value = R.string.network_error_message.getStringFromHelper()
        }

        if(result is ResultWrapper.OnServerError){
            val serverErrorResponse = result.errorBody
            val serverStatusCode = result.code
            var serverErrorMessage = result.errorMessage
            // A message from the server is preferred; only when it is null does the generic
            // server-error string from the network module take its place.
            serverErrorMessage = serverErrorMessage ?: NetworkR.string.server_error_message.getStringFromHelper()
            serverErrorMessage = serverErrorMessage ?: R.string.something_went_wrong.getStringFromHelper()
            _message.value = serverErrorMessage
        }
        return result
    }
}
