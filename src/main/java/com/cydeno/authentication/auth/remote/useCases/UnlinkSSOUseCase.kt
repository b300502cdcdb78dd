package com.cydeno.authentication.auth.remote.useCases

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.model.UnlinkAuthModeRequest
import com.cydeno.authentication.auth.model.UnlinkResponseModel
import com.cydeno.authentication.remote.ApiService
import kotlinx.coroutines.Job
import retrofit2.Response

/**
 * Runs an unlink request for one auth mode through the injected makeApiCall runner, which receives
 * the request, a flag and a result handler.
 */
class UnlinkSSOUseCase(
    val apiService: ApiService,
    val makeApiCall: (
        suspend () -> Response<UnlinkResponseModel>,
        Boolean,
        (ResultWrapper<UnlinkResponseModel>) -> ResultWrapper<UnlinkResponseModel>
    ) -> Job
) {

    val analyticEventHelper by lazy { AuthAnalyticEventHelper() }

    fun unlinkAccount(
        authMode: AuthMode,
        body: ((ResultWrapper<UnlinkResponseModel>) -> ResultWrapper<UnlinkResponseModel>)
    ): Job {
        // The request is built once from authMode.code and reused by the request lambda.
        val unlinkAuthModeRequest = UnlinkAuthModeRequest(authMode = authMode.code)
        return makeApiCall({
            apiService.unlinkSso(unlinkAuthModeRequest)
        }, false) {
            if (it is ResultWrapper.OnSuccess) analyticEventHelper.trackManageLoginUnlinkSuccess()
            // The unlink analytics event is sent only for a successful response, before body, and
            // body's result is returned to makeApiCall.
            body(it)
        }
    }
}
