/*
 * Drives a call bottom sheet whose content is picked from the saved-state argument when the view
 * model is built: a call sheet fetched from the server, a rating sheet, or an NMF sheet built from
 * a ready model. Results reach the UI through three LiveData streams (sheet type, button state and
 * wrapped one-shot events), plus the base class's uiEvents and uiState. A button click routes by
 * button type to the start-call API, a deeplink, or rating submission. The analytics fields type,
 * hostId, isDiscounted, cta and deeplinkUrl are filled while a sheet loads and read by trackEvent,
 * so events logged before loading carry nulls.
 */
package com.cydeno.gameBuddy.bottomSheet

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent.HandleDeeplink
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent.Toast
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.BuddyManager.CloseServiceSource
import com.cydeno.gameBuddy.BuddyManager.ConnectingBuddyDetails
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheetEvent.Dismiss
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheetEvent.OpenSocialBirthDetailsEditFragment
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheetEvent.StartBuddyCallActivity
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheetEvent.UpdateCallDataUI
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheetEvent.UpdateUserFormData
import com.cydeno.gameBuddy.bottomSheet.UIButtonType.Deeplink
import com.cydeno.gameBuddy.bottomSheet.UIButtonType.Rating
import com.cydeno.gameBuddy.bottomSheet.UIButtonType.StartCall
import com.cydeno.gameBuddy.data.GameBuddyApiService
import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.data.model.CallFeedbackData
import com.cydeno.gameBuddy.data.model.DeeplinkButton
import com.cydeno.gameBuddy.data.model.RatingSheetModel
import com.cydeno.gameBuddy.data.model.StartCallBottomSheetResponse
import com.cydeno.gameBuddy.data.model.StartCallButton
import com.cydeno.gameBuddy.data.model.UserDetails
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * Arguments are read from savedStateHandle through CallBottomSheet.bottomSheetDataOf, and nothing
 * is loaded until the init block runs.
 */
class CallBottomSheetViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Analytics context, null until a sheet loads; only the private setters below write these
     * fields.
     */
    private var type: String? = null
    private var hostId: String? = null
    private var hostStatus: String? = null
    private var isDiscounted: Boolean? = null
    private var cta: String? = null
    private var deeplinkUrl: String? = null

    private val _bottomSheetType = MutableLiveData<BottomSheetType>()
    internal val bottomSheetType: LiveData<BottomSheetType> get() = _bottomSheetType

    /**
     * Events are exposed read-only through events; each value is wrapped in Event.
     */
    private val mutableEvents = MutableLiveData<Event<CallBottomSheetEvent>>()
    private val _mutableEvents: LiveData<Event<CallBottomSheetEvent>> = mutableEvents
    internal val events: LiveData<Event<CallBottomSheetEvent>> get() = _mutableEvents

    private val _buttonState = MutableLiveData<ButtonState>()
    internal val buttonState: LiveData<ButtonState> get() = _buttonState

    /**
     * Rating value sent with feedback; starts from R.integer.default_rating and can be replaced
     * through setConfigInteger.
     */
    private var configInteger: Int = 0

    /**
     * The API service is only built on the first getApiService call, so a rating or NMF sheet that
     * never calls the server never creates it.
     */
    private val apiServiceLazy: Lazy<GameBuddyApiService> = lazy { createApi() }

    /**
     * configInteger is read before loadInitialState, so it already has its default when the first
     * sheet is shown.
     */
    init {
        configInteger = BaseUI.instance.app.resources.getInteger(R.integer.default_rating)
        loadInitialState()
    }

    /**
     * Resets the button to Static and then picks a sheet; it is internal so the view can run it
     * again.
     */
    internal fun loadInitialState() {
        _buttonState.value = ButtonState.Static

        when (val arg = CallBottomSheet.bottomSheetDataOf(savedStateHandle)) {
            is BottomSheetData.CallData -> {
                fetchCallData(arg.startCallRequestBody)
            }
            is BottomSheetData.RatingData -> {
                showRatingSheet(arg.ratingModel)
            }
            is BottomSheetData.NMFData -> {
                // applyCallData must run first because buildConnectingDetails below reads the type
                // field it sets.
                applyCallData(arg.nmfModel.type, arg.nmfModel.hostId, arg.nmfModel)

                when (val button = arg.nmfModel.buttonData) {
                    is StartCallButton -> {
                        // An NMF start-call sheet has no buddy name, so buildConnectingDetails
                        // falls back to the default buddy name.
                        setHostStatusAndCta("HOST_BUSY", "CALL_ANY")
                        val details = buildConnectingDetails(null, arg.nmfModel.imageUrl, arg.nmfModel.lottieUrl, type)
                        showNmfSheet(arg.nmfModel, StartCall(arg.nmfModel.startCallRequest, details))
                    }
                    is DeeplinkButton -> {
                        setHostStatusAndCta("HOST_BUSY", "DEEPLINK")
                        val deeplink = button.data.deeplink
                        setDeeplinkUrl(deeplink)
                        showNmfSheet(arg.nmfModel, Deeplink(deeplink))
                    }
                }
            }
            // Without an argument nothing is published and the sheet stays empty.
            null -> {Unit}
        }
    }

    private fun createApi(): GameBuddyApiService = MainApiModule.instance.getApiService(GameBuddyApiService::class.java)

    internal fun getApiService(): GameBuddyApiService = apiServiceLazy.value

    /**
     * Prefers error and falls back to message; postValue lets submitRating call it from its own
     * coroutine scope.
     */
    private fun showErrorAndDismiss(error: String?, message: String) {
        uiEvents.postValue(Toast(error ?: message))
        mutableEvents.postValue(Event(Dismiss))
    }

    /**
     * The makeApiCall callback gets the ResultWrapper as its receiver and hands the same object
     * back at the end.
     */
    private fun fetchCallData(startCallRequestBody: JsonObject) {
        makeApiCall(
            { getApiService().getBuddyCallDetails(startCallRequestBody) }
        ) {
            val resultWrapper = this
            when (resultWrapper) {
                is ResultWrapper.OnInit -> {
                    uiState.value = UiState.Progress
                }
                is ResultWrapper.OnSuccess -> {
                    // Wallet data from the response is stored before any UI change.
                    updateWalletBreakup(resultWrapper)
                    applyCallData(resultWrapper.data.type, resultWrapper.data.hostId, resultWrapper.data)
                    // A response without lottieUrl is a specific host (HOST_INFO, CALL_NOW); with
                    // a lottieUrl it is a random match (RANDOM, CALL_ANY).
                    if (resultWrapper.data.lottieUrl == null) {
                        setHostStatusAndCta("HOST_INFO", "CALL_NOW")
                    } else {
                        setHostStatusAndCta("RANDOM", "CALL_ANY")
                    }
                    when (val button = resultWrapper.data.buttonData) {
                        is StartCallButton -> {
                            val details = buildConnectingDetails(
                                resultWrapper.data.name,
                                resultWrapper.data.imageUrl,
                                resultWrapper.data.lottieUrl,
                                type
                            )
                            _bottomSheetType.value = BottomSheetType.CallSheet(
                                resultWrapper.data,
                                StartCall(resultWrapper.data.startCallRequest, details)
                            )
                        }
                        is DeeplinkButton -> {
                            val deeplink = button.data.deeplink
                            // A deeplink button replaces the CTA chosen above with DEEPLINK and
                            // keeps the host status.
                            setCta("DEEPLINK")
                            setDeeplinkUrl(deeplink)
                            _bottomSheetType.value = BottomSheetType.CallSheet(
                                resultWrapper.data,
                                Deeplink(deeplink)
                            )
                        }
                    }
                    // Runs after the sheet type is published, and only emits an event when the
                    // response has both formId and formData.
                    openBirthDetailsEdit(resultWrapper.data.hostId, resultWrapper.data.formId, resultWrapper.data.formData)
                    uiState.value = UiState.ContentWithData()
                }
                is ResultWrapper.OnNetworkError -> {}
                is ResultWrapper.OnServerError -> {
                    val code = resultWrapper.code
                    val errorMessage = resultWrapper.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                    // Server error code 220 closes the sheet with the error message
                    if (code == 220) {
                        showErrorAndDismiss(errorMessage, getStringFromHelper(NetworkR.string.default_error_message))
                    }
                }
                else -> {}
            }
            resultWrapper
        }
    }

    /**
     * Changes User.defaultUser only when the response data implements WalletBreakUpInterface.
     */
    private fun updateWalletBreakup(resultWrapper: ResultWrapper.OnSuccess<*>) {
        val user = User.defaultUser
        (resultWrapper.data as? WalletBreakUpInterface)?.let { user.walletBreakUp = it.getWalletBreakUp() }
    }

    /**
     * Extras go into the bundle first, so a fixed key such as type or hostId overwrites an extra
     * of the same name; for example, extras of rating to 5 log rating=5 next to the five context
     * fields. A null isDiscounted is logged as the string "null".
     */
    fun trackEvent(eventName: String, extras: Map<String, String> = emptyMap()) {
        val bundle = bundleOf(*extras.toList().toTypedArray())
        bundle.putString("type", type)
        bundle.putString("hostId", hostId)
        bundle.putString("isDiscounted",isDiscounted.toString())
        bundle.putString("cta",cta)
        bundle.putString("deeplink_url",deeplinkUrl)
       Analytics.logEvent(eventName, bundle)
    }

    private fun buildConnectingDetails(
        name: String?,
        imageUrl: String?,
        lottieUrl: String?,
        type: String?
    ): ConnectingBuddyDetails {
        // A missing name becomes the default buddy name; the other values pass through unchanged.
        return ConnectingBuddyDetails(
            name ?: getStringFromHelper(CoreR.string.default_buddy_name),
            imageUrl,
            lottieUrl,
            type
        )
    }

    /**
     * On success BuddyManager is set up with the session id and wait time before
     * StartBuddyCallActivity is emitted.
     */
    fun makeStartCallApi(startCallRequestBody: JsonObject, connectingBuddyDetails: ConnectingBuddyDetails) {
        makeApiCall(
            { getApiService().startBuddyCall(startCallRequestBody) }
        ) {
            val resultWrapper = this
            when (resultWrapper) {
                is ResultWrapper.OnInit -> {}
                is ResultWrapper.OnSuccess -> {
                    updateWalletBreakup(resultWrapper)
                    val data: StartCallBottomSheetResponse = resultWrapper.data
                    _buttonState.value = ButtonState.Static
                    BuddyManager.initiateGuestCall(
                        sessionId = data.sessionId,
                        maxWaitTime = data.maxWaitTime,
                        connectingBuddyDetails = connectingBuddyDetails
                    )
                    mutableEvents.value = Event(StartBuddyCallActivity)
                }
                is ResultWrapper.OnNetworkError -> {
                    uiEvents.value = Toast(getStringFromHelper(R.string.call_start_error))
                }

                is ResultWrapper.OnServerError -> {
                    val code = resultWrapper.code
                    val errorMessage = resultWrapper.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                    // Code 220 shows the message and closes the sheet; every other server code
                    // only shows the generic call-start toast.
                    if(code == 220){
                        showErrorAndDismiss(errorMessage, getStringFromHelper(NetworkR.string.default_error_message))
                    }else{
                        uiEvents.value = Toast(getStringFromHelper(R.string.call_start_error))
                    }
                }
                else -> {}
            }
            // Any result other than OnSuccess or OnInit, including results caught by the else
            // branch, resets the button and closes the BuddyManager service with GuestAPIFailed.
            if(resultWrapper !is ResultWrapper.OnSuccess && resultWrapper !is ResultWrapper.OnInit){
                _buttonState.value = ButtonState.Static
                BuddyManager.closeService(CloseServiceSource.GuestAPIFailed)
            }
            resultWrapper
        }
    }

    /**
     * Sets the button to Loading for a call or rating; the result handlers return it to Static.
     * Deeplink clicks change no button state.
     */
    fun onButtonClick(
        button: UIButtonType,
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) {
        when (button) {
            is StartCall -> {
                _buttonState.value = ButtonState.Loading
                startCall(
                    button.startCallRequest,
                    activity,
                    fragmentManager,
                    lifecycleOwner,
                    button.connectingBuddyDetails
                )
                // Logged right after the call is launched, so it carries the context fields as
                // they are when the button is tapped.
                trackEvent("buddy_bottom_sheet_cta_clicked")
            }

            is Deeplink -> {
                uiEvents.value = HandleDeeplink(button.deeplink)
                trackEvent("buddy_bottom_sheet_cta_clicked")
            }

            is Rating -> {
                // Rating clicks log no CTA event here; rating_submitted is logged only after a
                // successful submission.
                _buttonState.value  = ButtonState.Loading
                submitRating(button.callId)
            }
        }
    }

    private fun startCall(
        startCallRequestBody: JsonObject,
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        connectingBuddyDetails: ConnectingBuddyDetails
    ) {
        // Runs in viewModelScope, so the start-call request is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            makeStartCallApi(startCallRequestBody, connectingBuddyDetails)
        }
    }

    private fun submitRating(callId: String) {
        // Copies the rating now, so a setConfigInteger call made while the request runs does not
        // change what is sent or logged.
        val configInt = configInteger
        // Runs in BaseUI.instance.scope rather than viewModelScope, which is why every result
        // below is delivered with postValue.
        BaseUI.instance.scope.launch {
            val response = callServerApi {
                getApiService().submitFeedback(CallFeedbackData(null, configInt, callId))
            }
            when (response) {
                is ResultWrapper.OnSuccess -> {
                    updateWalletBreakup(response)
                    _buttonState.postValue(ButtonState.Static)
                    mutableEvents.postValue(Event(Dismiss))
                    BuddyManager.trackEvent("rating_submitted", mapOf( "rating" to configInt.toString()))
                }
                is ResultWrapper.OnNetworkError -> {
                    // A network error always shows the network error message, since no server text
                    // is passed.
                    showErrorAndDismiss(null, getStringFromHelper(NetworkR.string.network_error_message))
                    _buttonState.postValue(ButtonState.Static)
                }
                is ResultWrapper.OnServerError -> {
                    // Uses the server's message when present, otherwise the default error message;
                    // the sheet closes in every failure case.
                    val errorMessage = response.errorMessage ?: getStringFromHelper(NetworkR.string.default_error_message)
                    showErrorAndDismiss(errorMessage,getStringFromHelper(CoreR.string.rating_submit_error))
                    _buttonState.postValue(ButtonState.Static)
                }
                else -> {}
            }
        }
    }
    /**
     * Replaces the rating that the next submitRating will send.
     */
    fun setConfigInteger(value: Int) {
        configInteger = value
    }

    /**
     * Only acts on a call sheet: if its data has no user details yet, the whole call data is
     * resent with the new details, otherwise only the form data is sent. bottomSheetType itself is
     * not changed.
     */
    fun onUserDetailsUpdated(userDetails: UserDetails) {
        val currentSheet = bottomSheetType.value
        if (currentSheet !is BottomSheetType.CallSheet) return
        val call = currentSheet.callData
        if (call.userDetails == null) {
            val updatedCall = call.copy(userDetails = userDetails)
            mutableEvents.value = Event(UpdateCallDataUI(updatedCall))
            return
        }
        mutableEvents.value = Event( UpdateUserFormData(userDetails))
    }

    /**
     * Returns early unless both formId and formData are present; a null hostId becomes an empty
     * agentId, and the fixed request keys name where the edited form result is delivered.
     */
    private fun openBirthDetailsEdit(hostId: String?, formId: Int?, formData : JsonObject?) {
        if(formData == null || formId == null) return
        mutableEvents.value = Event(OpenSocialBirthDetailsEditFragment(
            formId = formId,
            requestKey = "call_bottom_sheet_request_key",
            requestDataKey = "call_bottom_sheet_bundle_key_name",
            formData = formData,
            source = 1,
            agentId = hostId.orEmpty()
        ))
    }

    /**
     * The sheet is published before the form event and the content state, the same order as in
     * fetchCallData.
     */
    private fun showNmfSheet(nmfModel: CallBottomSheetModel, ui: UIButtonType) {
        _bottomSheetType.value = BottomSheetType.NMFSheet(nmfModel, ui)
        openBirthDetailsEdit(nmfModel.hostId, nmfModel.formId, nmfModel.formData)
        uiState.value = UiState.ContentWithData()
    }

    private fun showRatingSheet(ratingModel: RatingSheetModel) {
        // The rating button carries the call id that submitRating sends to the server.
        _bottomSheetType.value = BottomSheetType.RatingSheet(ratingModel, Rating(ratingModel.callId))
        uiState.value = UiState.ContentWithData()
    }

    private fun setCta(cta : String){
        this.cta = cta
    }

    /**
     * Sets the analytics type, discount flag and host id from one model.
     */
    private fun applyCallData(type: String, hostId: String, bottomSheetContent: CallBottomSheetModel){
        setType(type)
        updateDiscountFlag(bottomSheetContent)
        setHostId(hostId)
    }

    /**
     * Discounted only for a start-call button with a non-null slashedText; for example, a deeplink
     * button always gives false.
     */
    private fun updateDiscountFlag(bottomSheetContent: CallBottomSheetModel){
        if (bottomSheetContent.buttonData is StartCallButton){
            val button : StartCallButton = bottomSheetContent.buttonData as StartCallButton
            isDiscounted = button.data.slashedText != null
        }else{
            isDiscounted = false
        }
    }

    private fun setDeeplinkUrl(url : String){
        deeplinkUrl = url
    }

    private fun setType(type: String){
        this.type = type
    }
    private fun setHostId(hostId: String){
        this.hostId = hostId
    }
    private fun setHostStatus(hostStatus: String){
        this.hostStatus = hostStatus
    }
    /**
     * Sets both analytics values in one call.
     */
    private fun setHostStatusAndCta(hostStatus: String, cta : String){
        setHostStatus(hostStatus)
        setCta(cta)
    }

    companion object
}
