/*
 * Calls the logout endpoint once and reports the outcome through callbacks: onLoading before the
 * request, onNetWorkError on a network failure, and onServerError with a message on a server
 * error. On success it copies any wallet break-up to the default user, tracks a logout event and
 * posts OnLogout, invoking none of the callbacks.
 */
package com.cydeno.authentication.auth.remote.useCases

import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OnLogout
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.remote.ApiService

class LogoutUseCase {
    /**
     * The API service is obtained once, when the use case is constructed.
     */
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Results other than success, network error or server error, such as a blocking flow, trigger
     * no callback.
     */
    suspend fun logout(onLoading:() ->Unit, onNetWorkError:() -> Unit, onServerError:(String?) ->Unit) {
        onLoading()
        val result = callServerApi {
            apiService.logout()
        }
        val authenticatedUser = User.defaultUser
        if (result is ResultWrapper.OnSuccess) {
            if (result.data is WalletBreakUpInterface)
                authenticatedUser.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            val emptyResponseModel = result.data as EmptyResponseModel
            Analytics.trackEvent("App_Logout_Successful")
            EventX.post(OnLogout)
        }
        if (result is ResultWrapper.OnNetworkError) {
            result.error
            onNetWorkError()
        }
        if (result is ResultWrapper.OnServerError) {
            result.errorBody
            result.code
            // The server's message is passed on when present; otherwise the generic error string
            // resource is used.
            val error = result.errorMessage ?: R.string.generic_error_message.getStringFromHelper()

            onServerError.invoke(error)
        }
    }
}
