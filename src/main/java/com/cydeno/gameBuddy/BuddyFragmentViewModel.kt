/*
 * Backs a buddy-call home screen by turning the server-provided BuddyHomeModel into one observed
 * BuddyHomeData (a widget plus header text) and keeping it in step with BuddyManager's call state
 * and SSE block events. User actions flow through analytics posts, a prerequisite check and API
 * calls. These are choosing a match type, starting a call and cancelling one. Their results update
 * homeData, buttonData and one-shot UiEvents. homeData is the shared state: init, the call-state
 * source, the SSE callback and the API handlers all write to it, and several branches read its
 * current widget before replacing it. The SSE observer registered in init is removed in onCleared.
 */
package com.cydeno.gameBuddy

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gameBuddy.BuddyManager.CloseServiceSource
import com.cydeno.gameBuddy.BuddyManager.CurrentCallState
import com.cydeno.gameBuddy.call.BuddySSEActionData
import com.cydeno.gameBuddy.call.BuddyType
import com.cydeno.gameBuddy.call.SSEActionEvent
import com.cydeno.gameBuddy.data.GameBuddyApiService
import com.cydeno.gameBuddy.data.model.BuddyData
import com.cydeno.gameBuddy.data.model.BuddyHomeData
import com.cydeno.gameBuddy.data.model.BuddyHomeModel
import com.cydeno.gameBuddy.data.model.BuddyWidgetState
import com.cydeno.gameBuddy.data.model.ButtonActionType
import com.cydeno.gameBuddy.data.model.ButtonData
import com.cydeno.gameBuddy.data.model.CancelCallRequest
import com.cydeno.gameBuddy.data.model.ComingSoonWidgetState
import com.cydeno.gameBuddy.data.model.ConnectingWidget
import com.cydeno.gameBuddy.data.model.InCallWidget
import com.cydeno.gameBuddy.data.model.LockedWidget
import com.cydeno.gameBuddy.data.model.RequestedBuddyId
import com.cydeno.gameBuddy.data.model.StartCallRequest
import com.cydeno.gameBuddy.data.model.StartCallResponse
import com.cydeno.gameBuddy.data.model.StartCallWidget
import com.cydeno.gameBuddy.data.model.WidgetState
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * buddyHomeModel is read again after construction by restoreInitialState, cancelCall and the
 * button handlers, and its nested isEnabled flags are changed in place by selectInitialBuddy and
 * updateWidgetSelection.
 */
internal class BuddyFragmentViewModel(
    private val buddyHomeModel: BuddyHomeModel,
) : BaseViewModel() {
    /**
     * type is passed to RequestedBuddyId.fromType when a ConnectingWidget is built; eventName is
     * the value sent as "type" in analytics.
     */
    enum class BuddyClick(
        val type: Int,
        val eventName: String,
    ) {
        RANDOM(1, "Random"),
        BUDDY1(2, "Male"),
        BUDDY2(3, "Female"),
    }

    /**
     * Screen-level events are emitted wrapped in Event. Toasts go separately through the base
     * class uiEvents.
     */
    sealed class UiEvent {
        object RefreshFragment : UiEvent()

        object ShowButtonLoading : UiEvent()

        object HideButtonLoading : UiEvent()

        data class HandleDeeplink(
            val url: String,
        ) : UiEvent()
    }

    /**
     * A MediatorLiveData so that, besides direct sets, it can react to the call-state source added
     * in init.
     */
    private val mutableUiEvents = MediatorLiveData<Event<UiEvent>>()
    val uiEvents2: LiveData<Event<UiEvent>> = mutableUiEvents
    /**
     * Written both directly and through the call-state source, so whichever write happens last
     * decides the widget shown.
     */
    internal val homeData = MediatorLiveData<BuddyHomeData>()
    private val mutableBuddyClick = MutableLiveData<BuddyClick>()
    internal val buddyClick: LiveData<BuddyClick> = mutableBuddyClick
    private val mutableButtonData = MutableLiveData<ButtonData>()
    internal val buttonData: LiveData<ButtonData> = mutableButtonData

    /**
     * Stays BUDDY1 unless restoreInitialState finds a startCallWidget and selectInitialBuddy picks
     * another.
     */
    var selectedBuddyClick: BuddyClick = BuddyClick.BUDDY1

    private val apiService by lazy { MainApiModule.instance.getApiService(GameBuddyApiService::class.java) }

    private val sseManager = SSEManagerInterface.getInstance(BaseUI.getApplication())
    var sseObserver: SSEObserver<BuddySSEActionData>? = null
    /**
     * Session id that cancelCall sends; it comes from the restored connecting widget or from a
     * start-call response, and while null cancelCall makes no request.
     */
    var callId: String? = null

    init {
        // Runs before the sources are attached so homeData already holds the model's widget when
        // the Connected branch inspects it.
        restoreInitialState()
        val buddyManager = BuddyManager
        homeData.addSource(buddyManager.getCurrentCallState()) { callState ->
            if (callState is CurrentCallState.Connected) {
                // ComingSoon and Locked screens take precedence over a connected call and are left
                // untouched.
                if (homeData.value?.widget is ComingSoonWidgetState || homeData.value?.widget is LockedWidget) {
                    return@addSource
                }
                homeData.value =
                    BuddyHomeData(
                        InCallWidget(
                            callState.connectedBuddyData.imageUrl,
                            callState.connectedBuddyData.name,
                            callState.connectedBuddyData.startTime,
                        ),
                        getStringFromHelper(R.string.k),
                    )
            }
        }

        // Only BlockUser actions are handled; they replace whatever widget is shown with a
        // LockedWidget carrying tsToActive. Other actions are ignored.
        sseObserver =
            buddyManager.observeSseActions(viewModelScope) {
                when (it) {
                    is SSEActionEvent.BlockUser -> {
                        homeData.value =
                            BuddyHomeData(
                                LockedWidget(it.tsToActive),
                                getStringFromHelper(R.string.U),
                            )
                    }
                    else -> {}
                }
            }
        // Registered with the shared SSE manager; onCleared removes the same instance.
        sseObserver?.let {
            sseManager.addObserver(it)
        }

        // Leaves the connecting / in-call widget once the call state is reset.
        mutableUiEvents.addSource(buddyManager.getCurrentCallState().distinctUntilChanged()) {
            if (it is CurrentCallState.NotInitialised) {
                if (homeData.value?.widget is InCallWidget || homeData.value?.widget is ConnectingWidget) {
                    // For example, if the call state returns to NotInitialised while a
                    // ConnectingWidget is shown and the model has a start widget, that widget is
                    // shown again with its selection restored. Otherwise the fragment is asked to
                    // refresh. distinctUntilChanged keeps repeated NotInitialised values from
                    // triggering this again.
                    if (buddyHomeModel.startCallWidget != null) {
                        showWidget(getStringFromHelper(R.string.U), buddyHomeModel.startCallWidget)
                    } else {
                        mutableUiEvents.value = Event(UiEvent.RefreshFragment)
                    }
                }
            }
        }
        preloadLotties()
    }

    private fun preloadLotties() {
        // Runs on the IO dispatcher so the preload does not block the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            preloadBuddyLotties()
        }
    }

    /**
     * Posts Unselected for the current selection and then Selected for the new one, so it must run
     * before selectedBuddyClick is reassigned, as selectBuddy does.
     */
    private fun trackMatchTypeChange(click: BuddyClick) {
        EventX.post(
            AnalyticsEvent(
                "ws_match_type",
                bundleOf(
                    "action" to "Unselected",
                    "type" to selectedBuddyClick.eventName,
                ),
            ),
        )
        EventX.post(
            AnalyticsEvent(
                "ws_match_type",
                bundleOf(
                    "action" to "Selected",
                    "type" to click.eventName,
                ),
            ),
        )
    }

    fun getHomeData(): LiveData<BuddyHomeData> {
        return homeData
    }

    fun getBuddyClick(): LiveData<BuddyClick> {
        return buddyClick
    }

    fun getButtonData(): LiveData<ButtonData> {
        return buttonData
    }

    fun restoreInitialState() {
        val header = buddyHomeModel.text
        // The initial buddy must be chosen first because the START_CALL branch goes through
        // showWidget, whose updateWidgetSelection reads selectedBuddyClick.
        buddyHomeModel.startCallWidget?.let { selectInitialBuddy(it) }
        when (buddyHomeModel.widgetState) {
            WidgetState.START_CALL -> showWidget(header, buddyHomeModel.startCallWidget)
            WidgetState.CONNECTING -> {
                val connectingWidget = buddyHomeModel.connectingWidget
                // Restoring the request id here lets cancelCall cancel a call that was already
                // connecting when the screen opened.
                callId = buddyHomeModel.connectingWidget?.requestId
                showWidget(header, connectingWidget)
            }
            WidgetState.IN_CALL -> showWidget(header, buddyHomeModel.inCallWidget)
            WidgetState.LOCKED -> showWidget(header, buddyHomeModel.lockedWidget)
            WidgetState.COMING_SOON -> showWidget(header, ComingSoonWidgetState)
        }
    }

    private fun startCall(buddyData: BuddyData) {
        // The result block runs with the ResultWrapper as its receiver, which is passed on to the
        // handler.
        makeApiCall({ apiService.startCall(StartCallRequest(buddyData.id)) }, false) {
            handleStartCallResult(buddyData, this)
        }
    }

    fun selectBuddy(itemClicked: BuddyClick) {
        // Re-selecting the current choice does nothing, so no duplicate analytics or button update
        // is produced.
        if (itemClicked == selectedBuddyClick) return
        trackMatchTypeChange(itemClicked)
        // Publishes the previous selection before switching to the new one.
        mutableBuddyClick.value = selectedBuddyClick
        selectedBuddyClick = itemClicked
        updateButtonData(itemClicked)
    }

    fun cancelCall() {
        val buddyManager = BuddyManager
        buddyManager.trackEvent("ws_mm_exit", mapOf("type" to selectedBuddyClick.eventName))
        // The call is ended locally before the cancel request is sent. The request only runs when
        // callId is known.
        buddyManager.endCall()
        var refreshHome = true
        // When the model's own state is START_CALL, the start widget is restored immediately and
        // no refresh follows. For example, a restored CONNECTING state keeps refreshHome true, so
        // a successful cancel triggers RefreshFragment.
        if (buddyHomeModel.widgetState == WidgetState.START_CALL) {
            refreshHome = false
            showWidget(buddyHomeModel.text, buddyHomeModel.startCallWidget)
        }
        callId?.let {
            makeApiCall({ apiService.cancelCallRequest(CancelCallRequest(it)) }, false) {
                handleCancelCallResult(refreshHome, this)
            }
        }
    }

    /**
     * Passes the result back unchanged after reacting to it. Success updates the wallet, starts
     * the guest call, shows ConnectingWidget and stores the session id. Server and network errors
     * show a toast. Every non-success result other than OnInit hides the loading state and closes
     * the service.
     */
    private fun handleStartCallResult(
        buddyData: BuddyData,
        it: ResultWrapper<StartCallResponse>,
    ): ResultWrapper<StartCallResponse> {
        val user = User.defaultUser
        val done = it is ResultWrapper.OnSuccess
        if (it is ResultWrapper.OnSuccess) {
            (it.data as? WalletBreakUpInterface)?.let {
                user?.walletBreakUp = it.getWalletBreakUp()
            }
            val response = (it.data as StartCallResponse)
            mutableUiEvents.value = Event(UiEvent.HideButtonLoading)
            val buddyManager = BuddyManager
            buddyManager.initiateGuestCall(
                response.maxWaitTime,
                response.sessionId,
                BuddyManager.ConnectingBuddyDetails(buddyData.hostCategoryType, buddyData.imageUrl),
            )
            homeData.value =
                BuddyHomeData(
                    ConnectingWidget(
                        response.connectingStateMessage,
                        response.sessionId,
                        RequestedBuddyId.fromType(selectedBuddyClick.type),
                    ),
                    getStringFromHelper(R.string.m),
                )

            // Stored so a later cancelCall targets this session.
            callId = response.sessionId
        }
        if (it is ResultWrapper.OnServerError) {
            it.code
            it.errorBody
            // Prefers the server's message, then a network-module string, then the generic
            // fallback shared with network errors.
            uiEvents.value =
                BaseViewModel.UiEvent.Toast(
                    it.errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.network.R.string.j) ?: getStringFromHelper(R.string.b0),
                )
        }
        if (it is ResultWrapper.OnNetworkError) {
            it.error
            uiEvents.value = BaseViewModel.UiEvent.Toast(getStringFromHelper(R.string.b0))
        }
        // OnInit is excluded so an initial state neither hides the button loading nor closes the
        // service before a real result arrives.
        if (!done && it !is ResultWrapper.OnInit) {
            mutableUiEvents.value = Event(UiEvent.HideButtonLoading)
            val buddyManager = BuddyManager
            buddyManager.closeService(CloseServiceSource.GuestAPIFailed)
        }
        return it
    }

    /**
     * Only a successful cancel has an effect; any other result leaves the screen as it is.
     */
    private fun handleCancelCallResult(
        refreshHome: Boolean,
        it: ResultWrapper<EmptyResponseModel>,
    ): ResultWrapper<EmptyResponseModel> {
        val user = User.defaultUser
        if (it is ResultWrapper.OnSuccess) {
            (it.data as? WalletBreakUpInterface)?.let {
                user?.walletBreakUp = it.getWalletBreakUp()
            }
            val response = (it.data as EmptyResponseModel)
            if (refreshHome) {
                mutableUiEvents.value = Event(UiEvent.RefreshFragment)
            }
        }
        return it
    }

    /**
     * The analytics event is posted before the enabled check, so taps on a disabled button are
     * tracked too. Disabled taps then only show a toast.
     */
    fun onStartCallClicked(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
    ) {
        // With no start widget there is nothing to start, so the tap is ignored entirely.
        val widget = buddyHomeModel.startCallWidget ?: return

        val (buttonData, buddyData) =
            when (selectedBuddyClick) {
                BuddyClick.RANDOM -> widget.randomBuddyData.buttonData to widget.randomBuddyData.buddyData
                // BUDDY1 and BUDDY2 share the host button and differ only in which buddy is
                // requested.
                BuddyClick.BUDDY1 -> widget.hostBuddyData.buttonData to widget.hostBuddyData.firstBuddyData
                BuddyClick.BUDDY2 -> widget.hostBuddyData.buttonData to widget.hostBuddyData.secondBuddyData
            }

        val data =
            bundleOf(
                "button_state" to buttonData.isEnabled,
                "button_action" to buttonData.type.name,
                "type" to selectedBuddyClick.eventName,
            )
        if (buttonData.type == ButtonActionType.DEEPLINK) {
            data.putString("deeplink_url", buttonData.deeplink)
        }
        EventX.post(AnalyticsEvent("ws_mm_started", data))
        if (!buttonData.isEnabled) {
            uiEvents.value = BaseViewModel.UiEvent.Toast(getStringFromHelper(R.string.v))
            return
        }
        when (buttonData.type) {
            ButtonActionType.START_CALL -> {
                // The loading state stays visible through the suspended prerequisite check and the
                // API call. On success it is hidden later by handleStartCallResult, and on a
                // failed check it is hidden here.
                viewModelScope.launch {
                    mutableUiEvents.value = Event(UiEvent.ShowButtonLoading)
                    val result =
                        BuddyManager.checkPrerequisites(
                            activity,
                            fragmentManager,
                            lifecycleOwner,
                            type = BuddyType.GUEST,
                        )
                    if (result == BuddyManager.PrerequisiteResult.Success) {
                        startCall(buddyData)
                    } else {
                        mutableUiEvents.value = Event(UiEvent.HideButtonLoading)
                    }
                }
            }
            ButtonActionType.DEEPLINK -> {
                // A DEEPLINK button with no URL does nothing.
                buttonData.deeplink?.let { deeplink ->
                    mutableUiEvents.value = Event(UiEvent.HandleDeeplink(deeplink))
                }
            }
        }
    }

    /**
     * Picks the first enabled option in the order RANDOM, BUDDY1, BUDDY2. For example, random
     * disabled and first enabled gives BUDDY1. If none is enabled, random is forced on and chosen.
     */
    fun selectInitialBuddy(widget: StartCallWidget) {
        selectedBuddyClick =
            when {
                widget.randomBuddyData.buddyData.isEnabled -> BuddyClick.RANDOM
                widget.hostBuddyData.firstBuddyData.isEnabled -> BuddyClick.BUDDY1
                widget.hostBuddyData.secondBuddyData.isEnabled -> BuddyClick.BUDDY2
                else -> {
                    widget.randomBuddyData.buddyData.isEnabled = true
                    BuddyClick.RANDOM
                }
            }
    }

    /**
     * Clears all three flags and then sets the selected one, so exactly one flag is true
     * afterwards. The model objects themselves are changed.
     */
    fun updateWidgetSelection(widget: StartCallWidget) {
        widget.randomBuddyData.buddyData.isEnabled = false
        widget.hostBuddyData.firstBuddyData.isEnabled = false
        widget.hostBuddyData.secondBuddyData.isEnabled = false

        when (selectedBuddyClick) {
            BuddyClick.RANDOM -> widget.randomBuddyData.buddyData.isEnabled = true
            BuddyClick.BUDDY1 -> widget.hostBuddyData.firstBuddyData.isEnabled = true
            BuddyClick.BUDDY2 -> widget.hostBuddyData.secondBuddyData.isEnabled = true
        }
    }

    fun showWidget(
        text: String,
        state: BuddyWidgetState?,
    ) {
        // A null state is only logged, and the current widget stays on screen.
        if (state != null) {
            (state as? StartCallWidget)?.let { updateWidgetSelection(it) }
            homeData.value =
                BuddyHomeData(
                    widget = state,
                    text,
                )
        } else {
            WLogger.logDebug { "BuddyWidgetState is null " }
        }
    }

    fun updateButtonData(click: BuddyClick) {
        // Without a start widget the button data is left unchanged.
        val widget = buddyHomeModel.startCallWidget ?: return
        when (click) {
            BuddyClick.RANDOM -> {
                mutableButtonData.value = widget.randomBuddyData.buttonData
            }
            BuddyClick.BUDDY1, BuddyClick.BUDDY2 -> {
                mutableButtonData.value = widget.hostBuddyData.buttonData
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the observer added in init so the shared manager stops calling into this
        // cleared ViewModel.
        sseObserver?.let { sseManager.removeObserver(it) }
    }
}
