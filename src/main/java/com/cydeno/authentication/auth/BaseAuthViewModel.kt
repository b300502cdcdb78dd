/*
 * Base view model that sends user authentication through HandleAuthenticate and routes each
 * result. A blocking-flow result calls onAuthenticationError and stores a retry in pendingAction.
 * A server result with code 220 is decoded into AccountAlreadyInUseData and shown. Other results
 * go to the caller's body lambda. Each authenticateUser call first launches a referral check and
 * clears any earlier pendingAction, while SSO start and activity results are forwarded to a lazily
 * created SSOModeHelper.
 */
package com.cydeno.authentication.auth

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.auth.callbacks.AuthCallbacks
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.helpers.ReferralHelper
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import com.cydeno.authentication.auth.remote.useCases.HandleAuthenticate
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.sso.SSOModeHelper
import com.cydeno.authentication.ui.model.AccountAlreadyInUseData
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

abstract class BaseAuthViewModel : BaseViewModel(), AuthCallbacks {
    val authRepository: AuthRepository = AuthRepository.getInstance()
    val analyticEventHelper: AuthAnalyticEventHelper by lazy { AuthAnalyticEventHelper() }
    private val referralHelper = ReferralHelper()
    val ssoModeHelper: SSOModeHelper by lazy { SSOModeHelper(this) }
    /**
     * The lambda adapts the base class's makeApiCall, so the use case's request runs through this
     * view model's API-call handling and each result is passed to the use case's callback.
     */
    private val authenticateUseCase =
        HandleAuthenticate(authRepository, analyticEventHelper, { call, flag, body -> makeApiCall(call, flag) { body(it) } })
    /**
     * Non-null only after a blocking-flow result; it then holds a retry with the same verification
     * data and body.
     */
    var pendingAction: (() -> Unit)? = null

    abstract fun showAccountAlreadyInUse(accountAlreadyInUseData: AccountAlreadyInUseData)
    abstract fun onAuthenticationError(
        verificationData: SuccessfulVerificationData,
        errorCode: Int,
        shouldShowHeader: Boolean
    )

    fun invokePendingAction() {
        pendingAction?.invoke()
    }

    fun authenticateUser(
        verificationData: SuccessfulVerificationData,
        body: (ResultWrapper<AuthenticateResponse>) -> ResultWrapper<AuthenticateResponse>
    ) {
        checkAndApplyReferralCode()
        // Cleared before the new request so that a retry saved by an earlier blocked attempt
        // cannot fire after this one has started.
        pendingAction = null
        authenticateUseCase.authenticate(verificationData) {
            handleAuthenticateResult(body, verificationData, it)
        }
    }

    fun checkAndApplyReferralCode() {
        // The referral check is launched and not awaited, so authentication starts without waiting
        // for it.
        viewModelScope.launch {
            referralHelper.checkReferral(uiEvents)
        }
    }

    fun startSsoLogin(activity: FragmentActivity, authMode: AuthMode) {
        ssoModeHelper.startSso(activity, authMode)
    }

    fun onSsoActivityResult(requestCode: Int, data: Intent?) {
        ssoModeHelper.handleActivityResult(requestCode, data)
    }

    private fun handleAuthenticateResult(
        body: (ResultWrapper<AuthenticateResponse>) -> ResultWrapper<AuthenticateResponse>,
        verificationData: SuccessfulVerificationData,
        result: ResultWrapper<AuthenticateResponse>
    ): ResultWrapper<AuthenticateResponse> {
        // There is no early return here, so a blocking-flow result still goes through the 220
        // check and then reaches body.
        if (result is ResultWrapper.OnBlockingFlow) {
            onAuthenticationError(
                verificationData,
                result.rawResponse.code,
                authRepository.hasReactivateButton(result.blockerObject)
            )
            // The retry re-enters authenticateUser, which clears this action and runs the referral
            // check again.
            pendingAction = { retryVerification(verificationData, body) }
        }
        // The 220 handler returns true only if the body was parsed and shown; in that case body is
        // skipped. If parsing fails, the error toast is shown and the result still reaches body.
        if (handleServerError220(result) { parseAccountInUseError(it) }) {
            return result
        }
        return body(result)
    }

    private fun retryVerification(
        verificationData: SuccessfulVerificationData,
        body: (ResultWrapper<AuthenticateResponse>) -> ResultWrapper<AuthenticateResponse>
    ) {
        authenticateUser(verificationData, body)
    }

    private fun parseAccountInUseError(errorBody: String): Boolean {
        // Any failure inside this block, whether in decoding or in the UI and tracking calls, ends
        // in getOrElse and returns false.
        return runCatching {
            val response = Utils.instance.gameSDKJson.decodeFromString<AccountAlreadyInUseData>(
                errorBody.trim()
            )
            showAccountAlreadyInUse(response)
            analyticEventHelper.trackOtpVerified(220)
            analyticEventHelper.trackIdentifierExistsPopup()
            true
        }.getOrElse {
            uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.S0))
            false
        }
    }

    // Server code 220 carries an AccountAlreadyInUseData body
    fun handleServerError220(
        it: ResultWrapper<AuthenticateResponse>,
        block: (String) -> Boolean
    ): Boolean {
        // Non-server-error results and server errors with any other code return false, so block
        // runs only for code 220 and receives its raw error body.
        if (it !is ResultWrapper.OnServerError) {
            return false
        }
        if (it.code != 220) {
            return false
        }
        return block(it.errorBody)
    }
}
