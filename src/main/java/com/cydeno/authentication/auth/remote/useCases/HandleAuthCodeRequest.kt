/*
 * Sends a request for an authentication code, built from the repository's current auth state, and
 * lets only one such request run at a time by using the repository's shared atomic flag.
 * requestAuthCode builds the body, claims the flag with compareAndSet, then hands the repository
 * call to makeApiCall with retry on failure turned off. Each result goes through handleResponse,
 * which releases the flag on server error, network error, blocking flow or success, copies any
 * wallet break-up onto the default user, and then passes the result to the caller's lambda.
 */
package com.cydeno.authentication.auth.remote.useCases

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.auth.callbacks.AuthFlow
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.remote.model.AuthCodeRequestBody
import com.cydeno.authentication.auth.remote.model.AuthenticationData
import com.cydeno.authentication.auth.remote.model.MobileAuth
import com.cydeno.authentication.auth.repository.AuthRepository
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import retrofit2.Response

class HandleAuthCodeRequest(
    private val authRepository: AuthRepository,
    private val authAnalyticEventHelper: AuthAnalyticEventHelper,
    private val makeApiCall: (
        call: suspend () -> Response<EmptyResponseModel>,
        canCallAgainOnFailure: Boolean,
        coroutineBuilder: (ResultWrapper<EmptyResponseModel>) -> ResultWrapper<EmptyResponseModel>,
    ) -> Job,
) {

    /**
     * The caller's lambda receives the result after handleResponse has dealt with it, and whatever
     * it returns is what makeApiCall gets back.
     */
    fun requestAuthCode(body: (ResultWrapper<EmptyResponseModel>) -> ResultWrapper<EmptyResponseModel>) {
        // The body is built before the flag check, so a rejected duplicate call still reads all
        // the repository state.
        val requestBody = buildRequestBody()
        // Only one auth code request may be in flight at a time
        if (!authRepository.getSecondaryRequestFlag().compareAndSet(false, true)) {
            // A rejected duplicate is only tracked under this fixed event name, and the caller's
            // lambda is never invoked for it.
            authAnalyticEventHelper.trackMultipleApiCall("AUTH_CODE_REQUEST_MULTIPLE_API_CALL")
            return
        }
        // False disables retry on failure, and the returned Job is not kept, so this request
        // cannot be cancelled from here.
        makeApiCall.invoke(
            { authRepository.requestAuthCode(requestBody) },
            false,
            { handleResponse(body, it) },
        )
    }


    private fun handleResponse(
        body: (ResultWrapper<EmptyResponseModel>) -> ResultWrapper<EmptyResponseModel>,
        it: ResultWrapper<EmptyResponseModel>,
    ): ResultWrapper<EmptyResponseModel> {
        if (it is ResultWrapper.OnServerError) {
            it.errorBody
            if (it.errorMessage == null) {
                getStringFromHelper(R.string.default_error_message)
            }
            // Releasing the flag here, and in the branches below, is what lets a later
            // requestAuthCode call get past compareAndSet.
            authRepository.getSecondaryRequestFlag().set(false)
        }
        if (it is ResultWrapper.OnNetworkError) {
            it.error
            authRepository.getSecondaryRequestFlag().set(false)
        }
        if (it is ResultWrapper.OnBlockingFlow) {
            it.blockerObject
            authRepository.getSecondaryRequestFlag().set(false)
        }

        // The default user is fetched for every result but is changed only in the success branch.
        val user = User.defaultUser
        if (it is ResultWrapper.OnSuccess) {
            // The wallet break-up is copied only when the response data also implements
            // WalletBreakUpInterface.
            if (it.data is WalletBreakUpInterface) {
                user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val response: EmptyResponseModel = it.data
            authRepository.getSecondaryRequestFlag().set(false)
        }
        // The caller's lambda runs last, after the flag is released, so it may start a new request
        // right away.
        return body.invoke(it)
    }

    private fun buildRequestBody(): AuthCodeRequestBody {
        val authModeId = authRepository.getAuthMode().code
        val flowId = authRepository.getAuthFlow().flowId
        val countryId = authRepository.getCountryCode()
        val data = AuthenticationData(
            mobile = MobileAuth(
                value = if (authRepository.getAuthFlow() is AuthFlow.INTELLIGENT) {
                    nullValue
                } else {
                    authRepository.currentValue
                },
                otp = emptyValue
            )
        )
        val flowData = authRepository.getAuthFlow().flowData
        val cachedFlag = authRepository.isRetrieveUser()
        val signUpFlag = authRepository.forceNewAccount()
        val flag = authRepository.shouldRemoveGuest()
        val sessionKey = authRepository.getCachedSessionKey()
        // The cached session key is URL-encoded as UTF-8; with no cached key, sourceMetadata stays
        // null.
        val sourceMetadata =
            sessionKey?.let { URLEncoder.encode(it, StandardCharsets.UTF_8.name()) }
        // The reactivate, force-new-account and remove-guest flags map to activateAccount,
        // forceNewAccount and removeGuest.
        return AuthCodeRequestBody(
            activateAccount = cachedFlag,
            forceNewAccount = signUpFlag,
            removeGuest = flag,
            authenticationMode = authModeId,
            authFlow = flowId,
            intelligentRequestId = flowData,
            authenticationData = data,
            countryId = countryId,
            sourceMetadata = sourceMetadata,
        )
    }

}
