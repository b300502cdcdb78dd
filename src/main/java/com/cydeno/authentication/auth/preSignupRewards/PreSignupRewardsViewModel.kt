/*
 * Drives the pre-signup rewards screen: it loads screen data from the auth repository, tracks the
 * consent checkbox selection, and turns clicks into fragment events and guest or SSO
 * authentication. Nearly every action goes through requestScreenData, which either runs at once on
 * the cached data or queues until the app-launch data flow delivers a success it can map. Checkbox
 * state lives both on the cached data's CheckBox objects and in selectedIds, which is copied into
 * the repository before authentication starts. The UI observes LiveData: one-shot Event wrappers
 * for fragment, button and checkbox events, and a plain value for auth state. Authentication
 * results come back through the AuthCallbacks overrides and the authenticateUser state callback.
 */
package com.cydeno.authentication.auth.preSignupRewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.CheckBox
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.auth.BaseAuthViewModel
import com.cydeno.authentication.auth.callbacks.AuthCallbacks
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.callbacks.AuthStateEvents
import com.cydeno.authentication.auth.callbacks.FailureData
import com.cydeno.authentication.auth.callbacks.SuccessfulVerificationData
import com.cydeno.authentication.auth.helpers.SSOLoginStatus
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import com.cydeno.authentication.auth.remote.model.PreSignupRewardScreenData
import com.cydeno.authentication.ui.model.AccountAlreadyInUseData
import com.cydeno.authentication.utils.validateCheckBoxes
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.utils.toPreSignupRewardScreenData
import com.cydeno.uitoolkit.ui.ButtonState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PreSignupRewardsViewModel : BaseAuthViewModel(), AuthCallbacks {

    private val _screenData = MutableLiveData<PreSignupRewardScreenData>()
    val screenData: LiveData<PreSignupRewardScreenData>
        get() = _screenData

    private val _fragmentEvents = MutableLiveData<Event<PreSignupRewardFragmentEvents>>()
    val fragmentEvents: LiveData<Event<PreSignupRewardFragmentEvents>>
        get() = _fragmentEvents

    private val _buttonStateEvents = MutableLiveData<Event<PreSignupButtonStateEvents>>()
    val buttonStateEvents: LiveData<Event<PreSignupButtonStateEvents>>
        get() = _buttonStateEvents

    private val _checkboxSelection = MutableLiveData<Event<RequireCheckboxSelectionState>>()
    val checkboxSelection: LiveData<Event<RequireCheckboxSelectionState>>
        get() = _checkboxSelection

    /**
     * Ids of the checked boxes, kept across reloads so a fresh fetch can re-apply the user's
     * choices (see syncCheckBoxSelection).
     */
    private val selectedIds = hashSetOf<Int>()

    private val _authStateEvents = MutableLiveData<AuthStateEvents>()
    val authStateEvents: LiveData<AuthStateEvents>
        get() = _authStateEvents

    /**
     * The single live collector of the app-launch data flow; each new uncached request cancels it
     * and starts another.
     */
    private var screenDataJob: Job? = null

    /**
     * Reassigned, not just cleared, on each delivery, so a reference taken earlier (for example
     * through pendingCallbacks) points at the old list afterwards.
     */
    private var onScreenDataListeners = arrayListOf<((PreSignupRewardScreenData) -> (Unit))>()

    /**
     * Null until the first successful mapping; while set, requests without a language id are
     * answered from it with no network call.
     */
    private var cachedScreenData: PreSignupRewardScreenData? = null

    /**
     * Expose the mutable holders inside the module, while the public properties stay read-only.
     */
    internal val authStateLiveData: MutableLiveData<AuthStateEvents>
        get() = _authStateEvents

    internal val fragmentEventsLiveData: MutableLiveData<Event<PreSignupRewardFragmentEvents>>
        get() = _fragmentEvents

    /** The screen data last delivered (the cache the listeners are served from). */
    internal var preSignupRewardScreenData: PreSignupRewardScreenData?
        get() = cachedScreenData
        set(value) {
            // Setting null makes the next requestScreenData fetch again instead of answering from
            // the cache.
            cachedScreenData = value
        }

    /** Listeners waiting for the next screen data. */
    internal val pendingCallbacks: ArrayList<(PreSignupRewardScreenData) -> Unit>
        get() = onScreenDataListeners

    /** Screen data could not be had: show the server error, whose retry reloads it. */
    internal fun onRewardScreenFailure() {
        showServerError()
    }

    fun onScreenResumed() {
        // Resuming resets the UI, which also re-checks the language and may reload the data if it
        // changed while paused.
        trackScreen()
        resetPreSignupUi()
    }

    fun onScreenPaused() {
        analyticEventHelper.flushEvents()
    }

    /** Drops the cached sign-in state so the guest starts a fresh session. */
    fun clearGuestSession() {
        viewModelScope.launch { authRepository.clearData() }
    }

    /**
     * Lottie loading starts before the fetch, and the referral check runs after the fetch is only
     * requested, not finished.
     */
    init {
        loadLottieFiles()
        fetchScreenData()
        checkAndApplyReferralCode()
    }

    fun showManualLogin() {
        requestScreenData {
            _fragmentEvents.value =
                Event(PreSignupRewardFragmentEvents.SetManualLoginScreenUI(it.isSSOOnlyButton))
        }
    }

    fun onGuestLoginClick() {
        requestScreenData {
            val checkboxList = it.checkBoxList
            // Passing true animates the first missing required box; a null list skips validation
            // entirely.
            if (checkboxList != null && !checkRequiredBoxes(checkboxList, true, false)) {
                reportRewardClick(RewardScreenClickStatus.Failed)
                return@requestScreenData
            }
            reportRewardClick(RewardScreenClickStatus.Success)
            // The repository gets the selection before authentication so the chosen ids go with
            // the guest login.
            authRepository.replaceSelectedIds(selectedIds)
            startAuthentication(AuthMode.GuestLogin, SuccessfulVerificationData.Guest)
        }
    }

    fun checkLanguageAndUpdate() {
        requestScreenData {
            // If the cached data was built for a different language than the user's current code,
            // it is stale and is reloaded.
            if (it.languageId == User.defaultUser.countryCode) {
                _fragmentEvents.value = Event(PreSignupRewardFragmentEvents.MakeCardsVisible)
            } else {
                // Language changed, reload the screen data in the new language
                authRepository.setAppLaunchFlagValue()
                _fragmentEvents.value =
                    Event(PreSignupRewardFragmentEvents.UpdateActivityData(User.defaultUser.countryCode.orEmpty()))
                // A non-null language id bypasses the cache, so this always queues a listener and
                // starts a new collection.
                fetchScreenData(User.defaultUser.countryCode)
            }
        }
    }

    fun onPreSignupButtonClick(mode: AuthMode) {
        requestScreenData {
            val checkboxList = it.checkBoxList

            if (checkboxList != null && !checkRequiredBoxes(checkboxList, true, false)) {
                analyticEventHelper.trackRewardSignupToUnlock(RewardScreenClickStatus.Failed)
                return@requestScreenData
            }

            // Copied for every mode, even one that matches neither branch below and so produces no
            // event.
            authRepository.replaceSelectedIds(selectedIds)

            if (mode == AuthMode.Mobile) {
                _fragmentEvents.value =
                    Event(PreSignupRewardFragmentEvents.OpenAuthActivity(it.isSSOOnlyButton))
                analyticEventHelper.trackRewardSignupToUnlock(RewardScreenClickStatus.Success)
            } else if (mode == AuthMode.GoogleSSO || mode == AuthMode.FacebookSSO) {
                analyticEventHelper.trackSsoClicked()
                // SSO marks auth as in progress before the fragment starts the provider flow; the
                // result returns through onSuccess or onFailure.
                _authStateEvents.value = AuthStateEvents.AuthInProgress
                _fragmentEvents.value =
                    Event(PreSignupRewardFragmentEvents.InitiateSSOLogin(mode))
                analyticEventHelper.trackSsoEnd()
            }

        }
    }

    fun trackScreen() {
        analyticEventHelper.trackPageVisible("PreSignupRewards")
    }

    fun openLanguageFragment() {
        _fragmentEvents.value = Event(PreSignupRewardFragmentEvents.OpenLanguageFragment)
        analyticEventHelper.trackLanguageSelected(User.defaultUser.countryCode.orEmpty())
    }

    fun showServerError() {
        // The retry action only re-requests app-launch data; the result reaches the screen through
        // the flow collected in requestScreenData.
        uiState.value = BaseViewModel.UiState.ServerError {
            refreshAppLaunchData()
        }
    }

    fun updateButtonState() {
        requestScreenData {
            // Both branches set the same state on the data's buttons and in the fragment event, so
            // the model and the view stay in step.
            if (it.checkBoxList.validateCheckBoxes(null)) {
                applyButtonState(it, ButtonState.ENABLED)
                _fragmentEvents.value =
                    Event(
                        PreSignupRewardFragmentEvents.SetButtonState(
                            ButtonState.ENABLED,
                            it.isSSOOnlyButton
                        )
                    )
            } else {
                applyButtonState(it, ButtonState.DISABLED)
                _fragmentEvents.value =
                    Event(
                        PreSignupRewardFragmentEvents.SetButtonState(
                            ButtonState.DISABLED,
                            it.isSSOOnlyButton
                        )
                    )
            }
        }
    }

    private fun applyButtonState(
        it: PreSignupRewardScreenData,
        mode: ButtonState
    ) {
        it.signUpButton.buttonState = mode
        // The guest button is optional; when absent only the sign-up button changes.
        it.guestLoginButton?.let { btn -> btn.buttonState = mode }
    }

    fun fetchScreenData(languageId: String? = null) {
        requestScreenData(languageId) {
            // Runs before updateButtonState so the button check sees the merged selection;
            // updateButtonState finds the cache already set and runs at once.
            syncCheckBoxSelection(it.checkBoxList)
            updateButtonState()
            // No animation here, but the delay flag is set so a missing required box can be
            // pointed out after the screen appears.
            it.checkBoxList?.let { checkboxList ->
                checkRequiredBoxes(
                    checkboxList,
                    shouldAnimate = false,
                    showAnimationDelay = true
                )
            }
            // Published last, after the checkbox and button state on the same object have been
            // adjusted.
            _screenData.value = it
            analyticEventHelper.trackRewardScreenVisible(it.guestLoginButton != null)
        }
    }

    /**
     * The index must be valid for the cached checkbox list; a null list ignores the toggle.
     */
    fun onCheckBoxToggled(index: Int, isChecked: Boolean, shouldAnimate: Boolean = false) {
        requestScreenData { screenData ->
            screenData.checkBoxList?.let {
                // Mutates the cached CheckBox in place, so later requests and validations see the
                // new value.
                it[index].isChecked = isChecked
                updateButtonState()
                checkRequiredBoxes(it, shouldAnimate, false)
                if (isChecked) {
                    selectedIds.add(it[index].id)
                    analyticEventHelper.trackRewardCheckboxSelected(it[index].id)
                } else {
                    selectedIds.remove(it[index].id)
                    analyticEventHelper.trackGuestCheckboxDeselected(it[index].id)
                }

            }
        }
    }

    private fun checkRequiredBoxes(
        checkBoxList: List<CheckBox>,
        shouldAnimate: Boolean,
        showAnimationDelay: Boolean
    ): Boolean {
        // Only the first unmet box is reported. With three boxes where the one at index 1 is
        // required, visible and unchecked, the event carries index 1 and size 3 and the method
        // returns false; an empty list yields the selected state and true.
        for ((index, checkBox) in checkBoxList.withIndex()) {
            if (checkBox.isRequired && checkBox.isVisible && !checkBox.isChecked) {
                _checkboxSelection.value = Event(
                    RequiredCheckboxUnselected(
                        shouldAnimate,
                        ConsentAnimationDelayObject(showAnimationDelay, 2000L),
                        index,
                        checkBoxList.size
                    )
                )
                return false
            }
        }
        _checkboxSelection.value = Event(RequiredCheckboxSelectedState)
        return true
    }

    private fun reportRewardClick(status: RewardScreenClickStatus) {
        analyticEventHelper.trackRewardContinueAsGuest(status)
        analyticEventHelper.flushEvents()
    }

    private fun syncCheckBoxSelection(checkBoxList: List<CheckBox>?) {
        // An empty set seeds the selection from the server's defaults; otherwise the local set
        // wins. With ids {4} saved and server boxes 4 and 7 where only 7 is checked, 4 ends
        // checked and 7 unchecked. Unchecking every box empties the set, so the next fetch falls
        // back to the server defaults.
        val syncCheckboxFromLocalList = selectedIds.isEmpty()
        checkBoxList?.forEach {
            if (syncCheckboxFromLocalList) {
                if (it.isChecked) {
                    selectedIds.add(it.id)
                }
            } else {
                it.isChecked = selectedIds.contains(it.id)
            }
        }
    }

    override fun showAccountAlreadyInUse(accountAlreadyInUseData: AccountAlreadyInUseData) {
        // Both error paths only clear the loading state and the auth screen; nothing else changes.
        _buttonStateEvents.value = Event(PreSignupButtonStateEvents.HideButtonLoading)
        _authStateEvents.value = AuthStateEvents.HideAuthStateScreen
    }

    override fun onAuthenticationError(
        verificationData: SuccessfulVerificationData,
        errorCode: Int,
        shouldRetry: Boolean
    ) {
        _buttonStateEvents.value = Event(PreSignupButtonStateEvents.HideButtonLoading)
        _authStateEvents.value = AuthStateEvents.HideAuthStateScreen
    }

    override fun onFailure(failureData: FailureData) {
        // The handler runs in a coroutine, so the SSO failure is tracked before the handler has
        // finished.
        viewModelScope.launch { PreSignupFailureHandler(failureData, this@PreSignupRewardsViewModel).run() }
        analyticEventHelper.trackSsoResponse(
            SSOLoginStatus.Failure(failureData.errorCode.toString())
        )
    }

    override fun onSuccess(data: SuccessfulVerificationData) {
        // Only Google and Facebook results start authentication here; any other verification data
        // is ignored.
        val authMode = when (data) {
            is SuccessfulVerificationData.GoogleData -> AuthMode.GoogleSSO
            is SuccessfulVerificationData.FacebookData -> AuthMode.FacebookSSO
            else -> return
        }
        startAuthentication(authMode, data)
    }

    private fun startAuthentication(authMode: AuthMode, data: SuccessfulVerificationData) {

        // Recorded on the repository before the request so later success handling knows which mode
        // produced the login.
        authRepository.authMode = authMode

        // The lambda is called for each state of the request and must return the state it was
        // given.
        authenticateUser(data) { stateData ->

            if (stateData is ResultWrapper.OnInit) {
                _buttonStateEvents.value = Event(PreSignupButtonStateEvents.ShowButtonLoading)
            }

            val user = User.defaultUser

            if (stateData is ResultWrapper.OnSuccess<*>) {

                // The wallet breakdown is stored on the shared default user before the success
                // handler runs.
                if (stateData.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (stateData.data as WalletBreakUpInterface).getWalletBreakUp()
                }

                val response = stateData.data as AuthenticateResponse

                viewModelScope.launch {
                    AuthenticateSuccessHandler(authMode, this@PreSignupRewardsViewModel, response).run()
                }
            }

            if (stateData is ResultWrapper.OnNetworkError) {
                _buttonStateEvents.value = Event(PreSignupButtonStateEvents.HideButtonLoading)
                _authStateEvents.value = AuthStateEvents.HideAuthStateScreen
                uiEvents.value =
                    BaseViewModel.UiEvent.Toast(getStringFromHelper(com.velvonix.tictokgame.core.R.string.L1))
            }

            if (stateData is ResultWrapper.OnServerError) {
                var errorMessage = stateData.errorMessage
                val errorCode = stateData.code
                val error = stateData.errorBody
                // A missing server message falls back to a generic network string before the toast
                // is shown.
                if (errorMessage == null) {
                    errorMessage = getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
                }
                _buttonStateEvents.value = Event(PreSignupButtonStateEvents.HideButtonLoading)
                _authStateEvents.value = AuthStateEvents.HideAuthStateScreen
                uiEvents.value =
                    BaseViewModel.UiEvent.Toast(
                        errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.core.R.string.B3)
                    )
            }

            stateData
        }

    }

    fun resetPreSignupUi() {
        // If the language changed, the reset below is queued and runs after the reload; otherwise
        // both run at once on the cache.
        checkLanguageAndUpdate()
        requestScreenData {
            _fragmentEvents.value =
                Event(PreSignupRewardFragmentEvents.ResetPreSignupScreenUI(it.isSSOOnlyButton))
        }
    }

    private fun loadLottieFiles() {
        LottieHelper.instance.loadLottieUrls(
            listOf(
                LottieHelper.LottieDetails.LOTTIE_CHECK_BOX,
                LottieHelper.LottieDetails.LOTTIE_CHECK_BOX_ARROW,
            )
        )
    }

    private fun refreshAppLaunchData() {
        // Runs on the IO dispatcher; the repository's flow, not this call, carries the result
        // back.
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.getAppLaunchData()
        }
    }

    private fun requestScreenData(
        languageId: String? = null,
        function: ((PreSignupRewardScreenData) -> Unit)
    ) {
        // A cached value with a language id still falls through, so a language change always
        // reloads.
        cachedScreenData?.let {
            if (languageId == null) {
                function.invoke(it)
                return
            }
        }
        // The listener is queued before the refresh and the new collection start; queued listeners
        // survive a cancelled job and fire on the next success.
        onScreenDataListeners.add(function)
        refreshAppLaunchData()
        screenDataJob?.cancel()
        // collectLatest drops an unfinished handling of an older emission when a newer one
        // arrives.
        screenDataJob = viewModelScope.launch {
            authRepository.getAppLaunchDataFlow().collectLatest { response ->
                // Progress and failure states go to the screen-data handler; only mapped data
                // reaches the listeners.
                if (response !is AuthRepoResponse.OnSuccess) {
                    PreSignupRewardScreenDataHandler(this@PreSignupRewardsViewModel).handle(response)
                    return@collectLatest
                }
                val data = response.data.toPreSignupRewardScreenData()
                if (data == null) {
                    onRewardScreenFailure()
                    return@collectLatest
                }
                // Cached before the listeners run, so a nested requestScreenData inside a listener
                // is answered from the cache right away.
                cachedScreenData = data
                // Listeners may request the data again, so hand out a detached list
                val listeners = onScreenDataListeners
                onScreenDataListeners = arrayListOf()
                listeners.forEach { it.invoke(data) }
            }
        }
    }

}
