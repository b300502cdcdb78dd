/*
 * Backs the mobile-number entry screen. It loads login-mode data from AuthRepository, converts it
 * to ManualLoginUIData for the uiData stream, and sends one-shot screen actions through events
 * wrapped in Event. Most screen requests go through awaitLoginModesData, which runs them at once
 * when the data is loaded or queues them until the repository's flow reports success. Number
 * checks parse input with libphonenumber against the loaded default country, so they depend on
 * that data as well. The phone-number hint flow starts here, its result is parsed back into a
 * national number, and its helper is disconnected when the model is cleared.
 */
package com.cydeno.authentication.auth.mobileNumber

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.credentials.Credential
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isValidNumber
import com.cydeno.authentication.auth.callbacks.FragmentTransitionEvents
import com.cydeno.authentication.auth.callbacks.ManualLoginFragmentEvents
import com.cydeno.authentication.auth.helpers.AuthAnalyticEventHelper
import com.cydeno.authentication.auth.helpers.CSHelpScreenName
import com.cydeno.authentication.auth.helpers.NumberResolverHelper
import com.cydeno.authentication.auth.remote.model.LoginModesDataResponse
import com.cydeno.authentication.auth.remote.model.ManualLoginUIData
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.auth.repository.AuthRepository
import com.cydeno.authentication.utils.applyCountry
import com.cydeno.authentication.utils.toManualLoginUIData
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MobileNumberViewModel : BaseViewModel() {

    private val authRepository = AuthRepository.getInstance()
    private val analyticsHelper = AuthAnalyticEventHelper()
    private val phoneNumberUtil =
        PhoneNumberUtil.createInstance(BaseUI.getInstance().applicationContext)
    private val eventsLiveData = MutableLiveData<Event<ManualLoginFragmentEvents>>()

    val events: LiveData<Event<ManualLoginFragmentEvents>>
        get() = eventsLiveData

    private val uiDataLiveData = MutableLiveData<ManualLoginUIData>()

    val uiData: LiveData<ManualLoginUIData>
        get() = uiDataLiveData

    /**
     * Callbacks queued by awaitLoginModesData while the data is loading. They run in insertion
     * order on the first success and are then cleared.
     */
    private var pendingCallbacks: ArrayList<(ManualLoginUIData) -> Unit> = ArrayList()

    /**
     * Non-null while a load is in flight, so awaitLoginModesData does not start a second load and
     * collector. Success resets it to null.
     */
    private var screenDataJob: Job? = null
    /**
     * Assigned only on an OnSuccess response. Reading it earlier throws, so code that uses it
     * directly needs the load to have finished.
     */
    private lateinit var loginModesData: LoginModesDataResponse
    /**
     * Created lazily by startNumberResolver and reused across calls, so onCleared has at most one
     * client to disconnect.
     */
    private var numberResolver: NumberResolverHelper? = null

    init {
        // Only an explicit true triggers the upgrade-flow event, while false or null skip it. A
        // missing session key is sent as an empty string.
        if (authRepository.getCachedFlag() == true)
            analyticsHelper.trackUpgradeFlowTriggered(authRepository.getCachedSessionKey().orEmpty())

        // Queued first, so on the first successful load the screen data is posted and the hint
        // flow is requested before any callbacks queued later.
        awaitLoginModesData { uiData ->
            handleScreenData(uiData)
        }
    }

    /**
     * Passing false means an invalid number only disables the button and shows no error.
     */
    fun updateVerifyButtonState(mobileNumber: String) {
        if (isValidNumber(mobileNumber, false))
            eventsLiveData.setValue(Event(ManualLoginFragmentEvents.EnableVerifyNumberButtonState))
        else
            eventsLiveData.setValue(Event(ManualLoginFragmentEvents.DisableVerifyNumberButtonState))
    }

    fun openCustomerSupport(activity: FragmentActivity) {
        analyticsHelper.trackSupportClicked(CSHelpScreenName.DetailEnter)
        val key = authRepository.getCachedValue()
        // Without a cached value the support flow cannot start, so a toast is shown instead of
        // posting PremiumCustomerSupportFlow.
        if (key == null) {
            uiEvents.setValue(
                BaseViewModel.UiEvent.Toast(
                    com.velvonix.tictokgame.core.R.string.S0.getStringFromHelper()
                )
            )
        } else {
            EventX.post(PremiumCustomerSupportFlow(key, activity))
        }
    }

    fun focusManualLoginInput() {
        awaitLoginModesData { manualScreenData ->
            postFocusRequest(manualScreenData)
        }
    }

    fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        awaitLoginModesData { manualScreenData ->
            postKeyboardEvent(isKeyboardVisible, manualScreenData)
        }
    }

    /**
     * A false argument does nothing, so callers can pass the validation outcome straight in. True
     * shows the error and logs a wrong-number analytics event.
     */
    fun showInvalidNumberError(showInvalidError: Boolean) {
        if (showInvalidError) {
            eventsLiveData.setValue(
                Event(
                    ManualLoginFragmentEvents.ShowManualLoginValidationError(
                        com.cydeno.authentication.R.string.C.getStringFromHelper()
                    )
                )
            )
            EventX.post(AnalyticsEvent("WRONG_MOBILE_NUMBER"))
        }
    }

    fun trackNumberEntryShown() {
        analyticsHelper.trackBackButtonClicked()
    }

    /**
     * Needs loginModesData already loaded. The country is applied to the cached data in place, the
     * UI data is rebuilt from it, and the current input is checked again against the new country's
     * rules.
     */
    fun selectCountry(country: Country, mobileNumber: String) {
        authRepository.setCountry(country)
        loginModesData.applyCountry(country)
        postScreenData(loginModesData.toManualLoginUIData())
        updateVerifyButtonState(mobileNumber)
        eventsLiveData.setValue(Event(ManualLoginFragmentEvents.HandleSelectedCountryChange(country)))
    }

    fun setTrackingEnabled(enabled: Boolean) {
        analyticsHelper.trackTextboxState(enabled)
    }

    fun onMobileNumberChanged(mobileNumber: String) {
        refreshVerifyButtonState(mobileNumber)
    }

    private fun postKeyboardEvent(isKeyboardVisible: Boolean, manualScreenData: ManualLoginUIData) {
        if (isKeyboardVisible) {
            eventsLiveData.setValue(Event(ManualLoginFragmentEvents.KeyboardOpening))
        } else {
            // Tells the fragment whether alternate modes exist (null counts as empty) and whether
            // login is SSO-only, for the closed-keyboard layout.
            eventsLiveData.setValue(
                Event(
                    ManualLoginFragmentEvents.KeyboardClosing(
                        isModesListEmpty = manualScreenData.alternateModesData == null,
                        ssoOnlyLogin = manualScreenData.isSSOOnlyLogin
                    )
                )
            )
        }
    }

    private fun postFocusRequest(manualScreenData: ManualLoginUIData) {
        eventsLiveData.setValue(
            Event(ManualLoginFragmentEvents.RequestManualLoginViewFocus(shouldRequestFocus(manualScreenData)))
        )
    }

    private fun refreshVerifyButtonState(inputString: String) {
        if (isValidNumber(inputString, false))
            eventsLiveData.setValue(Event(ManualLoginFragmentEvents.EnableVerifyNumberButtonState))
        else
            eventsLiveData.setValue(Event(ManualLoginFragmentEvents.DisableVerifyNumberButtonState))
    }

    private fun refreshJob() {
        screenDataJob = authRepository.getLoginModesData()
    }

    fun awaitLoginModesData(onUiDataReady: (ManualLoginUIData) -> Unit) {
        // Fast path: once data is loaded, the callback runs synchronously and nothing is queued.
        if (::loginModesData.isInitialized) {
            onUiDataReady(loginModesData.toManualLoginUIData())
            return
        }
        pendingCallbacks.add(onUiDataReady)
        // A load is already running, and this callback will be flushed with the others when it
        // succeeds.
        if (screenDataJob != null)
            return // Already in progress

        // Marks the load as in flight before the collector is launched, so further calls only
        // queue.
        refreshJob()
        viewModelScope.launch {
            // collectLatest keeps collecting for the model's lifetime. Later successes replace
            // loginModesData, but because the queue is already empty they run no callbacks.
            authRepository.loginModesData.collectLatest { response ->
                when (response) {
                    is AuthRepoResponse.InProgress, is AuthRepoResponse.NoData -> {
                        uiState.setValue(BaseViewModel.UiState.Progress)
                    }

                    is AuthRepoResponse.OnFailure -> {
                        // Retry only restarts the repository load. The collector launched here
                        // stays active and sees the next response, and screenDataJob stays set, so
                        // new callbacks keep queueing.
                        uiState.setValue(
                            BaseViewModel.UiState.ServerError(
                                message = response.errorMessage,
                                retryAction = { refreshJob() })
                        )
                    }

                    is AuthRepoResponse.OnSuccess -> {
                        screenDataJob = null
                        uiState.setValue(BaseViewModel.UiState.Content)
                        loginModesData = response.data
                        authRepository.updateBackgroundForEvent(
                            FragmentTransitionEvents.OpenMobileNumberEnterFragment
                        )
                        // toManualLoginUIData is called once per queued callback, and clearing the
                        // list afterwards makes each callback run only once.
                        pendingCallbacks.forEach { callback ->
                            callback(loginModesData.toManualLoginUIData())
                        }
                        pendingCallbacks.clear()
                    }
                }
            }
        }
    }

    /**
     * The true flag also shows the error for an invalid number. Only a valid number is stored in
     * the repository and triggers the verification request.
     */
    fun submitMobileNumber(mobileNumber: String) {
        if (!isValidNumber(mobileNumber, true)) {
            analyticsHelper.trackNumberEnterFailed("Invalid number", mobileNumber)
            return
        } else {
            analyticsHelper.trackNumberEnterSuccess()
            analyticsHelper.trackInfoEnter()
            authRepository.setCurrentValue(mobileNumber)
            eventsLiveData.setValue(Event(ManualLoginFragmentEvents.RequestVerification))
        }
    }

    /**
     * Parses the input as a number local to the default country, then checks its national part
     * against that country's validation config. A parse failure, or loginModesData not yet loaded,
     * lands in the catch and counts as invalid. With showInvalidError false, neither path shows an
     * error.
     */
    fun isValidNumber(number: String, showInvalidError: Boolean): Boolean {
        try {
            val phoneNumber = phoneNumberUtil
                .parse(
                    number,
                    loginModesData.defaultCountryDetails.iso2Code
                )
                .nationalNumber
            val isValidNumber = isValidNumber(
                phoneNumber,
                loginModesData.defaultCountryDetails.numberValidationConfig
            )
            showInvalidNumberError(showInvalidError && !isValidNumber)
            return isValidNumber
        } catch (e: Exception) {
            showInvalidNumberError(showInvalidError)
            return false
        }
    }

    /**
     * Focuses the input when there are no alternate modes, and otherwise only when login is not
     * SSO-only. For example, alternate modes present with SSO-only login gives false.
     */
    private fun shouldRequestFocus(manualScreenData: ManualLoginUIData): Boolean {
        return if (manualScreenData.alternateModesData == null) {
            true
        } else {
            !manualScreenData.isSSOOnlyLogin
        }
    }

    fun startNumberResolver(activity: Activity) {
        // Reuses the existing helper if there is one, then starts the hint picker on the given
        // activity.
        numberResolver = (numberResolver ?: NumberResolverHelper()).also { it.startPhoneNumberHint(activity) }
    }

    override fun onCleared() {
        super.onCleared()
        numberResolver?.disconnectClient()
    }

    fun onNumberResolverCallback(dataIntent: Intent?) {
        awaitLoginModesData { manualScreenData ->
            handleCredentialResult(dataIntent, manualScreenData)
        }
    }

    private fun handleCredentialResult(
        dataIntent: Intent?,
        manualScreenData: ManualLoginUIData
    ) {
        // The picked number is the id of the Credential carried in the result intent. A null
        // intent or a missing extra yields null.
        val phoneNumber: String? = dataIntent
            ?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            ?.id

        // No number came back from the hint picker
        if (phoneNumber == nothing) {
            // Falls back to the same focus rule used by focusManualLoginInput.
            val shouldFocus = shouldRequestFocus(manualScreenData)
            eventsLiveData.setValue(
                Event(
                    ManualLoginFragmentEvents.RequestManualLoginViewFocus(shouldFocus)
                )
            )
            return
        }

        // Parsed against the default country, so a number returned in international form is
        // reduced to its national digits before it fills the input.
        val number = phoneNumberUtil.parse(
            phoneNumber,
            manualScreenData.defaultCountryDetails.iso2Code
        )
        eventsLiveData.setValue(
            Event(
                ManualLoginFragmentEvents.SetManualLogin(number.nationalNumber.toString(), true)
            )
        )
    }

    /**
     * Posts the screen data and, unless login is SSO-only, asks the fragment to start the
     * phone-number hint flow.
     */
    private fun handleScreenData(uiData: ManualLoginUIData) {
        postScreenData(uiData)
        if (!uiData.isSSOOnlyLogin)
            eventsLiveData.setValue(Event(ManualLoginFragmentEvents.StartNumberResolverFlow))
    }

    private fun postScreenData(uiData: ManualLoginUIData) {
        uiDataLiveData.setValue(uiData)
    }
}
