/*
 * Runs either a single Google or Facebook SSO login or a list of social login modes that can be
 * linked or unlinked, depending on the auth mode stored in the SavedStateHandle. Network calls go
 * through makeApiCall, and each ResultWrapper state is turned into a screen state on ssoUiState or
 * a command for the hosting activity on activityEvents. Verification results return through the
 * AuthCallbacks overrides. Most exits end in finishOrShowList, which finishes the activity when an
 * auth mode exists and otherwise returns to the list. The cached list model and
 * pendingAccountInUse are shared by the click, back and error paths.
 */
package com.cydeno.authentication.auth.manageSSO

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.BaseAuthViewModel
import com.cydeno.authentication.auth.callbacks.AuthCallbacks
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.callbacks.FailureData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import com.cydeno.authentication.auth.compoundViews.SSOItemAction
import com.cydeno.authentication.auth.helpers.SSOLoginStatus
import com.cydeno.authentication.auth.model.ManageSocialMediaModel
import com.cydeno.authentication.auth.model.UnlinkResponseModel
import com.cydeno.authentication.auth.model.UpdateFacebookDataResponseModel
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import com.cydeno.authentication.auth.remote.useCases.LogoutUseCase
import com.cydeno.authentication.auth.remote.useCases.UnlinkSSOUseCase
import com.cydeno.authentication.auth.remote.useCases.UpdateFacebookDataUseCase
import com.cydeno.authentication.remote.ApiService
import com.cydeno.authentication.ui.model.AccountAlreadyInUseData
import com.cydeno.authentication.utils.buildSignupBundle
import com.cydeno.authentication.utils.updateProfileImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

class SSOViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseAuthViewModel(), AuthCallbacks {

    /**
     * Lazy, but unlinkSSOUseCase's initializer reads it while the instance is built, so the
     * service is in fact created then.
     */
    private val apiService: ApiService by lazy { createApiService() }
    /**
     * The lambda passes call, flag and body straight to makeApiCall, so this use case's requests
     * give the same ResultWrapper states as the view model's own calls.
     */
    private val updateFacebookDataUseCase: UpdateFacebookDataUseCase = UpdateFacebookDataUseCase({ call, flag, body -> makeApiCall(call, flag) { body(it) } })
    private val unlinkSSOUseCase: UnlinkSSOUseCase = UnlinkSSOUseCase(apiService, { call, flag, body -> makeApiCall(call, flag) { body(it) } })

    /**
     * Holds the screen state (list progress, content, error, or auth progress and success); the
     * view observes uiStateLiveData.
     */
    internal val ssoUiState = MutableLiveData<SSOUIState>()
    val uiStateLiveData: LiveData<SSOUIState> = ssoUiState
    /**
     * Carries commands for the hosting activity: launch SSO, disable or enable modes at a
     * position, open signup, or finish. Each is wrapped in Event.
     */
    private val activityEvents = MutableLiveData<Event<SSOActivityEvent>>()
    val activityEventsLiveData: LiveData<Event<SSOActivityEvent>> = activityEvents

    /**
     * These getters read savedStateHandle on every access, so a model written there later is seen
     * at once and the values survive state restoration.
     */
    private val authMode: AuthMode? get() = savedStateHandle["auth_mode"]
    private val sourceMetadata: String? get() = savedStateHandle["sourceMetadata"]
    private val ssoDataModel: ManageSocialMediaModel? get() = savedStateHandle["sso_data_model"]

    // Set while the "account already in use" flow is shown, so the next back press closes it.
    private var pendingAccountInUse = false

    /**
     * The init block sits below the property declarations so that ssoUiState, activityEvents and
     * pendingAccountInUse are already initialized when initAuthFlow writes to them.
     */
    init {
        initAuthFlow()
    }

    private fun initAuthFlow() {
        // The auth state is cleared before the device id is cached, so a fresh flow starts with
        // the metadata passed in.
        authRepository.clearAuthState()
        authRepository.setCachedDeviceId(sourceMetadata)

        // A local copy is needed because a property with a custom getter cannot be smart-cast, and
        // it also avoids a second read of the handle.
        val authMode = authMode
        // Any other mode, including null, opens the list screen.
        if (authMode == AuthMode.GoogleSSO || authMode == AuthMode.FacebookSSO) {
            startSsoLogin(authMode)
        } else {
            analyticEventHelper.trackManageLoginOpened()
            handleSSOListFlow(false)
        }
    }

    /**
     * OnInit shows progress. OnSuccess shows the model with refreshData and caches it. Network and
     * server errors show ErrorState. For example, a server error with a null errorMessage falls
     * back to server_error, and then to something_went_wrong if that string is null.
     */
    private fun handleSSOListFlow(refreshData: Boolean) {
        makeApiCall({ apiService.getSocialMediaConfig() }, false) {
            if (this is ResultWrapper.OnInit) {
                ssoUiState.value = SSOUIState.SSOListUIState.ProgressState
            }
            val user = User.defaultUser
            if (this is ResultWrapper.OnSuccess) {
                (data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
                val modelData = data
                ssoUiState.value = SSOUIState.SSOListUIState.ContentState(
                    manageSocialMediaModel = modelData,
                    refreshData = refreshData
                )
                // The model is cached so that onSsoItemClicked and finishOrShowList(false) can use
                // the latest list without fetching it again.
                savedStateHandle["sso_data_model"] = modelData
            }
            if (this is ResultWrapper.OnNetworkError) {
                ssoUiState.value = SSOUIState.SSOListUIState.ErrorState(
                    getStringFromHelper(NetworkR.string.network_error)
                )
            }
            if (this is ResultWrapper.OnServerError) {
                ssoUiState.value = SSOUIState.SSOListUIState.ErrorState(
                    errorMessage ?: getStringFromHelper(NetworkR.string.server_error)
                        ?: getStringFromHelper(NetworkR.string.something_went_wrong)
                )
            }
            // The lambda must return the wrapper it received.
            this
        }
    }

    /**
     * Called by init for direct SSO and by the Link action. The repository mode and the
     * in-progress state are set before the activity is asked to launch the provider.
     */
    fun startSsoLogin(authMode: AuthMode) {
        authRepository.setAuthMode(authMode)
        ssoUiState.value = SSOUIState.SSOAuthUIState(AuthStateEvents.AuthInProgress)
        activityEvents.value = Event(SSOActivityEvent.InitiateSSOLogin(authMode))
    }

    /**
     * A null mode means the screen was opened as the manage-login list rather than a direct login.
     */
    private fun isAuthModeMissing(): Boolean = authMode == null

    /**
     * Does nothing until a model is cached. itemPosition indexes model.modes. For example,
     * position 1 with an UnLink CTA for Google calls startUnlink(GoogleSSO, 1), which calls
     * unlinkSso.
     */
    fun onSsoItemClicked(itemPosition: Int) {
        ssoDataModel?.let { model ->
            val cta = model.modes[itemPosition].ssoModeCTA
            val mode = AuthMode.fromCode(cta.authMode)
            val action = SSOItemAction.fromType(cta.action)

            // The repository mode is set for every action, including Linked, which only shows a
            // toast.
            authRepository.setAuthMode(mode)
            when (action) {
                SSOItemAction.Link -> {
                    analyticEventHelper.trackManageLoginLinkClicked()
                    startSsoLogin(mode)
                }
                SSOItemAction.UnLink -> {
                    analyticEventHelper.trackManageLoginUnlinkClicked()
                    startUnlink(mode, itemPosition)
                }

                SSOItemAction.Linked -> {
                    uiEvents.value = UiEvent.Toast(getStringFromHelper(R.string.account_already_linked))
                }
            }
        }
    }

    fun onCancelled() {
        analyticEventHelper.trackBackButtonClicked()
        // Leaves through finishOrShowList before clearing the flag, so a pending account-in-use
        // flow is dropped too.
        finishOrShowList(false)
        pendingAccountInUse = false
    }

    /**
     * Returns true only when the flag was set. In that case it clears the flag and leaves via
     * finishOrShowList(false). Otherwise it returns false and changes nothing.
     */
    fun consumeAccountInUseFlag(): Boolean {
        if (pendingAccountInUse) {
            pendingAccountInUse = false
            finishOrShowList(false)
            return true
        }
        return false
    }

    fun onLogoutClicked() {
        analyticEventHelper.trackIdentifierExistsLogout()
        viewModelScope.launch {
            // A new use case is built per click. Only loading and error callbacks are passed here,
            // and errors fall back to logout_error.
            val logoutUseCase = LogoutUseCase()
            logoutUseCase.logout(
                onLoading = { uiEvents.value = UiEvent.Progress() },
                onNetWorkError = {
                    uiEvents.value = UiEvent.Toast(
                        getStringFromHelper(CoreR.string.logout_error)
                    )
                },
                onServerError = {
                    uiEvents.value = UiEvent.Toast(
                        it ?: getStringFromHelper(CoreR.string.logout_error)
                    )
                }
            )
        }
    }

    fun onButtonClicked(type: ButtonType) {
        authRepository.handleButtonAction(type)
        // The repository handles the button first, and then any pending action is invoked.
        invokePendingAction()
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the repository's secondary request flag, then refetches the profile only when the
        // default user is logged in.
        authRepository.getSecondaryRequestFlag().set(false)
        if (User.defaultUser.isLoggedIn()) {
            authRepository.fetchUserProfile()
        }
    }

    private fun startUnlink(mode: AuthMode, position: Int) {
        // Modes are disabled at position before the request. Success (through onUnlinkSuccess) and
        // every error branch of handleUnlinkApiResult send StopLoadingAndEnableModes for the same
        // position.
        activityEvents.value = Event(SSOActivityEvent.StartLoadingAndDisableModes(position))
        // Facebook is unlinked through the Facebook data use case, and every other mode through
        // the generic unlink use case.
        if (mode == AuthMode.FacebookSSO) updateFacebookData(position) else unlinkSso(mode, position)
    }

    private fun unlinkSso(mode: AuthMode, pos: Int) {
        unlinkSSOUseCase.unlinkAccount(mode, handleUnlinkApiResult<UnlinkResponseModel>(pos) {
            // On success the profile image is updated, the server message is toasted, and the list
            // is reloaded.
            updateProfileImage(it.imageUrl)
            uiEvents.value = UiEvent.Toast(it.message)
            onUnlinkSuccess(pos)
        })
    }

    private fun updateFacebookData(pos: Int) {
        updateFacebookDataUseCase.unlinkFacebook(
            handleUnlinkApiResult<UpdateFacebookDataResponseModel>(pos) { updateFacebookResponse ->
                updateProfileImage(updateFacebookResponse.imageUrl)
                // The toast is shown only when the response has a title.
                updateFacebookResponse.facebookSuccessResponse?.title?.let { title ->
                    uiEvents.value = UiEvent.Toast(title)
                }
                onUnlinkSuccess(pos)
            }
        )
    }

    private fun handleSSOVerificationSuccess(data: SuccessfulVerificationData) {
        // Tracks the SSO success, then authenticates. On success it shows AuthSuccess with the
        // title and the first subtitle, then runs the signup benefits flow in a coroutine.
        analyticEventHelper.trackSsoResponse(SSOLoginStatus.Success)
        authenticateUser(data, handleAuthApiResult<AuthenticateResponse> { authenticationResponse ->
            analyticEventHelper.trackManageLoginLinkSuccess()

            ssoUiState.value = SSOUIState.SSOAuthUIState(
                AuthStateEvents.AuthSuccess(
                    authenticationResponse.displayData?.title,
                    authenticationResponse.displayData?.subTitle?.first()
                )
            )

            viewModelScope.launch {
                fetchSignupBenefitsFlow(this@SSOViewModel, authenticationResponse)
            }
        })
    }

    private fun handleFacebookVerification(data: SuccessfulVerificationData.FacebookData) {
        // Facebook verification links the returned data instead of calling authenticateUser.
        // Success goes through handleServerSuccess, which later calls finishOrShowList(true).
        updateFacebookDataUseCase.linkFacebook(
            data.fbLinkData,
            handleAuthApiResult<UpdateFacebookDataResponseModel> { facebookResponse ->
                handleServerSuccess(
                    facebookResponse.facebookSuccessResponse?.message,
                    facebookResponse.facebookSuccessResponse?.title
                )
                updateProfileImage(facebookResponse.imageUrl)
            }
        )
    }

    fun onUnlinkSuccess(pos: Int) {
        // Re-enables the modes, then reloads the list with refreshData true.
        showStopLoading(pos)
        handleSSOListFlow(true)
    }

    override fun onSuccess(data: SuccessfulVerificationData) {
        // FacebookData goes to the link path, and every other verification type goes to
        // authentication.
        if (data is SuccessfulVerificationData.FacebookData) {
            handleFacebookVerification(data)
        } else {
            handleSSOVerificationSuccess(data)
        }
    }

    override fun onAuthenticationError(
        verificationData: SuccessfulVerificationData,
        errorCode: Int,
        shouldRetry: Boolean
    ) {
        // errorCode and shouldRetry are not used. Every authentication error leaves the same way,
        // without a refresh.
        finishOrShowList(false)
    }

    override fun onFailure(failureData: FailureData) {
        viewModelScope.launch {
            // Runs in viewModelScope and passes this view model as the callbacks, so the failure
            // handling can call back into these overrides.
            handleSSOFailure(failureData, this@SSOViewModel)
        }
    }

    override fun showAccountAlreadyInUse(accountAlreadyInUseData: AccountAlreadyInUseData) {
        // The flag is set after the event is sent, so the next back press is taken by
        // consumeAccountInUseFlag.
        activityEvents.value = Event(SSOActivityEvent.AccountAlreadyInUseFlow(accountAlreadyInUseData))
        pendingAccountInUse = true
    }

    // Result handling for unlink calls: errors re-enable the SSO modes at the given position.
    private fun <T> handleUnlinkApiResult(
        position: Int,
        onSuccess: (T) -> Unit
    ): ResultWrapper<T>.() -> ResultWrapper<T> = {
        val user = User.defaultUser
        if (this is ResultWrapper.OnSuccess) {
            (data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
            // The wallet break-up is copied to the default user before onSuccess runs.
            onSuccess(data)
        }
        if (this is ResultWrapper.OnNetworkError) {
            // A network error re-enables the modes and shows the network_error toast.
            stopLoadingWithToast(position, getStringFromHelper(NetworkR.string.network_error))
        }
        if (this is ResultWrapper.OnServerError) {
            // A server error toasts errorMessage, else server_error, else something_went_wrong.
            stopLoadingWithToast(
                position,
                errorMessage ?: getStringFromHelper(NetworkR.string.server_error)
                    ?: getStringFromHelper(NetworkR.string.something_went_wrong)
            )
        }
        if (this is ResultWrapper.OnBlockingFlow) {
            // A blocking flow only re-enables the modes, with no toast.
            showStopLoading(position)
        }
        this
    }

    // Result handling for login/link calls: shows the auth progress screen and falls back to the list on errors.
    private fun <T> handleAuthApiResult(
        onSuccess: (T) -> Unit
    ): ResultWrapper<T>.() -> ResultWrapper<T> = {
        if (this is ResultWrapper.OnInit) {
            // OnInit switches to the auth progress screen, even if startSsoLogin already set it.
            ssoUiState.value = SSOUIState.SSOAuthUIState(AuthStateEvents.AuthInProgress)
        }
        val user = User.defaultUser
        if (this is ResultWrapper.OnSuccess) {
            (data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
            val result = data
            onSuccess(result)
        }
        if (this is ResultWrapper.OnServerError) {
            // Each error shows its toast first, then leaves without refreshing the list.
            showErrorMessage(errorMessage ?: getStringFromHelper(NetworkR.string.server_error))
            finishOrShowList(false)
        }
        if (this is ResultWrapper.OnNetworkError) {
            showErrorMessage(getStringFromHelper(NetworkR.string.network_error))
            finishOrShowList(false)
        }
        this
    }

    /**
     * In list mode, false shows the cached model without a request and true fetches it again. In
     * login mode, FinishActivity carries refreshData. For example, a list-mode cancel shows the
     * cached list, and a direct-SSO cancel sends FinishActivity(false).
     */
    internal fun finishOrShowList(refreshData: Boolean) {
        if (isAuthModeMissing()) {
            if (refreshData) handleSSOListFlow(true)
            else ssoUiState.value = SSOUIState.SSOListUIState.ContentState(ssoDataModel, false)
        } else {
            activityEvents.value = Event(SSOActivityEvent.FinishActivity(refreshData))
        }
    }

    /**
     * Gets the ApiService implementation from MainApiModule.instance.
     */
    private fun createApiService(): ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    private fun showStopLoading(position: Int) {
        activityEvents.value = Event(SSOActivityEvent.StopLoadingAndEnableModes(position))
    }

    private fun stopLoadingWithToast(position: Int, message: String?) {
        showStopLoading(position)
        // A null message becomes an empty toast.
        uiEvents.value = UiEvent.Toast(message.orEmpty())
    }

    private fun showErrorMessage(message: String?) {
        // A null message falls back to something_went_wrong.
        this.uiEvents.value =
            UiEvent.Toast(message ?: getStringFromHelper(NetworkR.string.something_went_wrong))
    }

    private fun handleServerSuccess(title: String?, message: String?) {
        // The success state stays visible for the repository's timeout before
        // finishOrShowList(true) reloads the list or finishes the activity.
        viewModelScope.launch {
            ssoUiState.value = SSOUIState.SSOAuthUIState(AuthStateEvents.AuthSuccess(title, message))
            delay(authRepository.getTimeoutMillis())
            finishOrShowList(true)
        }
    }

    internal fun handleSignupAnimationActivity(mobileNumber: String?, countryCode: String?) {
        viewModelScope.launch {
            // Waits 2000 ms, hides the auth screen, then opens the signup animation with a bundle
            // built from the number and country code and whether the screen is in list mode.
            delay(2000L)
            ssoUiState.value = SSOUIState.SSOAuthUIState(AuthStateEvents.HideAuthStateScreen)
            activityEvents.value = Event(SSOActivityEvent.OpenSignupAnimation(
                mobileNumber.buildSignupBundle(countryCode),
                isAuthModeMissing()
            ))
        }
    }
}
