/*
 * Runs the login screens. It starts the app-launch flow when built, collects login and background
 * data from authRepository, and picks one of several paths from authRepository.authMode and
 * authFlow: TrueCaller one-tap, missed call or OTP, mobile auth code, Google or Facebook SSO, or
 * guest login. Results reach the UI through three LiveData streams of Event wrappers, plus
 * authState and uiEvents toasts. Failures from every path go through onFailure. onFailure can
 * switch authFlow and move to the next mode, for example from one-tap to intelligent login or
 * number entry, and from missed call to a mobile auth code. The TrueCaller helper is created only
 * after app-launch data arrives, and each use of it goes through runWithTrueCallerHelper.
 */
package com.cydeno.authentication.auth

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenSignupBenefitAnimationActivity
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.orDefault
import com.cydeno.authentication.auth.callbacks.AuthActivityEvents
import com.cydeno.authentication.auth.callbacks.AuthActivityEvents.AlertForSupportChat
import com.cydeno.authentication.auth.callbacks.AuthCallbacks
import com.cydeno.authentication.auth.callbacks.AuthFlow
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents.HandleKeyboardStateChange
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents.HideButtonLoading
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents.OnNumberResolverCallback
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents.ShowButtonLoading
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents.ShowOTPError
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.callbacks.FailureData
import com.cydeno.authentication.auth.callbacks.FragmentTransitionEvents
import com.cydeno.authentication.auth.callbacks.FragmentTransitionEvents.AccountInUseFlow
import com.cydeno.authentication.auth.callbacks.FragmentTransitionEvents.OpenHomeScreen
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.FacebookData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.GoogleData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.Guest
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.TrueCallerData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData.TrueCallerOneTapAuthData
import com.cydeno.authentication.auth.callbacks.TrueCallerAuthFlows
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.helpers.CSHelpScreenName
import com.cydeno.authentication.auth.helpers.SSOLoginStatus
import com.cydeno.authentication.auth.helpers.TrueCallerHelper
import com.cydeno.authentication.auth.helpers.TrueCallerType
import com.cydeno.authentication.auth.helpers.VerifyNumberFlow
import com.cydeno.authentication.auth.intelligentLogin.BottomData
import com.cydeno.authentication.auth.intelligentLogin.BottomDataAction
import com.cydeno.authentication.auth.intelligentLogin.RewardData
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import com.cydeno.authentication.auth.remote.model.AuthenticationData
import com.cydeno.authentication.auth.remote.model.GoogleLoginData
import com.cydeno.authentication.auth.remote.useCases.HandleAuthCodeRequest
import com.cydeno.authentication.auth.remote.useCases.LogoutUseCase
import com.cydeno.authentication.auth.remote.useCases.toFacebookLoginData
import com.cydeno.authentication.auth.repository.AuthBackgroundData
import com.cydeno.authentication.ui.model.AccountAlreadyInUseData
import com.cydeno.authentication.utils.getIntelligentLoginModes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.RendavikData

/**
 * Implements both callback interfaces, so passing this view model twice to TrueCallerHelper (see
 * startAppLaunchFlow) sends the helper's success, failure, tick and SMS callbacks straight back
 * into the overrides below.
 */
class AuthViewModel(private val savedStateHandle: SavedStateHandle) : BaseAuthViewModel(),
                                                                      AuthCallbacks,
                                                                      TrueCallerAuthFlows {

    /**
     * Internal so other code in the module can post activity-level events. The public property
     * exposes the same object read-only, and each post is wrapped in a new Event.
     */
    internal val activityEventsData = MutableLiveData<Event<AuthActivityEvents>>()
    val activityEvents: LiveData<Event<AuthActivityEvents>> = activityEventsData

    private val fragmentTransitionEventsData = MutableLiveData<Event<FragmentTransitionEvents>>()
    val fragmentTransitionEvents: LiveData<Event<FragmentTransitionEvents>> =
        fragmentTransitionEventsData

    /**
     * Clears both loading indicators at once: the button spinner in the fragments and the
     * full-screen auth state. Most terminal results (success navigation, error, cancel) call this.
     */
    private fun hideLoadingState() {
        hideButtonLoading()
        authStateData.postValue(AuthStateEvents.HideAuthStateScreen)
    }

    /**
     * Holds plain states rather than Event wrappers, so, as LiveData does, a newly attached
     * observer receives the latest state again.
     */
    internal val authStateData = MutableLiveData<AuthStateEvents>()
    val authState: LiveData<AuthStateEvents> = authStateData

    internal val authBackgroundDataMutable = MutableLiveData<AuthBackgroundData>()
    val authBackgroundData: LiveData<AuthBackgroundData> = authBackgroundDataMutable

    private val fragmentsEventsData = MutableLiveData<Event<AuthFragmentsEvents>>()
    val fragmentsEvents: LiveData<Event<AuthFragmentsEvents>> = fragmentsEventsData

    /**
     * Non-null only while app-launch collection is running. It guards collectAppLaunchData against
     * starting a second collector.
     */
    private var appLaunchJob: Job? = null

    /**
     * Starts the repository fetch first in its own coroutine, then collects the active-login flow.
     * collectLatest cancels an unfinished handler when a newer value arrives. The handler gets
     * onCollect and the launching coroutine's scope. When the job finishes or is cancelled,
     * invokeOnCompletion clears appLaunchJob so a later call can collect again.
     */
    fun collectAppLaunchData(onCollect: () -> Unit) {
        if (appLaunchJob != null) return
        fetchAppLaunchDataFromRepo()
        appLaunchJob = viewModelScope.launch {
            authRepository.getActiveLoginDataFlow().collectLatest { handleAppLaunchResponse(it, onCollect, this) }
        }
        appLaunchJob?.invokeOnCompletion { appLaunchJob = null }
    }

    /**
     * Fire-and-forget: the fetch runs in a separate coroutine, so collection in
     * collectAppLaunchData does not wait for it to finish.
     */
    internal fun fetchAppLaunchDataFromRepo() {
        viewModelScope.launch {
            authRepository.fetchAuthData()
        }
    }

    /**
     * Assigned only inside the app-launch callback in startAppLaunchFlow. Before that, every
     * access is guarded by ::trueCallerHelper.isInitialized, directly or through
     * runWithTrueCallerHelper.
     */
    private lateinit var trueCallerHelper: TrueCallerHelper

    fun setVerifyNumberFlow(flow: VerifyNumberFlow?) {
        AuthAnalyticEventHelper.setVerifyNumberFlow(flow)
    }

    /**
     * A null message falls back to the generic network string resource, so showToast() with no
     * argument shows the default error.
     */
    fun showToast(message: String? = null) = uiEvents.postValue(
        BaseViewModel.UiEvent.Toast(
            message ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
        )
    )

    /**
     * Records the one-tap type for analytics before starting. If the helper does not exist yet,
     * runWithTrueCallerHelper reports a OneTapFlow failure, which sends onFailure down its
     * fallback path.
     */
    fun initiateOneTapLogin(activity: FragmentActivity) {
        AuthAnalyticEventHelper.setTrueCallerType(TrueCallerType.OneTap)
        runWithTrueCallerHelper(AuthMode.OneTapFlow) { it.startOneTapFlow(activity) }
    }

    /**
     * Stops loading and disables any active TrueCaller SDK flow before moving to the
     * account-in-use screen, so no pending TrueCaller callback continues in the background.
     */
    override fun showAccountAlreadyInUse(accountAlreadyInUseData: AccountAlreadyInUseData) {
        hideLoadingState()
        cancelTrueCallerFlowIfActive()
        fragmentTransitionEventsData.postValue(Event(AccountInUseFlow(accountAlreadyInUseData)))
    }

    fun initiateMobileNumberFlow() {
        postFragmentTransitionEvent(FragmentTransitionEvents.OpenMobileNumberEnterFragment)
        analyticEventHelper.trackIdentifierExistsRetry()
    }

    /**
     * Null means the value was never set here. isFromRewardScreen then falls back to the
     * saved-state argument.
     */
    var fromRewardScreen: Boolean? = null

    /**
     * Read from SavedStateHandle on each access. startAppLaunchFlow hands it to setCachedDeviceId,
     * so a null value is passed through as null.
     */
    val sourceMetadata: String? get() = savedStateHandle["sourceMetadata"]

    /**
     * Returns true only when isUserBlocked is exactly true, and null counts as not blocked. On
     * true, authenticateUser skips the post-login steps.
     */
    fun handleUserBlock(data: AuthenticateResponse): Boolean =
        if (data.isUserBlocked == true) {
            activityEventsData.postValue(Event(AuthActivityEvents.OpenUserBlockFlow))
            true
        } else false

    /**
     * Routes an authentication error through handleVerificationResult with no message and the
     * support alert turned off. Only one-tap data then reaches onFailure, and only when the error
     * is not silent.
     */
    override fun onAuthenticationError(
        verificationData: SuccessfulVerificationData,
        code: Int,
        isSilentError: Boolean
    ) = handleVerificationResult(verificationData, null, code, isSilentError, false)

    /**
     * The mode argument decides what happens when the helper is missing. A non-null mode is
     * reported as a failure for that mode, which can start a fallback in onFailure. Null skips the
     * call silently; clearTrueCallerSdkData, the activity-result forward and profile saving use
     * null.
     */
    fun runWithTrueCallerHelper(mode: AuthMode?, function: (TrueCallerHelper) -> Unit) {
        if (::trueCallerHelper.isInitialized) {
            function(trueCallerHelper)
        } else if (mode != null) {
            onFailure(
                FailureData(
                    authMode = mode,
                    failReason = "TrueCallerHelper is not initialized"
                )
            )
        }
    }

    /**
     * Dispatches on the current authFlow first, then on the failed mode. Whatever branch runs, a
     * non-null toastText is also shown at the end. Example: a missed-call failure during MANUAL
     * switches the mode to Mobile and requests an SMS auth code at once.
     */
    override fun onFailure(failureData: FailureData) {
        when (authRepository.authFlow) {
            is AuthFlow.INTELLIGENT -> {
                when (failureData.authMode) {
                    is AuthMode.FacebookSSO, AuthMode.GoogleSSO -> {
                        // SSO failures take the same path in both flows. The suspend handler is
                        // launched in viewModelScope, and the status is sent to analytics with the
                        // error code as a string.
                        handleSSOLoginFailure(failureData)
                        analyticEventHelper.trackSsoResponse(
                            SSOLoginStatus.Failure(failureData.errorCode.toString())
                        )
                    }

                    is AuthMode.GuestLogin, is AuthMode.Mobile -> {
                        // In intelligent login a guest or mobile failure opens the support-chat
                        // alert, carrying the error code and reason. The manual branch shows only
                        // a toast.
                        hideLoadingState()
                        analyticEventHelper.trackLoginApiFailure(failureData.errorCode)
                        showSupportChatAlert(failureData.errorCode, failureData.failReason)
                    }

                    is AuthMode.OneTapFlow, is AuthMode.OtpFlow, is AuthMode.MisCallFlow -> {
                        // authFlow is switched to MANUAL before the recursive call, so the nested
                        // onFailure takes the MANUAL branch and does not recurse again. That
                        // branch then handles it as a one-tap failure.
                        authRepository.authFlow = AuthFlow.MANUAL
                        onFailure(
                            FailureData(
                                authMode = AuthMode.OneTapFlow,
                                failReason = "Invalid AuthMode for intelligent login"
                            )
                        )
                    }
                }
            }

            is AuthFlow.MANUAL -> {
                when (failureData.authMode) {
                    is AuthMode.OneTapFlow -> {
                        analyticEventHelper.trackTruecallerInternalError(failureData.failReason)
                        // After a one-tap failure the mode drops to MisCallFlow. If intelligent
                        // data exists and the user did not come from the reward screen, the
                        // intelligent flow restarts with a null request id. Otherwise the flow
                        // goes to manual number entry.
                        authRepository.authMode = AuthMode.MisCallFlow
                        if (authRepository.hasIntelligentData() && !isFromRewardScreen) {
                            authRepository.authFlow = AuthFlow.INTELLIGENT(null)
                            analyticEventHelper.trackIntelligentFlowShown()
                            authRepository.refreshIntelligentData()
                            postFragmentTransitionEvent(FragmentTransitionEvents.StartIntelligentLoginFlow)
                        } else {
                            authRepository.authFlow = AuthFlow.MANUAL
                            postFragmentTransitionEvent(FragmentTransitionEvents.OpenMobileNumberEnterFragment)
                        }
                    }

                    is AuthMode.MisCallFlow, AuthMode.OtpFlow -> {
                        analyticEventHelper.trackTruecallerInternalError(failureData.failReason)
                        // A missed-call or OTP failure falls back to Mobile and immediately
                        // requests an auth code, with no reward data.
                        authRepository.authMode = AuthMode.Mobile
                        hideLoadingState()
                        onClickProceedMobileButton()
                    }

                    is AuthMode.FacebookSSO, AuthMode.GoogleSSO -> {
                        handleSSOLoginFailure(failureData)
                        analyticEventHelper.trackSsoResponse(
                            SSOLoginStatus.Failure(failureData.errorCode.toString())
                        )
                    }

                    is AuthMode.GuestLogin, is AuthMode.Mobile -> {
                        uiEvents.postValue(
                            BaseViewModel.UiEvent.Toast(
                                getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                            )
                        )
                    }
                }
            }
        }
        // Shown in addition to any toast a branch above already posted, so one failure can produce
        // two toasts.
        failureData.toastText?.let {
            uiEvents.postValue(BaseViewModel.UiEvent.Toast(it))
        }
    }

    /**
     * Only records analytics here. The OTP is submitted through onOtpReceived, not through this
     * callback.
     */
    override fun onSmsReceived(otpText: String) {
        analyticEventHelper.trackTrueCallerOtpReceived()
    }

    /**
     * Turns a failed verification into UI feedback. Facebook and Google data are converted into
     * AuthenticationData for the support payload; the variable named facebookData holds the Google
     * variant as well. One-tap data is sent to onFailure instead, and a silent one-tap error
     * returns before loading is hidden.
     */
    fun handleVerificationResult(
        data: SuccessfulVerificationData,
        toastMessage: String?,
        errorCode: Int,
        isSilentError: Boolean,
        enableSupportAlert: Boolean
    ) {
        var facebookData: AuthenticationData? = null
        when (data) {
            is FacebookData -> {
                facebookData = AuthenticationData(
                    facebook = data.fbLinkData.toFacebookLoginData()
                )
            }

            is GoogleData -> {
                facebookData = AuthenticationData(
                    google = GoogleLoginData(
                        idToken = data.tokenId
                    )
                )
            }

            is TrueCallerOneTapAuthData -> {
                if (isSilentError) return
                onFailure(
                    FailureData(
                        authMode = AuthMode.OneTapFlow,
                        failReason = toastMessage.toString(),
                        errorCode = errorCode
                    )
                )
            }

            else -> {
                // do nothing
            }

        }
        // One-tap failures never open the support alert here, even with enableSupportAlert true,
        // because they have already gone through onFailure above.
        if (enableSupportAlert && data !is TrueCallerOneTapAuthData) {
            showSupportChatAlert(errorCode, toastMessage, facebookData)
        }
        hideLoadingState()
    }

    /**
     * The landing page comes from the explicit message, or else from the repository cache. When
     * both are null, it shows a toast and returns without posting the support flow.
     */
    fun initCustomerSupport(activity: Activity, message: String? = null) {
        analyticEventHelper.trackIntelligentGetHelpClicked()
        val landingPage = message ?: authRepository.getCachedValue() ?: run {
            uiEvents.postValue(
                BaseViewModel.UiEvent.Toast(
                    getStringFromHelper(com.velvonix.tictokgame.core.R.string.S0)
                )
            )
            return
        }
        EventX.post(
            PremiumCustomerSupportFlow(
                ymData = landingPage,
                activity = activity
            )
        )
    }

    /**
     * Sends image padding to the activity only when the cached flag is exactly true; null counts
     * as false. Every call forwards the keyboard state to the fragments.
     */
    fun handleKeyboardStateChange(isKeyboardOpening: Boolean, size: Int) {
        if ((authRepository.getCachedFlag() == true)) {
            activityEventsData.postValue(Event(AuthActivityEvents.SetImagePadding(size)))
        }
        fragmentsEventsData.postValue(Event(HandleKeyboardStateChange(isKeyboardOpening)))
    }

    /**
     * A successful TrueCaller verification only starts the one-tap screen transition. The actual
     * login happens later through onSuccess.
     */
    override fun onVerificationSuccess() {
        analyticEventHelper.trackLoginFlowStart()
        postFragmentTransitionEvent(FragmentTransitionEvents.StartTrueCallerOneTapFlow)
    }

    /**
     * Only records the intelligent-login transition in the background data. It posts nothing to
     * fragmentTransitionEvents itself.
     */
    fun startIntelligentLoginIfNeeded() {
        if (authRepository.authFlow is AuthFlow.INTELLIGENT) {
            saveAuthBackgroundData(FragmentTransitionEvents.StartIntelligentLoginFlow)
        }
    }

    fun handleSSOLoginFailure(metaData: FailureData) {
        viewModelScope.launch {
            handleSsoLoginFailure(metaData)
        }
    }

    /**
     * The support payload combines the error code with the entered value, the country ISO3 code,
     * the current auth mode and any SSO data. A null toastMessage falls back to a string resource
     * through orDefault.
     */
    fun showSupportChatAlert(
        errorCode: Int,
        toastMessage: String?,
        authData: AuthenticationData? = null
    ) {
        val supportMessage = RendavikData.createLoginErrorPayload(
            errorCode, authRepository.currentValue, authRepository.countryIso3,
            authRepository.authMode, authData
        )
        activityEventsData.postValue(
            Event(
                AlertForSupportChat(
                    supportMessage,
                    toastMessage.orDefault(getStringFromHelper(com.velvonix.tictokgame.network.R.string.k))
                )
            )
        )
    }

    /**
     * Unlike initCustomerSupport, a missing cached landing page makes this return silently, with
     * no toast.
     */
    fun initCommonHelpCenterFlow(activity: Activity) {
        analyticEventHelper.trackSupportClicked(CSHelpScreenName.Auth)
        val landingPage = authRepository.getCachedValue() ?: return
        EventX.post(
            PremiumCustomerSupportFlow(
                ymData = landingPage,
                activity = activity
            )
        )
    }

    fun hideButtonLoading() {
        fragmentsEventsData.postValue(Event(HideButtonLoading))
    }

    /**
     * The referral code is checked first. With one-tap available, the flow is forced to MANUAL
     * with mode OneTapFlow before the suspend init step is launched. Otherwise the OneTapFlow
     * failure is handled by onFailure: under INTELLIGENT it switches to MANUAL and recurses, and
     * under MANUAL it falls back directly.
     */
    fun startTrueCallerFlow() {
        checkAndApplyReferralCode()
        if (authRepository.isOneTapFlowFound()) {
            authRepository.authMode = AuthMode.OneTapFlow
            authRepository.authFlow = AuthFlow.MANUAL
            runWithTrueCallerHelper(AuthMode.OneTapFlow) { trueCaller ->
                viewModelScope.launch {
                    initUserLoginFlowStep(trueCaller)
                }
            }
        } else {
            onFailure(
                FailureData(
                    authMode = AuthMode.OneTapFlow,
                    failReason = "TrueCaller OneTap disabled from backend"
                )
            )
        }
    }

    /**
     * Runs from init and again from setFromRewardScreen. The login-state and device-id updates run
     * on every call. The callback is registered only when no app-launch collection is active, and
     * it runs whenever handleAppLaunchResponse invokes it.
     */
    fun startAppLaunchFlow() {
        authRepository.updateUserLoggedInState()
        authRepository.setCachedDeviceId(sourceMetadata)
        collectAppLaunchData {
            // The check keeps a single helper even if the callback fires more than once.
            if (!::trueCallerHelper.isInitialized) trueCallerHelper = TrueCallerHelper(this, this)
            // When User.defaultUser.isActive is true it opens the user-block flow instead of
            // TrueCaller. Background observation starts in both cases.
            if (User.defaultUser.isActive) {
                activityEventsData.postValue(Event(AuthActivityEvents.OpenUserBlockFlow))
            } else {
                startTrueCallerFlow()
            }
            observeAuthBackgroundData()
        }
    }

    /**
     * Maps the bottom action id to a behaviour. RENDAVIK opens customer support with the action's
     * own message. LoginModeScreen switches to MANUAL, opens the signup animation with a title
     * from the repository, clears the saved background event and fades the fragments out.
     */
    fun openHelpByAction(helpAction: BottomData, activity: Activity) {
        when (BottomDataAction.fromActionId(helpAction.actionId)) {
            BottomDataAction.RENDAVIK -> initCustomerSupport(activity, helpAction.message)
            BottomDataAction.LoginModeScreen -> {
                viewModelScope.launch {
                    analyticEventHelper.trackIntelligentSignupClicked()
                    authRepository.authFlow = AuthFlow.MANUAL
                    EventX.post(
                        OpenSignupBenefitAnimationActivity(
                            activity = activity,
                            title = authRepository.getSignupTitle(),
                            benefitId = 110011
                        )
                    )
                    authRepository.updateBackgroundForEvent(null)
                    fragmentTransitionEventsData.postValue(Event(FragmentTransitionEvents.FadeOutFragments))
                }


            }
        }
    }

    /**
     * Defaults to false when the launch arguments have no forceUpgradeFlow entry.
     */
    val isForceUpgradeFlow: Boolean
        get() = savedStateHandle["forceUpgradeFlow"] ?: false

    // Method to handle successful authentication
    override fun onSuccess(data: SuccessfulVerificationData) {
        authenticateUser(data)
    }

    // Method to check if the flow is from reward screen
    val isFromRewardScreen: Boolean
        get() = fromRewardScreen ?: savedStateHandle.get<Boolean>("FROM_REWARD_SCREEN") ?: false

    // Method to check if intelligent login is enabled
    val isIntelligentLoginEnabled: Boolean
        get() = authRepository.isLoggedInWithMobileFlow()

    // Method to check if TrueCaller is available
    suspend fun isTruecallerAvailable(activity: FragmentActivity) =
        if (!authRepository.isMisCallFlow() || !::trueCallerHelper.isInitialized) false
        else trueCallerHelper.checkPhonePermission(activity)

    // Method to check if miscall is enabled
    val isMisCallEnabled: Boolean
        get() = authRepository.isOtpFlow()

    /**
     * Unlike appLaunchJob, this class never clears it, so observation starts at most once per view
     * model and ends when viewModelScope is cancelled.
     */
    var backgroundDataJob: Job? = null
    fun observeAuthBackgroundData() {
        if (backgroundDataJob != null) return
        backgroundDataJob = viewModelScope.launch {
            // Null emissions are skipped, and collectLatest cancels an unfinished handler when a
            // newer background value arrives.
            authRepository.backgroundData.collectLatest { data ->
                data?.let { handleAuthBackgroundData(it) }
            }
        }
    }

    fun clearTrueCallerSdkData() {
        runWithTrueCallerHelper(null) { it.clearSdk() }
    }

    /**
     * Persisting the event suspends, so it is launched in viewModelScope and does not block the
     * caller.
     */
    fun saveAuthBackgroundData(events: FragmentTransitionEvents) {
        viewModelScope.launch {
            authRepository.updateBackgroundForEvent(events)
        }
    }

    /**
     * Resets both repository flags whenever the view model is destroyed. The repository itself is
     * reset only for guest users, so logged-in data survives.
     */
    override fun onCleared() {
        super.onCleared()
        authRepository.getSecondaryRequestFlag().set(false)
        authRepository.getAppLaunchFlag().set(false)
        if (User.defaultUser.isGuest) {
            authRepository.reset()
        }
    }

    // Method to handle activity result for TrueCaller
    fun onActivityResultForTrueCaller(
        activity: FragmentActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only results with request code 100 are forwarded to the helper; any other code is
        // ignored. With no helper the forward is silently skipped.
        if (requestCode == 100) {
            runWithTrueCallerHelper(null) { helper ->
                helper.forwardActivityResult(activity, requestCode, resultCode, data)
            }
        }
    }

    fun openKeyboard() {
        fragmentsEventsData.postValue(Event(AuthFragmentsEvents.HandleShowKeyboard))
    }

    /**
     * Requests go through this view model's makeApiCall.
     */
    val authCodeRequest = HandleAuthCodeRequest(
        authRepository,
        analyticEventHelper,
        { call, flag, body -> makeApiCall(call, flag) { body(it) } }
    )

    /**
     * Starts an intelligent-login option: it stores the request id and mode, records three
     * analytics events, then branches. SSO shows progress and asks the activity to start the
     * provider login. Mobile requests an auth code carrying the reward data. Guest logs in
     * directly. The TrueCaller modes do nothing here.
     */
    fun onPreTwilioValidation(intelligentRequestId: String, authMode: AuthMode, data: RewardData?) {
        authRepository.authFlow = AuthFlow.INTELLIGENT(intelligentRequestId)
        authRepository.authMode = authMode
        analyticEventHelper.trackIntelligentCtaClicked()
        analyticEventHelper.trackLoginFlowStart()
        analyticEventHelper.trackInfoEnter()
        when (authMode) {
            AuthMode.FacebookSSO, AuthMode.GoogleSSO -> {
                authStateData.postValue(AuthStateEvents.AuthInProgress)
                activityEventsData.postValue(
                    Event(AuthActivityEvents.InitiateSSOLogin(authMode))
                )
            }

            AuthMode.Mobile -> onClickProceedMobileButton(data)
            AuthMode.GuestLogin -> authenticateUser(Guest)
            AuthMode.OneTapFlow, AuthMode.MisCallFlow, AuthMode.OtpFlow -> {
                //do nothing
            }
        }
    }

    /**
     * Logout runs only when the cached flag is exactly true; otherwise the default toast appears.
     * A network error shows the default toast, and a server error shows the server message, which
     * falls back to the default when null.
     */
    fun initiateLogoutFlow() {
        analyticEventHelper.trackIdentifierExistsLogout()
        if ((authRepository.getCachedFlag() == true)) {
            viewModelScope.launch {
                LogoutUseCase().logout(
                    onLoading = { fragmentsEventsData.postValue(Event(ShowButtonLoading)) },
                    onNetWorkError = {
                        fragmentsEventsData.postValue(Event(HideButtonLoading))
                        showToast()
                    },
                    onServerError = {
                        fragmentsEventsData.postValue(Event(HideButtonLoading))
                        showToast(it)
                    }
                )
            }
        } else showToast()

    }

    /**
     * The field is set before the launch flow reruns, so isFromRewardScreen already returns the
     * new value when onFailure checks it.
     */
    fun setFromRewardScreen(isFromRewardScreen: Boolean) {
        this.fromRewardScreen = isFromRewardScreen
        startAppLaunchFlow()
    }


    fun initAuthFlow() {
        analyticEventHelper.trackSsoClicked()
        analyticEventHelper.trackInfoEnter()
    }

    fun handleBackPress() {
        analyticEventHelper.trackIdentifierExistsPopup()
    }

    /**
     * Posts the error toast, then runs the OneTapFlow failure fallback, then sends an analytics
     * event. A null exception message becomes the text "null" through toString() in both the
     * reason and the bundle.
     */
    fun onFailureFromOneTap(exception: Exception) {
        val errorMessage = getStringFromHelper(com.cydeno.authentication.R.string.Q)
        uiEvents.postValue(BaseViewModel.UiEvent.Toast(errorMessage))
        onFailure(
            FailureData(
                authMode = AuthMode.OneTapFlow,
                failReason = exception.message.toString()
            )
        )
        val bundle = bundleOf(
            "SOURCE" to "onActivityResult",
            "FAILURE_REASON" to exception.message.toString()
        )
        EventX.post(AnalyticsEvent("Native_Otp_Login", bundle))
    }

    fun onNumberResolverCallback(data: Intent?) {
        analyticEventHelper.trackNativeAutofill()
        fragmentsEventsData.postValue(Event(OnNumberResolverCallback(data)))
    }

    /**
     * Calls the inherited authenticateUser overload with a handler for each result state. The
     * handler must return the result it received, and its final line does this.
     */
    fun authenticateUser(successData: SuccessfulVerificationData) {
        authenticateUser(successData) {
            // The lambda receives the result and must return it unchanged, which the final line
            // does.
            val result = it
            when (result) {
                is ResultWrapper.OnInit -> {
                    // One-tap logins show the full-screen progress state. Every other login shows
                    // only the button spinner.
                    if (successData is TrueCallerOneTapAuthData)
                        authStateData.postValue(AuthStateEvents.AuthInProgress)
                    else fragmentsEventsData.postValue(Event(ShowButtonLoading))
                }

                is ResultWrapper.OnSuccess -> {
                    val user = User.defaultUser
                    (result.data as? WalletBreakUpInterface)?.let {
                        user.walletBreakUp = it.getWalletBreakUp()
                    }
                    val data = result.data as AuthenticateResponse
                    // The success state is posted before the block check, using the title and the
                    // first subtitle entry. A blocked user sees it too, and then the user-block
                    // flow opens.
                    authStateData.postValue(
                        AuthStateEvents.AuthSuccess(
                            data.displayData?.title,
                            data.displayData?.subTitle?.first()
                        )
                    )
                    if (!handleUserBlock(data)) {
                        // The authenticate step is launched without waiting, so
                        // handleTrueCallerData runs right away instead of after it.
                        viewModelScope.launch {
                            runAuthenticateUserStep(data)
                        }
                        handleTrueCallerData(successData, data)
                    }
                }

                is ResultWrapper.OnNetworkError -> {
                    result.error

                    hideLoadingState()

                    uiEvents.postValue(
                        BaseViewModel.UiEvent.Toast(
                            getStringFromHelper(com.velvonix.tictokgame.core.R.string.S1)
                        )
                    )
                }

                is ResultWrapper.OnServerError -> {
                    val response = result.errorBody
                    val errorCode = result.code
                    val errorMessageToShow = result.errorMessage
                        ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                    hideLoadingState()
                    // Any server error stops loading and disables an active TrueCaller flow before
                    // the code is examined.
                    cancelTrueCallerFlowIfActive()
                    analyticEventHelper.trackLoginApiFailure(errorCode)
                    // Code 210 shows the OTP error on the fragment, 213 launches
                    // migratePlayStoreToGold with the error body, and 222 closes the auth
                    // activity. Any other code opens the support alert through
                    // handleVerificationResult and records a pre-signup error.
                    when (errorCode) {
                        210 -> {
                            fragmentsEventsData.postValue(Event(ShowOTPError))
                        }

                        213 -> {
                            viewModelScope.launch {
                                migratePlayStoreToGold(response)
                            }
                        }

                        222 -> {
                            activityEventsData.postValue(Event(AuthActivityEvents.CloseAuthActivity))
                        }

                        else -> {
                            handleVerificationResult(
                                successData,
                                errorMessageToShow,
                                errorCode,
                                false,
                                true
                            )
                            analyticEventHelper.trackPreSignupError(
                                errorCode,
                                errorMessageToShow.orDefault(
                                    getStringFromHelper(com.velvonix.tictokgame.network.R.string.k)
                                ),
                                authRepository.countryIso
                            )
                        }
                    }
                }

                else -> {
                }
            }
            result
        }
    }

    /**
     * The analytics event lists the login modes derived from the cached intelligent data and the
     * current flow's flowData.
     */
    fun startBackupIntelligentLoginFlow() {
        postFragmentTransitionEvent(FragmentTransitionEvents.StartBackupIntelligentLoginFlow)
        val data = authRepository.getIntelligentData()
        analyticEventHelper.trackBackupIntelligentOpen(
            getIntelligentLoginModes(data, authRepository.authFlow.flowData)
        )
    }

    /**
     * A null title is recorded as a skipped animation. The home transition waits 2000 ms, and
     * because it runs in viewModelScope, clearing the view model during the wait cancels the
     * transition.
     */
    fun openHomeActivity(title: String?, subTitle: String?) {
        if (title == null) analyticEventHelper.trackSrAnimationSkipped()
        viewModelScope.launch {
            delay(2000L)
            postFragmentTransitionEvent(
                OpenHomeScreen(
                    userName = title,
                    additionalDetails = subTitle,
                    isForceUpgradeFlow = isForceUpgradeFlow
                )
            )
        }
    }

    /**
     * Wraps the entered OTP as Mobile verification data and logs in with it, so the OnInit state
     * shows the button spinner.
     */
    fun onOtpReceived(otpText: String) {
        authenticateUser(SuccessfulVerificationData.Mobile(otpText))
    }

    /**
     * Enters intelligent login with no request id; onPreTwilioValidation later replaces it with a
     * real id.
     */
    fun onStartWithIntelligentClick() {
        authRepository.authFlow = AuthFlow.INTELLIGENT(null)
        postFragmentTransitionEvent(FragmentTransitionEvents.StartIntelligentLoginFlow)
    }

    /**
     * Each tick sets the mode to OtpFlow, posts the remaining time and sends the OTP-initiated
     * analytics event, so the event repeats on every tick.
     */
    override fun onResendTick(tick: Long) {
        authRepository.authMode = AuthMode.OtpFlow
        authStateData.postValue(AuthStateEvents.AuthTimerProgress(tick))
        AuthAnalyticEventHelper.setTrueCallerType(TrueCallerType.Otp)
        analyticEventHelper.trackTrueCallerOtpInitiated()
    }

    /**
     * Always hides loading. Returns true whenever the mode is OneTapFlow, including when the
     * helper is missing; in that case runWithTrueCallerHelper reports the failure. With a helper,
     * the SDK is disabled and onFailure runs the one-tap fallback.
     */
    fun cancelOneTapIfActive(): Boolean {
        hideLoadingState()
        return if (authRepository.authMode == AuthMode.OneTapFlow) {
            runWithTrueCallerHelper(AuthMode.OneTapFlow) { helper ->
                helper.disableSdk()
                onFailure(
                    FailureData(
                        authMode = AuthMode.OneTapFlow,
                        failReason = "Reactivate flow canceled"
                    )
                )
            }
            true
        } else false
    }

    /**
     * Forces MisCallFlow, so requestVerification takes its missed-call branch.
     */
    fun initManualFlow(fragmentActivity: FragmentActivity) {
        authRepository.authMode = AuthMode.MisCallFlow
        requestVerification(fragmentActivity)
    }

    override fun onOtpLessificationAttemptsExhausted() {
        analyticEventHelper.trackCallReceived()
    }

    fun selectAuthFlow(authMode: AuthMode, fragmentActivity: FragmentActivity) {
        authRepository.authMode = authMode
        requestVerification(fragmentActivity)
    }

    /**
     * Uses setValue rather than postValue, so the event is delivered synchronously and the call
     * must happen on the main thread. Code launched in viewModelScope meets this. Every transition
     * is also saved as background data.
     */
    fun postFragmentTransitionEvent(events: FragmentTransitionEvents) {
        fragmentTransitionEventsData.value = Event(events)
        saveAuthBackgroundData(events)
    }

    /**
     * Requests an SMS auth code. On success it stores the wallet breakdown if present, requires an
     * EmptyResponseModel payload, opens OTP entry with the reward data and hides loading. A server
     * error goes to onFailure as a Mobile failure, and a blocking flow only hides loading.
     */
    fun onClickProceedMobileButton(data: RewardData? = null) {
        analyticEventHelper.trackLoginFlowStart()
        authCodeRequest.requestAuthCode {
            val result = it
            when (result) {
                is ResultWrapper.OnInit -> {
                    analyticEventHelper.trackTpOtpInitiated()
                    fragmentsEventsData.postValue(Event(ShowButtonLoading))
                }

                is ResultWrapper.OnSuccess -> {
                    val user = User.defaultUser
                    (result.data as? WalletBreakUpInterface)?.let {
                        user.walletBreakUp = it.getWalletBreakUp()
                    }
                    result.data as EmptyResponseModel
                    analyticEventHelper.trackTpOtpSuccess()
                    analyticEventHelper.trackSmsSent()
                    postFragmentTransitionEvent(FragmentTransitionEvents.OpenOTPEnterFragment(data))
                    hideLoadingState()
                }

                is ResultWrapper.OnNetworkError -> {
                    result.error
                    hideLoadingState()
                    uiEvents.postValue(
                        BaseViewModel.UiEvent.Toast(
                            getStringFromHelper(com.velvonix.tictokgame.core.R.string.L1)
                        )
                    )
                }

                is ResultWrapper.OnServerError -> {
                    hideLoadingState()
                    onFailure(
                        FailureData(
                            authMode = AuthMode.Mobile,
                            failReason = result.errorMessage
                                ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j),
                            errorCode = result.code
                        )
                    )
                }

                is ResultWrapper.OnBlockingFlow -> {
                    result.blockerObject
                    result.rawResponse
                    hideLoadingState()
                }

                else -> {}
            }
            result
        }
    }

    /**
     * Mirror of onResendTick for the missed-call timer: each tick sets MisCallFlow, posts the
     * remaining time and records a call-sent event.
     */
    override fun onMisCallTick(tick: Long) {
        authRepository.authMode = AuthMode.MisCallFlow
        authStateData.postValue(AuthStateEvents.AuthTimerProgress(tick))
        AuthAnalyticEventHelper.setTrueCallerType(TrueCallerType.Calling)
        analyticEventHelper.trackCallSent()
    }

    fun disableTouchEvents() {
        activityEventsData.postValue(Event(AuthActivityEvents.DisableTouchEvents))
    }

    /**
     * Suspends until FileDownloadHelper has loaded the single auth sound file into the AUTH
     * feature folder.
     */
    suspend fun downloadAuthSound() {
        FileDownloadHelper(FileFeatureFolder.AUTH).loadFiles(
            listOf("https://cdn.example/app-assets/anim-sound/sound-auth.mp3")
        )
    }

    /**
     * Acts only for the three TrueCaller modes. The current mode is passed along, so a missing
     * helper is reported as a failure of that mode.
     */
    fun cancelTrueCallerFlowIfActive() {
        when (authRepository.authMode) {
            AuthMode.OneTapFlow, AuthMode.OtpFlow, AuthMode.MisCallFlow ->
                runWithTrueCallerHelper(authRepository.authMode) { it.disableSdk() }

            else -> {
                // no-op
            }

        }
    }

    fun enableTouchEvents() {
        activityEventsData.postValue(Event(AuthActivityEvents.EnableTouchEvents))
    }

    /**
     * Saves the TrueCaller profile only for TrueCallerData, using the name from the login response
     * and the access token. Without a helper it is silently skipped.
     */
    fun handleTrueCallerData(
        successData: SuccessfulVerificationData,
        authenticateResponse: AuthenticateResponse
    ) {
        if (successData is TrueCallerData) {
            runWithTrueCallerHelper(null) { helper ->
                helper.saveProfile(authenticateResponse.name, successData.accessToken)
            }
        }
    }

    /**
     * The repository handles the button first and may change authMode, so the dispatch below uses
     * the mode as it stands after that call. One-tap restarts TrueCaller, Mobile requests a code,
     * and every other mode runs invokePendingAction.
     */
    fun onButtonClicked(type: ButtonType) {
        authRepository.handleButtonAction(type)
        when (authRepository.authMode) {
            AuthMode.OneTapFlow -> {
                startTrueCallerFlow()
                hideLoadingState()
            }

            AuthMode.Mobile -> onClickProceedMobileButton()
            else -> {
                invokePendingAction()
            }
        }
    }

    /**
     * Shows the button spinner before dispatching on the current mode.
     */
    fun requestVerification(activity: FragmentActivity) {
        val currentAuth = authRepository.authMode

        fragmentsEventsData.postValue(Event(ShowButtonLoading))

        // Missed call and OTP check native availability in a coroutine. The flow fails only when
        // both missed call and the native module are unavailable. Example: isOtpFlow() true with
        // no phone permission still starts the missed-call flow. A failure under MANUAL then falls
        // back to a Mobile auth code.
        if (currentAuth == AuthMode.MisCallFlow || currentAuth == AuthMode.OtpFlow) {
            viewModelScope.launch {
                val canUseNativeModule = isTruecallerAvailable(activity)
                if (isMisCallEnabled.not() && !canUseNativeModule) {
                    onFailure(
                        FailureData(
                            authMode = AuthMode.MisCallFlow,
                            failReason = "TrueCaller Miscall disabled from backend"
                        )
                    )
                } else {
                    analyticEventHelper.trackLoginFlowStart()
                    runWithTrueCallerHelper(AuthMode.MisCallFlow) {
                        it.startMisCallFlow(
                            activity,
                            authRepository.currentValue,
                            authRepository.countryIso
                        )
                    }
                }
            }
            // The early return keeps the mode dispatch below from also running for the missed-call
            // and OTP modes.
            return
        }


        when (currentAuth) {
            AuthMode.GuestLogin -> {
                fragmentsEventsData.postValue(Event(ShowButtonLoading))
                authenticateUser(Guest)
            }

            AuthMode.FacebookSSO, AuthMode.GoogleSSO -> {
                analyticEventHelper.trackLoginFlowStart()
                authStateData.postValue(AuthStateEvents.AuthInProgress)
                activityEventsData.postValue(
                    Event(
                        AuthActivityEvents.InitiateSSOLogin(
                            currentAuth
                        )
                    )
                )
                initAuthFlow()
            }

            // One-tap does nothing here, so the spinner posted above stays until another event
            // clears it.
            AuthMode.OneTapFlow -> {
            }

            AuthMode.Mobile -> {
                analyticEventHelper.trackLoginFlowStart()
                // Loading is hidden first, and the auth-code request shows the spinner again in
                // its OnInit state.
                hideLoadingState()
                onClickProceedMobileButton()
            }

            else -> {
                // NO OP
            }
        }
    }

    /**
     * Kept last in the class body: initializers run in source order, so every property above,
     * including authCodeRequest and backgroundDataJob, is set before the launch flow starts.
     * Placed earlier, the null initializer of backgroundDataJob could overwrite a job started
     * during init.
     */
    init {
        startAppLaunchFlow()
    }
}
