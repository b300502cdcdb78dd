/*
 * Drives a parental-lock PIN screen. On creation it fetches PIN details, passing the saved-state
 * flag "is_forgot_flow", and keeps the required length, setup flag and confirmation info from the
 * response. Each PIN entry of the required length goes through onPinEntered, either into a
 * two-step setup (record the first entry, show confirmation content, then compare and save the
 * second) or straight to server verification. Fetch progress and confirmation content go to the
 * base class's uiState, while save and verify states go to pinUiState. A successful save or verify
 * also emits an action to open the age rating screen.
 */
package com.cydeno.zoTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.velvonix.tictokgame.network.R as NetworkR
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.fragments.ParentalLockActions
import com.cydeno.zoTV.fragments.ParentalLockPinUiState
import com.cydeno.zoTV.models.ConfirmationInfo
import com.cydeno.zoTV.models.ParentalLockPinResponse
import com.cydeno.zoTV.models.ParentalLockVerifyPinRequest
import com.cydeno.zoTV.models.SavePinRequest
import com.cydeno.zoTV.utils.ApiService

class ParentalLockPinViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * One API service instance is shared by the fetch, save and verify calls.
     */
    private val apiService =
        MainApiModule.getApiService(ApiService::class.java)

    private val _uiState = MutableLiveData<ParentalLockPinUiState>()
    val pinUiState: LiveData<ParentalLockPinUiState> = _uiState

    /**
     * Navigation requests travel as Event-wrapped actions, on a separate stream from the PIN
     * screen state.
     */
    private val _actions = MutableLiveData<Event<ParentalLockActions>>()
    val actions: LiveData<Event<ParentalLockActions>> = _actions

    /**
     * Set after the first setup entry. No shown code clears it, so after a mismatch the next entry
     * is again compared against firstPinInput.
     */
    private var awaitingConfirmation = false

    /**
     * Stays 4 until a successful fetch replaces it with the server's pinLength.
     */
    private var requiredPinLength = 4
    private var firstPinInput: String = ""

    /**
     * Copied from the response's isFirstTimeSetup. True routes entries through the two-step setup,
     * and false routes them to verifyPin.
     */
    private var isPinSet: Boolean = false

    /**
     * Null until a fetch succeeds, or if the response has none. In that case the first setup entry
     * shows no confirmation content.
     */
    private var confirmationInfo: ConfirmationInfo? = null

    private val analyticsHelper = ZoTvAnalyticsEventHelper()

    init {
        fetchParentalLockDetails()
    }

    fun onPinEntered(enteredPin: String) {
        // Entries of any other length are silently ignored. For example, with length 4, "123" and
        // "12345" do nothing.
        if (enteredPin.length != requiredPinLength) return

        // Example in the setup flow: the first entry "1234" is stored, a second "1234" is saved,
        // and a second "1243" shows the mismatch error.
        if (awaitingConfirmation && enteredPin == firstPinInput && isPinSet) {
            // Second entry matches the first one: save the pin
            analyticsHelper.onParentalPinSubmit()
            savePin(enteredPin)
        } else if (awaitingConfirmation && enteredPin != firstPinInput && isPinSet) {
            _uiState.value =
                ParentalLockPinUiState.Error(message = getStringFromHelper(R.string.pin_mismatch_message))
        } else if (isPinSet) {
            // First entry
            firstPinInput = enteredPin
            awaitingConfirmation = true
            analyticsHelper.onParentalPinSetupConfirmed()
            // awaitingConfirmation is already true at this point, so a null confirmationInfo only
            // skips the content update.
            confirmationInfo?.let {
                uiState.value = BaseViewModel.UiState.ContentWithData(it)
            }
        } else {
            // Outside the setup flow, each entry of the right length is sent straight to the
            // server, and nothing is stored locally.
            verifyPin(enteredPin)
        }
    }

    /**
     * makeApiCall hands every result state to this callback. OnInit shows loading, success
     * refreshes wallet data and reports success with navigation, and network and server errors
     * each become an Error state.
     */
    fun savePin(pin: String) {
        makeApiCall(
            apiCall = { apiService.savePinDetails(SavePinRequest(pin)) }
        ) { result ->
            if (result is ResultWrapper.OnInit) _uiState.value = ParentalLockPinUiState.LoadingState
            // If the success payload carries a wallet breakup, it is copied onto the default user
            // before the payload is cast.
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess<*>) {
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = result.data as EmptyResponseModel
                _uiState.value = ParentalLockPinUiState.Success
                _actions.value = Event(ParentalLockActions.OpenAgeRatingFragment)
            }
            if (result is ResultWrapper.OnNetworkError) {
                _uiState.value =
                    ParentalLockPinUiState.Error(message = getStringFromHelper(R.string.network_error_message))
            }
            // A server-supplied message takes priority, and the generic server error string is
            // used only when that message is null.
            if (result is ResultWrapper.OnServerError) {
                _uiState.value = ParentalLockPinUiState.Error(
                    message = result.errorMessage
                        ?: getStringFromHelper(NetworkR.string.server_error_message)
                )
            }
            // The callback returns the result unchanged to makeApiCall.
            result
        }
    }

    /**
     * Handles results exactly as savePin does, including opening the age rating screen on success.
     */
    fun verifyPin(pin: String) {
        makeApiCall(
            apiCall = { apiService.verifyPin(ParentalLockVerifyPinRequest(pin)) }
        ) { result ->
            if (result is ResultWrapper.OnInit) _uiState.value = ParentalLockPinUiState.LoadingState
            val user = User.defaultUser
            if (result is ResultWrapper.OnSuccess<*>) {
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = result.data as EmptyResponseModel
                _uiState.value = ParentalLockPinUiState.Success
                _actions.value = Event(ParentalLockActions.OpenAgeRatingFragment)
            }
            if (result is ResultWrapper.OnNetworkError) {
                _uiState.value =
                    ParentalLockPinUiState.Error(message = getStringFromHelper(R.string.network_error_message))
            }
            if (result is ResultWrapper.OnServerError) {
                _uiState.value = ParentalLockPinUiState.Error(
                    message = result.errorMessage
                        ?: getStringFromHelper(NetworkR.string.server_error_message)
                )
            }
            result
        }
    }

    fun fetchParentalLockDetails() {
        makeApiCall(
            {
                // A missing "is_forgot_flow" entry is sent as false.
                apiService.getPinDetails(savedStateHandle.get<Boolean>("is_forgot_flow") ?: false)
            }
        ) { result ->
            if (result is ResultWrapper.OnInit) {
                // Fetch progress goes to the base uiState, not to pinUiState.
                uiState.value = BaseViewModel.UiState.Progress
            }
            val user = User.defaultUser
            // Only OnInit and OnSuccess are handled here, so fetch errors leave both PIN state and
            // stored settings unchanged.
            if (result is ResultWrapper.OnSuccess) {
                if (result.data is WalletBreakUpInterface) {
                    user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
                }
                val response = result.data as ParentalLockPinResponse
                // Updates the length that onPinEntered checks entries against.
                requiredPinLength = response.pinLength
                isPinSet = response.isFirstTimeSetup
                confirmationInfo = response.confirmationInfo
                uiState.value = BaseViewModel.UiState.ContentWithData(response)
            }
            result
        }
    }
}
