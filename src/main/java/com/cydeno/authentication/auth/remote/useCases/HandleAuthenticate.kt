/*
 * Builds an authentication request from a verified sign-in credential (TrueCaller one-tap,
 * TrueCaller profile, mobile OTP, Facebook, Google or guest) and sends it through the injected
 * makeApiCall runner. On success, it writes the response into the shared default user and
 * preferences. authenticate assembles the request from repository state, guards it with the
 * repository's atomic secondary-request flag, and gives handleApiResult to the runner as the
 * result callback. handleApiResult releases the flag on server, network and blocking-flow errors.
 * On success it records the wallet break-up, clears cached data when needed, fires analytics,
 * updates the session and queues post-login workers, then passes the result to the caller's body.
 */
package com.cydeno.authentication.auth.remote.useCases

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.appShortcuts.createHomeShortcuts
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.user.supportId
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.ClearUserSession
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FireProfileSignInEvents
import com.velvonix.tictokgame.utils.UpdateAnalyticsUserDetails
import com.velvonix.tictokgame.utils.applyUserInterfaceConfig
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.auth.callbacks.AuthFlow
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.FacebookData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.GoogleData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.Guest
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.Mobile
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.TrueCallerData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.TrueCallerOneTapAuthData
import com.cydeno.authentication.auth.callbacks.TrueCallerProfileData
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.model.AuthenticateRequest
import com.cydeno.authentication.auth.model.UserInfo
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import com.cydeno.authentication.auth.remote.model.AuthenticationData
import com.cydeno.authentication.auth.remote.model.FacebookLoginData
import com.cydeno.authentication.auth.remote.model.GoogleLoginData
import com.cydeno.authentication.auth.remote.model.GuestAuth
import com.cydeno.authentication.auth.remote.model.MobileAuth
import com.cydeno.authentication.auth.remote.model.TrueCallerOneTapData
import com.cydeno.authentication.auth.remote.model.TrueCallerVerificationData
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.sso.FbLinkData
import com.cydeno.authentication.utils.FpGetRetryWorker
import com.velvonix.tictokgame.SendDeviceIdWorker
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import retrofit2.Response

/**
 * makeApiCall takes the deferred suspend call, a forceAuthorized flag and a result callback;
 * authenticate always passes false for the flag and does not keep the returned Job.
 */
class HandleAuthenticate(
        private val authRepository: AuthRepository,
        private val authAnalyticEventHelper: AuthAnalyticEventHelper,
        private val makeApiCall:
                (
                        apiCall: suspend () -> Response<AuthenticateResponse>,
                        forceAuthorized: Boolean,
                        body: (ResultWrapper<AuthenticateResponse>) -> ResultWrapper<AuthenticateResponse>,
                ) -> Job
) {

    /**
     * body is never called directly here: it runs only once makeApiCall delivers a result through
     * handleApiResult, so a call rejected as a duplicate never reaches body.
     */
    fun authenticate(
            authData: SuccessfulVerificationData,
            body: (ResultWrapper<AuthenticateResponse>) -> ResultWrapper<AuthenticateResponse>
    ) {
        // Every field is read from repository state at call time; getAuthFlow is read twice, once
        // for flowData and once for flowId.
        val authRequest =
                AuthenticateRequest.create(
                        countryId = authRepository.getCountryCode(),
                        activateAccount = authRepository.isRetrieveUser(),
                        forceNewAccount = authRepository.forceNewAccount(),
                        removeGuest = authRepository.shouldRemoveGuest(),
                        selectedIds = authRepository.getSelectedIds(),
                        intelligentRequestId = authRepository.getAuthFlow().flowData,
                        authFlow = authRepository.getAuthFlow().flowId,
                        authenticationMode = authRepository.getAuthMode().code,
                        sourceMetadata =
                                authRepository.getCachedSessionKey()?.let {
                                    // The cached session key is URL-encoded as UTF-8, so a key "a
                                    // b+c" is sent as "a+b%2Bc"; with no cached key,
                                    // sourceMetadata stays null.
                                    URLEncoder.encode(it, StandardCharsets.UTF_8.name())
                                }
                )
        // As an expression, this when must cover every listed subtype, so a new
        // SuccessfulVerificationData subtype needs its own branch here; each branch fills exactly
        // one kind of credential, except TrueCaller, which sends two.
        authRequest.authenticationData =
                when (authData) {
                    is TrueCallerOneTapAuthData -> {
                        // These one-tap events are tracked while the request is built, before the
                        // duplicate check, so they are recorded even when no request is sent.
                        authAnalyticEventHelper.trackOnetapInitiated()
                        authAnalyticEventHelper.trackInfoEnter()
                        AuthenticationData(trueCallerOneTap = authData.map())
                    }
                    is TrueCallerData -> {
                        // Only this branch fills userInfo, mapping the TrueCaller profile's name,
                        // image and email.
                        authRequest.userInfo = authData.trueCallerProfileData.map()
                        // This is a static setter on the helper class, not a call on the injected
                        // instance.
                        AuthAnalyticEventHelper.setVerifyNumberFlow(authData.verifyNumberFlow)
                        // In the intelligent flow the number is null; otherwise the repository's
                        // currentValue is used, and the OTP is always the empty string from
                        // trueCallerOtp.
                        val mobileAuth =
                                MobileAuth(
                                        value =
                                                if (authRepository.getAuthFlow() is AuthFlow.INTELLIGENT) intelligentFlowMobileNumber()
                                                else authRepository.currentValue,
                                        otp = trueCallerOtp()
                                )
                        // The request carries both the mobile credential and the TrueCaller access
                        // token.
                        AuthenticationData(
                                mobile = mobileAuth,
                                trueCallerVerification = authData.map()
                        )
                    }
                    is Mobile -> {
                        // The number is chosen the same way as in the TrueCaller branch; only the
                        // OTP differs, taken from the typed otpText.
                        val mobileNumberToCheck =
                                if (authRepository.getAuthFlow() is AuthFlow.INTELLIGENT) intelligentFlowMobileNumber()
                                else authRepository.currentValue
                        val verifyNum = authData.otpText
                        val mobileAuth = MobileAuth(mobileNumberToCheck, verifyNum)
                        AuthenticationData(mobile = mobileAuth)
                    }
                    is FacebookData -> {
                        AuthenticationData(facebook = authData.fbLinkData.toFacebookLoginData())
                    }
                    is GoogleData -> {
                        AuthenticationData(google = GoogleLoginData(authData.tokenId))
                    }
                    is Guest -> {
                        AuthenticationData(guest = GuestAuth())
                    }
                }

        // Only one authenticate request may be in flight at a time
        if (!authRepository.getSecondaryRequestFlag().compareAndSet(
                        false,
                        true
                )
        ) {
            // compareAndSet flips the flag from false to true atomically, so of two overlapping
            // calls only one proceeds; the other records this event and sends nothing.
            authAnalyticEventHelper.trackMultipleApiCall("AUTHENTICATE_MULTIPLE_API_CALL")
        } else {

            // The lambda defers the repository call until the runner invokes it.
            val apiCall: suspend () -> Response<AuthenticateResponse> = {
                authRepository.authenticate(authRequest)
            }
            // This instance is passed in so the companion function can reach the private
            // repository and analytics helper.
            makeApiCall(apiCall, false) { handleApiResult(this, it, body) }
        }
    }

    companion object {
        /**
         * The flag is reset only in the server-error, network-error and blocking-flow branches;
         * body is applied to every outcome and its return value becomes this function's result.
         */
        fun handleApiResult(
                authenticate: HandleAuthenticate,
                resultWrapper: ResultWrapper<AuthenticateResponse>,
                body: (ResultWrapper<AuthenticateResponse>) -> ResultWrapper<AuthenticateResponse>
        ): ResultWrapper<AuthenticateResponse> {
            if (resultWrapper is ResultWrapper.OnServerError) {
                resultWrapper.errorBody
                resultWrapper.code
                val error = resultWrapper.errorMessage ?: R.string.generic_error_message.getStringFromHelper()
                // Clearing the flag lets a later authenticate call pass the compareAndSet guard.
                authenticate.authRepository.getSecondaryRequestFlag().set(false)
            }
            if (resultWrapper is ResultWrapper.OnNetworkError) {
                resultWrapper.error
                authenticate.authRepository.getSecondaryRequestFlag().set(false)
            }
            if (resultWrapper is ResultWrapper.OnBlockingFlow) {
                resultWrapper.blockerObject
                resultWrapper.rawResponse
                authenticate.authRepository.getSecondaryRequestFlag().set(false)
            }
            // This shared user instance is the same one updateUserSession later writes to.
            val user = User.defaultUser
            if (resultWrapper is ResultWrapper.OnSuccess) {
                // The wallet break-up is copied only when the response data implements
                // WalletBreakUpInterface.
                if (resultWrapper.data is WalletBreakUpInterface)
                        user.walletBreakUp = (resultWrapper.data as WalletBreakUpInterface).getWalletBreakUp()
                val authenticateResponse = (resultWrapper.data as AuthenticateResponse)
                authenticate.authRepository.setPhoneNumberCache(
                        authenticateResponse.postLoginDeeplink)
                // The database is cleared whenever the cached flag is set, even when the number
                // matches. The session is also cleared, and isDiffMobNum becomes true, only when
                // the server's encryptedRegId differs.
                val isDiffMobNum =
                        if (authenticate.authRepository.getCachedFlag() == true) {
                            EventX.post(ClearAppDataBase(ClearAppDataBase.UserUpgradeFlow))
                            if (authenticate.authRepository.isDifferentMobile(
                                            authenticateResponse.encryptedRegId
                                    )
                            ) {
                                // Upgrade analytics fire only when the registration id differs,
                                // before the session-clear event is posted.
                                authenticate.authAnalyticEventHelper
                                        .trackUpgradeToRegisteredAccount()
                                EventX.post(ClearUserSession)
                                true
                            } else false
                        } else false
                // Home shortcuts are rebuilt after every successful authentication, using the
                // application context.
                BaseUI.instance.applicationContext.createHomeShortcuts()
                // toString turns a null userId into the text "null" for tracking.
                val userId = authenticateResponse.userId.toString()
                // A missing isNewUser counts as false, and a missing countryId as 0, for the
                // analytics below.
                val isNewUser = authenticateResponse.isNewUser ?: false
                trackAuthEvents(
                        userId = userId,
                        isNewUser = isNewUser,
                        authAnalyticEventHelper = authenticate.authAnalyticEventHelper,
                        countryId = authenticateResponse.countryId ?: 0,
                        adjustCampaign = authenticate.authRepository.getAdjustCampaign()
                )

                // getCachedFlag is read again here, with null treated as false.
                updateUserSession(
                        response = authenticateResponse,
                        country = authenticate.authRepository.getCountry(),
                        isCachedFlag = authenticate.authRepository.getCachedFlag() == true,
                        isDiffMobNum = isDiffMobNum,
                        authMode = authenticate.authRepository.getAuthMode()
                )

                // Profile and analytics detail events are posted only when the server reports
                // isNewUser as true, not when it is null.
                if (authenticateResponse.isNewUser == true) {
                    EventX.post(UpdateAnalyticsUserDetails)
                    EventX.post(FireProfileSignInEvents)
                }

                // This runs last, after the session has been written to the default user.
                onAuthenticated(authenticateResponse)
            }
            return body(resultWrapper)
        }
    }
}

/**
 * In the intelligent flow the account is picked by its request id (sent as intelligentRequestId),
 * so no typed number goes with the mobile credential.
 */
private fun intelligentFlowMobileNumber(): String? = null

/**
 * TrueCaller verifies the number itself, so no OTP was typed: the credential carries an empty one.
 */
private fun trueCallerOtp(): String = ""

/**
 * Login success, VPN and device details are tracked on every call. For new users, a non-null,
 * non-empty campaign tracks a referral registration; otherwise the non-referral event is tracked,
 * so isNewUser true with campaign "" tracks the non-referral event.
 */
private fun trackAuthEvents(
        userId: String,
        isNewUser: Boolean,
        authAnalyticEventHelper: AuthAnalyticEventHelper,
        countryId: Int,
        adjustCampaign: String?
) {
    authAnalyticEventHelper.apply {
        trackVpnDetail()
        trackDeviceDetails()
        trackLoginApiSuccess(userId, isNewUser)
        if (isNewUser) {
            if (adjustCampaign != null && adjustCampaign.isNotEmpty())
                    trackReferralRegistration()
            else trackRegistrationWithoutReferral()
        }
    }
}

private fun TrueCallerOneTapAuthData.map() =
        TrueCallerOneTapData(codeVerifier = codeVerifier, authorizationCode = authorizationCode)

private fun TrueCallerData.map() =
        TrueCallerVerificationData(
                accessToken = accessToken,
        )

/**
 * The device-id worker is always queued. The fingerprint step runs only when the fingerPrint
 * preference and referralSignup are both true and requestorId is non-null; it stores the requestor
 * id and then queues the retry worker.
 */
private fun onAuthenticated(response: AuthenticateResponse) {
    SendDeviceIdWorker.enqueue()

    // handle fp here, set TAG to null
    SharedPref.instance.apply {
        if (fingerPrint && response.referralSignup) {
            response.requestorId?.let {
                fpRequestorId = it
                fpTag = null
                FpGetRetryWorker.enqueueRetry()
            }
        }
    }
}

private fun TrueCallerProfileData.map() =
        UserInfo(name = name, profileImage = profileImage, email = email)

/**
 * Copies response fields onto the shared default user. Nullable fields read through let leave the
 * earlier value when null, while stateId and countryId fall back to 0 and isUserBlocked to false.
 * For example, a cached flag with an unchanged number skips setPremium, leaving the earlier value.
 */
private fun updateUserSession(
        response: AuthenticateResponse,
        country: Country?,
        isCachedFlag: Boolean,
        isDiffMobNum: Boolean,
        authMode: AuthMode
) {
    // With a country, it is saved as the selected country and its number prefix is set on the
    // user; with none, both steps are skipped.
    if (country != null) {
        SharedPref.instance.apply { setSelectedCountry(country) }
        val authenticatedUser = User.defaultUser
        authenticatedUser.setMobileNumber(country.countryNumberPrefix)
    }
    val authenticatedUser = User.defaultUser
    response.apply {
        authenticatedUser.setDeviceName(mobileNumber)
        // The timestamp comes from ServerTime rather than the device clock.
        authenticatedUser.setTimeStamp(ServerTime.getServerTimeMillis())
        authenticatedUser.supportId = profileImage
        authenticatedUser.setPhoneVerificationId(name)
        authenticatedUser.setProfileImage(email ?: "")
        // The interface config is stored on the user before applyUserInterfaceConfig runs, and
        // only when the response includes one.
        userInterfaceConfig?.let {
            authenticatedUser.setTimeZone(it.numberLocale)
            authenticatedUser.setBirthDate(it.countryIso2Code)
            authenticatedUser.setUserInterfaceConfig(it)
            it.applyUserInterfaceConfig()
        }
        encryptedRegId?.let { authenticatedUser.setRegion(it) }
        userId?.let { authenticatedUser.setSessionToken(it) }
        thirdPartyAccessToken?.let { authenticatedUser.setNickname(it) }
        token?.let { authenticatedUser.setToken(it) }
        isNewUser?.let { authenticatedUser.setRegistered(it) }
        routeHeaders?.let { authenticatedUser.setRouteHeaders(it) }
        authenticatedUser.setGamesPlayed(stateId ?: 0)
        authenticatedUser.setLevel(countryId ?: 0)
        authenticatedUser.setActive(isUserBlocked ?: false)
        // The auth mode's code is stored as text.
        authenticatedUser.setLanguage(authMode.code.toString())
        if (!isCachedFlag || isDiffMobNum) {
            authenticatedUser.setPremium(true)
        }
    }
}

/**
 * Facebook login sends only fbId, as the token field.
 */
fun FbLinkData.toFacebookLoginData() = FacebookLoginData(token = fbId)
