/*
 * Holds the UI state for a host's buddy profile: it loads the host profile from the server, keeps
 * the host's profile state in one MediatorLiveData, and sends consent and call feedback requests.
 * Profile state is written from the server's host state, from buddy call state changes, from SSE
 * actions and when end-call reasons are shown. Call state is followed only after observeCallState
 * runs. The SSE observer is registered in init and removed in onCleared. The last connected call
 * user is cached so that later feedback and state updates can reuse it.
 */
package com.cydeno.gameBuddy.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.domain.SSEManagerInterface
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PerformUnblockedActivityAction
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.agora.MicStatus
import com.cydeno.gameBuddy.bottomSheet.CallBottomSheet
import com.cydeno.gameBuddy.call.BuddySSEActionData
import com.cydeno.gameBuddy.call.SSEActionEvent
import com.cydeno.gameBuddy.data.GameBuddyApiService
import com.cydeno.gameBuddy.data.model.HostBuddyDataModel
import com.cydeno.gameBuddy.data.model.InCallUserData
import com.cydeno.gameBuddy.data.model.RatingSheetModel
import com.cydeno.gameBuddy.enums.HostProfileStateData
import com.cydeno.gameBuddy.enums.HostProfileStateEnum
import kotlinx.coroutines.launch

class HostBuddyViewModel : BaseViewModel() {

    /**
     * One service instance per view model, used by every makeApiCall request in this class.
     */
    internal val apiService: GameBuddyApiService =
        MainApiModule.instance.getApiService(GameBuddyApiService::class.java)

    /**
     * Each mutable holder is internal or private and is exposed as a read-only LiveData, so code
     * outside the module cannot write it.
     */
    internal val mutableHostBuddyData = MutableLiveData<HostBuddyDataModel>()
    val hostBuddyLiveData: LiveData<HostBuddyDataModel> = mutableHostBuddyData

    internal val mutableConsentPending = MutableLiveData(false)
    val consentPending: LiveData<Boolean> = mutableConsentPending

    private val mutableSubmittingConsent = MutableLiveData(false)
    val submittingConsent: LiveData<Boolean> = mutableSubmittingConsent

    /**
     * A MediatorLiveData lets the call state be attached as a source while other methods still set
     * values directly; whichever writes last wins.
     */
    private val mutableProfileState = MediatorLiveData<HostProfileStateData>()
    val profileState: LiveData<HostProfileStateData> = mutableProfileState

    internal val mutableSwitchStatus = MutableLiveData<SwitchStatusEnum>()
    val switchStatus: LiveData<SwitchStatusEnum> = mutableSwitchStatus

    /**
     * True only when the opponent mic status is MUTE; the when has no else, so a new MicStatus
     * value must be handled here before the code compiles.
     */
    val isMuted: LiveData<Boolean> = BuddyManager.getOppMicStatusLiveData().map {
        when (it) {
            MicStatus.UNMUTE -> false
            MicStatus.MUTE -> true
        }
    }

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks top to
     * bottom, so init finds this already set.
     */
    private val sseManager: SSEManagerInterface = SSEManagerInterface.getInstance(BaseUI.instance.getApplication())

    /**
     * Stays null when BuddyManager returns no observer; onCleared then removes nothing.
     */
    private var sseObserver: SSEObserver<BuddySSEActionData>? = null

    /**
     * BlockUser and Offline both force the Offline state; ShowNotification changes nothing here.
     */
    private fun handleSseEvent(event: SSEActionEvent) {
        when (event) {

            is SSEActionEvent.BlockUser -> {
                mutableProfileState.value = HostProfileStateData.Offline
            }

            is SSEActionEvent.ShowNotification -> {}

            is SSEActionEvent.Offline -> {
                mutableProfileState.value = HostProfileStateData.Offline
            }
        }
    }

    private val callState: LiveData<BuddyManager.CurrentCallState> =
        BuddyManager.getCurrentCallState()

    // Re-registers the call state source so it is never observed twice
    private fun observeCallState() {
        // MediatorLiveData.addSource throws IllegalArgumentException when the same source is added
        // again with a different observer, and each call builds a new lambda, so the old
        // registration is dropped first.
        mutableProfileState.removeSource(callState)
        mutableProfileState.addSource(callState) { state ->
            updateFromCallState(state)
        }
    }

    /**
     * Set only on Connected and never cleared by the other call states, so after a call ends it
     * still holds the last connected user for submitFeedback and processHostBuddyData.
     */
    private var currentCallUser: InCallUserData? = null
    /**
     * Connecting and ReadyToConnect both show Online, NotInitialised shows Offline, and Connected
     * shows InCall with the buddy's name, image, rating, start time, session id and call id.
     */
    private fun updateFromCallState(state: BuddyManager.CurrentCallState) {
        when(state){
            is BuddyManager.CurrentCallState.Connected ->{
                val inCallUserData = InCallUserData(
                    userName = state.connectedBuddyData.name,
                    userImage = state.connectedBuddyData.imageUrl,
                    userRating = state.connectedBuddyData.rating,
                    callStartTimeInSec = state.connectedBuddyData.startTime,
                    sessionId = state.sessionId,
                    callId = state.callId
                )
                currentCallUser = inCallUserData
                mutableProfileState.value = HostProfileStateData.InCall(inCallUserData)
            }
            is BuddyManager.CurrentCallState.Connecting -> {
                mutableProfileState.value = HostProfileStateData.Online
            }
            is BuddyManager.CurrentCallState.NotInitialised -> {
                mutableProfileState.value = HostProfileStateData.Offline
            }
            is BuddyManager.CurrentCallState.ReadyToConnect -> {
                mutableProfileState.value = HostProfileStateData.Online
            }
        }
    }

    fun getHostBuddyData(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) {
        // The lambda receives each ResultWrapper it is given, including OnInit, and returns it
        // unchanged.
        makeApiCall(
            request = {
                apiService.getHostProfileScreen()
            }
        ) {
            when (it) {
                is ResultWrapper.OnSuccess -> {
                    (it.data as? WalletBreakUpInterface)?.let { walletBreakUpData ->
                        User.defaultUser.walletBreakUp = walletBreakUpData.getWalletBreakUp()
                    }
                    // The success payload must be a HostBuddyDataModel; unlike the safe cast
                    // above, this cast throws ClassCastException for any other type.
                    val response = (it.data as HostBuddyDataModel)
                    // loadHostBuddyData is a suspend function, so it needs a coroutine started
                    // from this callback.
                    viewModelScope.launch {
                        loadHostBuddyData(response, activity, fragmentManager, lifecycleOwner)
                    }
                }

                is ResultWrapper.OnServerError -> {
                    val code = it.code
                    val errorBody = it.errorBody
                    // Falls back to the generic error string when the server sent no message.
                    val errorMessage = it.errorMessage ?: getStringFromHelper(R.string.generic_error)
                    // Only codes 234 and 210 end the screen, and 234 also closes the buddy service
                    // first; any other code, such as 500, shows nothing.
                    when (code) {
                        234 -> {
                            stopCallAndShowMessage(errorMessage)
                        }

                        210 -> {
                            showToastAndFinish(errorMessage)

                        }
                    }
                }

                else -> {

                }
            }
            // Checked apart from the when, whose else branch takes OnInit without acting, so the
            // progress state still shows while the request starts.
            if (it is ResultWrapper.OnInit) {
                uiState.value = UiState.Progress
            }
            it
        }

    }

    /** The server blocked the host (code 234): the buddy service closes and the screen ends with [message]. */
    internal fun blockUserWithMessage(message: String?) = stopCallAndShowMessage(message)

    private fun stopCallAndShowMessage(message: String?) {
        // The service is closed with the APIGiveBlock source before the toast and finish events
        // are sent.
        BuddyManager.closeService(BuddyManager.CloseServiceSource.APIGiveBlock)
        showToastAndFinish(message)

    }

    private fun showToastAndFinish(message: String?) {
        // The toast event is set before the finish event, so an active observer gets the message
        // before the screen closes.
        uiEvents.value = UiEvent.Toast(message ?: getStringFromHelper(R.string.generic_error))
        uiEvents.value = UiEvent.FinishActivity()
    }

    private suspend fun processHostBuddyData(
        hostBuddyDataModel: HostBuddyDataModel,
        fragmentActivity: FragmentActivity,
        supportFragmentManager: FragmentManager,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // Preloading runs in its own coroutine, so host data is published and call state attached
        // without waiting for downloads; the server's host state is applied only after both
        // preloads return and can then replace a value the call state set.
        viewModelScope.launch {
            preloadImages()
            preloadLottieFiles()
            setHostProfileState(hostBuddyDataModel.hostState, currentCallUser)
        }
        mutableHostBuddyData.value = hostBuddyDataModel

        observeCallState()


    }

    /**
     * Each path goes through createImageDataFromUrl and the whole list is passed to one
     * downloadImageFromURLs call.
     */
    private suspend fun preloadImages() {
        downloadImageFromURLs(
            listOf(
                "no_land_support/mute_mic_icon.png".createImageDataFromUrl(),
                "no_land_support/unmute_mic_icon.png".createImageDataFromUrl(),
                "no_land_support/host_icon.png".createImageDataFromUrl(),
                "no_land_support/purple_minus_icon.png".createImageDataFromUrl(),
                "no_land_support/cancel_call_icon.png".createImageDataFromUrl(),
                "no_land_support/trapezium_with_shadow_app.webp".createImageDataFromUrl(),
                "no_land_support/consent_host_check.png".createImageDataFromUrl(),
                "no_land_support/consent_host_uncheck.png".createImageDataFromUrl(),
            )
        )
    }

    private suspend fun preloadLottieFiles() {
        LottieHelper.instance.preloadLottieFiles(
            listOf(
                LottieHelper.LottieDetails.COIN_FALLING_LOTTIE.url,
                LottieHelper.LottieDetails.MATCHING_BUDDY_LOTTIE.url,
                LottieHelper.LottieDetails.GO_ONLINE_LOTTIE.url
            )
        )
    }

    /**
     * These internal wrappers give other code in the module access to the private preload, state
     * and call-state helpers.
     */
    internal suspend fun preloadLottieFilesFor() = preloadLottieFiles()

    internal suspend fun preloadImagesFor() = preloadImages()

    /** Shows the host in the server's state [state], with the call's user when in a call. */
    internal fun applyHostProfileState(state: Int, inCallUserData: InCallUserData?) =
        setHostProfileState(state, inCallUserData)

    /** Follows the buddy call state again (the source is registered afresh). */
    internal fun refreshCallState() = observeCallState()

    /**
     * The server's integer goes through HostProfileStateEnum.fromValue; InCall changes the state
     * only when user data is given, and Description leaves it as it is, so InCall with a null user
     * keeps the current state.
     */
    internal fun setHostProfileState(state: Int, inCallUserData: InCallUserData? = null) {
        when (HostProfileStateEnum.fromValue(state)) {
            HostProfileStateEnum.Online -> {
                mutableProfileState.value = HostProfileStateData.Online

            }

            HostProfileStateEnum.Offline -> {
                mutableProfileState.value = HostProfileStateData.Offline

            }

            HostProfileStateEnum.InCall -> {
                inCallUserData?.let { inCallUserData ->
                    mutableProfileState.value = HostProfileStateData.InCall(inCallUserData)
                }
            }

            HostProfileStateEnum.Description -> {

            }
        }
    }

    /**
     * A MUTE status asks for unmute; any other value, including null, asks for mute.
     */
    fun toggleMic() {
        BuddyManager.let {
            if (it.oppMicStatusLiveData.value == MicStatus.MUTE) {
                it.toggleMute(false)
            } else {
                it.toggleMute(true)
            }
        }
    }

    fun changeHostStatus(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        hostProfileStateData: HostProfileStateData, toggleValue: Boolean
    ) {
        // The request is launched in viewModelScope and passes this view model along with the
        // screen's activity, fragment manager and lifecycle owner.
        viewModelScope.launch {
            changeHostStatusRequest(
                hostProfileStateData = hostProfileStateData, hostProfileScreen = this@HostBuddyViewModel, activity,
                fragmentManager,
                lifecycleOwner, toggleValue = toggleValue
            )

        }
    }

    fun showEndCallReasons(sessionId: String) {
        BuddyManager.endCall(false)
        val reasonsList = hostBuddyLiveData.value?.profileData?.endCallReasons
        // Falls back to 3 when no host data is loaded or it carries no money value.
        val money = mutableHostBuddyData.value?.money ?: 3L
        // EndCallReasons is shown only when the loaded profile has a reasons list; with no host
        // data loaded yet, the host goes straight back to Online.
        mutableProfileState.value =
            if (hostBuddyLiveData.value != null && hostBuddyLiveData.value?.profileData != null && reasonsList != null) {
                HostProfileStateData.EndCallReasons(reasonsList, money, sessionId = sessionId)
            } else {
                HostProfileStateData.Online
            }
    }

    /**
     * OnInit marks the submission as running; success clears both flags so consent is no longer
     * pending; any other result clears only the running flag and shows a generic error, leaving
     * consent pending.
     */
    fun submitConsent() {
        EventX.post(AnalyticsEvent("host_consent_accept_cta_clicked"))
        makeApiCall(
            request = {
                apiService.acceptHostTnC()
            }
        ) {
            when (it) {
                is ResultWrapper.OnSuccess<*> -> {
                    (it.data as? WalletBreakUpInterface)?.let { walletBreakUpData ->
                        User.defaultUser.walletBreakUp = walletBreakUpData.getWalletBreakUp()
                    }
                    mutableSubmittingConsent.value = false
                    mutableConsentPending.value = false
                }

                is ResultWrapper.OnInit -> {
                    mutableSubmittingConsent.value = true
                }

                else -> {
                    mutableSubmittingConsent.value = false
                    uiEvents.value =
                        UiEvent.Toast(getStringFromHelper(R.string.generic_error))
                }
            }
            it
        }
    }

    fun submitFeedback(starsValue: Int?, sessionId: String) {
        // The rating sheet is posted whenever a call user is cached and before starsValue is
        // checked, so it still opens when no stars were given; it is skipped when the user has no
        // category data.
        currentCallUser?.let { callUser ->
            // Rating sheet opens once an activity is free to show it
            EventX.post(PerformUnblockedActivityAction { activity ->
                val x = callUser.categoryData ?: return@PerformUnblockedActivityAction
                val ratingSheetModel = RatingSheetModel(
                    opponentImage = callUser.userImage,
                    opponentName = callUser.userName,
                    categoryData = x,
                    callId = callUser.callId
                )
                CallBottomSheet.instance(ratingSheetModel).show(activity.supportFragmentManager, null)
            })
        }
        starsValue ?: return

        // Launched on BaseUI's scope rather than viewModelScope, so clearing this view model does
        // not cancel this launch.
        BaseUI.instance.getScope().launch {
            makeApiCall(
                request = {
                    apiService.sendFeedback(
                        SendFeedbackRequestModel(
                            feedback = starsValue,
                            sessionId = sessionId
                        )
                    )
                }
            ) {
                // Only a successful result updates the wallet; every other result is ignored.
                when (it) {
                    is ResultWrapper.OnSuccess<*> -> {
                        (it.data as? WalletBreakUpInterface)?.let { walletBreakUpData ->
                            User.defaultUser.walletBreakUp = walletBreakUpData.getWalletBreakUp()
                        }
                        Unit
                    }

                    else -> {}
                }
                it
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Unregisters the observer added in init; when none was added, nothing is removed.
        sseObserver?.let {
            sseManager.removeObserver(it)
        }
    }

    /**
     * observeSseActions may return null, and only a returned observer is added to the SSE manager
     * and kept for onCleared.
     */
    init {
        // Listen for buddy SSE actions while this view model is alive
        sseObserver = BuddyManager.observeSseActions(
            this.viewModelScope,
            ::handleSseEvent
        )?.also {
            sseManager.addObserver(it)
        }
    }
}
