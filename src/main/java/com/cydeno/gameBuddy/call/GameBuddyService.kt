/*
 * Runs a voice call session with a buddy over an Agora channel as a foreground LifecycleService,
 * driven both by Intent actions sent to onStartCommand and by call events arriving over SSE.
 * onCreate goes foreground with a connecting notification, holds a partial wake lock, starts
 * engine initialisation in serviceJob, switches off the manager's SSE setting and registers this
 * service's own action and call observers. Call events pass through handleSseEvent to the match,
 * start, end, abandon and no-match handlers, and each event is then forwarded to BuddyManager.
 * Call, mic and SSE state is published through companion LiveData shared by every instance.
 * Subclasses extend behaviour through open hooks, several marked CallSuper, and onDestroy tears
 * down the engine, observers and notification, then releases the wake lock.
 */
package com.cydeno.gameBuddy.call

import android.content.Intent
import android.os.PowerManager
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.centralSSE.TopicObserverState
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PerformUnblockedActivityAction
import com.velvonix.tictokgame.utils.ShowGenericNotification
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.agora.AgoraChatHelper
import com.cydeno.gameBuddy.agora.AgoraRtcEventListener
import com.cydeno.gameBuddy.agora.MicStatus
import com.cydeno.gameBuddy.data.model.RatingSheetModel
import com.cydeno.logger.WLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * buddyType is passed to both notification builders, and startMode is returned unchanged from
 * every onStartCommand call as the service's restart mode.
 */
open class GameBuddyService(private val buddyType: BuddyType, private val startMode: Int) : LifecycleService(), AgoraRtcEventListener {
    /**
     * Guards the Start action so that onStartAction runs at most once per service instance;
     * onDestroy resets it.
     */
    private var isStarted = false
    /**
     * Assigned in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var agoraHelper: AgoraChatHelper
    private val sseManager: BuddySSEManager = BuddyManager.sseManager
    val notificationManager = BuddyManager.notificationManager
    /**
     * Set only by onCallStarted. While it is null, handleEndCall shows no rating sheet, even when
     * one is requested.
     */
    private var currentCall: SSECallEvent.StartCall? = null
    /**
     * Holds the engine initialisation coroutine so that joinAgoraChannel can join it and never
     * call into the engine before initializeEngine has finished.
     */
    private var serviceJob: Job? = null
    private var wakeLock : PowerManager.WakeLock? = null
    companion object {
        /**
         * These live in the companion, so they outlive a single service instance and are shared by
         * all of them. The service updates them with postValue, so they can be written from any
         * thread, and observers receive the latest value on the main thread.
         */
        internal val callStateLiveData = MutableLiveData<BuddyManager.CurrentCallState>(BuddyManager.CurrentCallState.NotInitialised)
        internal val localMicStatusLiveData = MutableLiveData<MicStatus>(MicStatus.UNMUTE)
        internal val oppMicStatusLiveData = MutableLiveData<MicStatus>(MicStatus.UNMUTE)
        internal val sseConnectedLiveData = MutableLiveData<BuddyManager.SSEConnectedState>(BuddyManager.SSEConnectedState.NotInitialised)

        val callState: LiveData<BuddyManager.CurrentCallState>
            get() = callStateLiveData

        val localMicStatus: LiveData<MicStatus>
            get() = localMicStatusLiveData

        val oppMicStatus: LiveData<MicStatus>
            get() = oppMicStatusLiveData

        val sseConnectedState: LiveData<BuddyManager.SSEConnectedState>
            get() = sseConnectedLiveData
    }

    /**
     * leaveChannel is launched in lifecycleScope and not awaited, so clearSession runs before the
     * leave has necessarily completed. Overrides must call super.
     */
    @CallSuper
    protected open fun handleTerminalState() {
        lifecycleScope.launch {
            agoraHelper.leaveChannel()
        }
        BuddyManager.clearSession()
    }

    /**
     * Resets the published call state to NotInitialised and cancels the notification before
     * handing the actual close to BuddyManager together with the source, which is only logged
     * here.
     */
    fun closeService(callerType: BuddyManager.CloseServiceSource) {
        WLogger.forest.tag("GameBuddyService").logDebug { "closeService: called by $callerType ${this@GameBuddyService}" }
        setCallState(BuddyManager.CurrentCallState.NotInitialised)
        notificationManager.cancelNotification()
        BuddyManager.closeService(callerType)
    }

    override fun onCreate() {
        super.onCreate()
        WLogger.forest.tag("GameBuddyService").logDebug { "onCreate() called ${this@GameBuddyService}" }
        BuddyManager.trackEvent("buddy_service_started")
        // Called immediately so that the service is in the foreground with the connecting
        // notification before any slower setup begins.
        startForeground(notificationManager.notificationId, notificationManager.buildConnectingNotification(buddyType))
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // A partial wake lock keeps the CPU running while the screen is off. It is acquired
        // without a timeout and is only released in onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GameBuddyService::lock")
        wakeLock?.acquire()
        agoraHelper = AgoraChatHelper(this)
        // ReadyToConnect is posted only after the engine has initialised and both mic states have
        // been reset, so observers never see it for an uninitialised engine.
        serviceJob = lifecycleScope.launch {
            agoraHelper.initializeEngine(this@GameBuddyService)
            resetMicStates()
            setCallState(BuddyManager.CurrentCallState.ReadyToConnect(BuddyManager.getConnectingBuddyDetails()))
        }
        // Turned back on in onDestroy.
        sseManager.setSSEEnabled(false)
        observeSSE()
    }

    /**
     * Registers the action observer first and then the call observer inside one coroutine. Success
     * is posted only when both report TopicObserverState.Success. For example, if the action
     * observer succeeds and the call observer does not, Failed is posted.
     */
    private fun observeSSE() {
        lifecycleScope.launch {
            val actionResult =
                sseManager.observeActionSSE(lifecycleScope) {
                    when (it) {
                        is SSEActionEvent.BlockUser -> closeService(BuddyManager.CloseServiceSource.SSEActionBlock)
                        // Offline is matched by equality rather than with is, so it is a single
                        // object, unlike the other cases.
                        SSEActionEvent.Offline -> onOfflineRequested(BuddyManager.CloseServiceSource.SSEActionMarkOffline)
                        is SSEActionEvent.ShowNotification ->
                            EventX.post(
                                ShowGenericNotification(
                                    BaseUI.instance.application,
                                    it.notificationModel,
                                    9923456,
                                ),
                            )
                    }
                }
            // Passing a function reference routes every SSE call event through handleSseEvent,
            // which is the same path the StartCall intent takes.
            val callsResult = sseManager.addCallObserver(lifecycleScope, ::handleSseEvent)
            WLogger.forest.tag("GameBuddyService").logDebug { "SSE observer response actionObserverResult:$actionResult, callObserverResult:$callsResult  $this" }
            if (actionResult == TopicObserverState.Success && callsResult == TopicObserverState.Success) {
                sseConnectedLiveData.postValue(BuddyManager.SSEConnectedState.Success)
            } else {
                sseConnectedLiveData.postValue(BuddyManager.SSEConnectedState.Failed)
            }
        }
    }

    /**
     * An intent that is null or has no action does nothing, and the action is tracked before it is
     * dispatched.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        super.onStartCommand(intent, flags, startId)
        WLogger.forest.tag("GameBuddyService").logDebug { "onStartCommand() called with: intent = $intent, flags = $flags, startId = $startId\" ${this@GameBuddyService}" }
        intent?.let { safeIntent ->
            safeIntent.action?.let {
                val action = BuddyIntentAction.fromType(it)
                val trackingData = mutableMapOf("UserAction" to action.name)
                BuddyManager.trackEvent("buddy_user_click_actions", trackingData)
                when (action) {
                    BuddyIntentAction.StartCall -> handleStartCallIntent(safeIntent)
                    BuddyIntentAction.Start -> {
                        // Any Start intents that follow the first are ignored until the service is
                        // destroyed.
                        if (!isStarted) {
                            onStartAction(safeIntent)
                            isStarted = true
                        }
                    }

                    BuddyIntentAction.CallInitiatedByGuest -> onCallInitiatedByGuest(safeIntent)
                    BuddyIntentAction.ToggleOppMic -> {
                        // If the extra is missing, it defaults to false, which unmutes the remote
                        // audio.
                        val isMuted = safeIntent.getBooleanExtra("opp_mic_state", false)
                        trackingData["opp_mic_state"] = isMuted.toString()
                        setOppMicMuted(isMuted)
                    }

                    BuddyIntentAction.ToggleMute -> {
                        val isMuted = safeIntent.getBooleanExtra("mute_state", false)
                        trackingData["mute_state"] = isMuted.toString()
                        setLocalMicMuted(isMuted)
                    }

                    BuddyIntentAction.EndCall -> {
                        // The rating sheet appears only if this extra is true and a call has
                        // started.
                        val shouldShowRate = safeIntent.getBooleanExtra("showRatingDialog", false)
                        handleEndCall(currentCall, shouldShowRate)
                    }

                    BuddyIntentAction.JoinAgora -> handleJoinAgoraIntent(safeIntent)
                }
            }
        }
        return startMode
    }

    open fun onStartAction(intent: Intent) {
    }

    open fun onCallInitiatedByGuest(intent: Intent) {
    }

    /**
     * When the extra is missing, nothing happens. When it is present, the data goes through
     * handleSseEvent, so it also reaches BuddyManager.postCallEvent just like an SSE StartCall.
     */
    private fun handleStartCallIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        val startCallData = intent.getParcelableExtra<SSECallEvent.StartCall>("startCallData")
        startCallData?.let {
            handleSseEvent(it)
        }
    }

    /**
     * Joins the channel directly, with no consent check, using the match data carried in the
     * intent.
     */
    private fun handleJoinAgoraIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        val startCallData = intent.getParcelableExtra<SSECallEvent.MatchFound>("matchFoundData")
        startCallData?.let {
            joinAgoraChannel(it.channelName, it.agoraId, it.token)
        }
    }

    /**
     * The base version only opens the rating sheet. It neither leaves the channel nor stops the
     * service. The activity start is posted through EventX as a PerformUnblockedActivityAction, so
     * it runs with whatever activity that handler supplies.
     */
    @CallSuper
    open fun handleEndCall(
        call: SSECallEvent.StartCall?,
        showRatingDialog: Boolean,
    ) {
        val currentCall = call
        if (currentCall != null && showRatingDialog) {
            EventX.post(
                PerformUnblockedActivityAction { activity ->
                    activity.startActivity(
                        RatingBottomSheetActivity.createIntent(
                            activity,
                            RatingSheetModel(
                                imageUrl = currentCall.callerDetails.imageUrl,
                                rating = currentCall.callerDetails.rating,
                                title = currentCall.callerDetails.name,
                                callId = currentCall.callId,
                                categoryData = currentCall.categoryData,
                            ),
                        ),
                    )
                },
            )
        }
    }

    /**
     * Dispatches to the handler for the event type, then forwards every event to
     * BuddyManager.postCallEvent after that handler has returned.
     */
    fun handleSseEvent(it: SSECallEvent) {
        when (it) {
            is SSECallEvent.Abandoned -> {
                WLogger.forest.tag("GameBuddyService:SSE").logDebug { "Abandoned: $it" }
                onAbandoned()
            }

            is SSECallEvent.EndCall -> {
                WLogger.forest.tag("GameBuddyService:SSE").logDebug { "EndCall: $it" }
                // An EndCall from SSE always asks for the rating sheet, which still depends on
                // currentCall being set.
                handleEndCall(currentCall, true)
            }

            is SSECallEvent.MatchFound -> {
                WLogger.forest.tag("GameBuddyService:SSE").logDebug { "MatchFound: $it" }
                handleMatchFound(it)
            }

            is SSECallEvent.NoMatchFound -> {
                WLogger.forest.tag("GameBuddyService:SSE").logDebug { "NoMatchFound: $it" }
                handleNoMatchFound()
            }

            is SSECallEvent.StartCall -> {
                WLogger.forest.tag("GameBuddyService:SSE").logDebug { "StartCall: $it" }
                onCallStarted(it)
            }
        }
        BuddyManager.postCallEvent(it)
    }

    @CallSuper
    open fun onAbandoned() {
        BuddyManager.dismissNotification()
    }

    /**
     * Sets both mic states to unmuted in LiveData and in the engine, records the call, and
     * publishes Connected. Calling startForeground again with the same notification id replaces
     * the connecting notification with the in-call one.
     */
    @CallSuper
    open fun onCallStarted(data: SSECallEvent.StartCall) {
        setLocalMicMuted(false)
        setOppMicMuted(false)
        agoraHelper.unmuteMic()
        agoraHelper.setRemoteAudioMuted(false)
        this.currentCall = data
        setCallState(
            BuddyManager.CurrentCallState.Connected(
                data.callerDetails,
                data.sessionId,
                data.callId,
                data.categoryData,
                data.profileDetails,
            ),
        )
        startForeground(
            notificationManager.notificationId,
            notificationManager.buildInCallNotification(
                data.callerDetails.name,
                data.callerDetails.startTime,
                buddyType,
            ),
        )
    }

    /**
     * The buddy details are stored first, so that the Connecting state posted by joinAgoraChannel
     * carries them. A match that needs consent is handed to BuddyManager; otherwise the channel is
     * joined immediately.
     */
    private fun handleMatchFound(found: SSECallEvent.MatchFound) {
        val buddyManager = BuddyManager
        BuddyManager.trackEvent("game_buddy_is_consent_required", mutableMapOf("Type" to "${found.isConsentRequired}"))
        found.buddyData?.let {
            buddyManager.setConnectingBuddyDetails(BuddyManager.ConnectingBuddyDetails(it.name, it.imageUrl))
        }
        if (found.isConsentRequired) {
            buddyManager.handleMatchFound(found, "SSE_Packet")
        } else {
            joinAgoraChannel(found.channelName, found.agoraId, found.token)
        }
    }

    @CallSuper
    open fun handleNoMatchFound() {
        val manager = BuddyManager
        manager.dismissNotification()
        manager.clearSession()
    }

    /**
     * The steps run in this order: post Connecting, wait for engine initialisation, unmute, join,
     * then mute both the remote audio and the local mic. The call therefore starts silent in both
     * directions until onCallStarted unmutes it. Only the engine is muted here; the mic LiveData
     * values are left as they are.
     */
    private fun joinAgoraChannel(
        channelName: String,
        agoraId: Int,
        token: String,
    ) {
        lifecycleScope.launch {
            setCallState(BuddyManager.CurrentCallState.Connecting(BuddyManager.getConnectingBuddyDetails()))
            // Wait for the engine initialisation started in onCreate
            serviceJob?.join()
            agoraHelper.unmuteMic()
            agoraHelper.joinChannel(channelName, token, agoraId)
            agoraHelper.setRemoteAudioMuted(true)
            agoraHelper.muteMic()
        }
    }

    /**
     * Only tracks the event and logs it; the call state is unchanged.
     */
    override fun onJoinChannelSuccess(
        channel: String?,
        uid: Int,
        elapsed: Int,
    ) {
        BuddyManager.trackEvent("agora_join_success")
        WLogger.forest.tag("GameBuddyService:AGORA").logDebug { "onJoinChannelSuccess" }
    }

    override fun onUserJoined(uid: Int) {
        WLogger.forest.tag("GameBuddyService:AGORA").logDebug { "onOppJoinChannel" }
    }

    override fun onUserOffline(uid: Int) {
        WLogger.forest.tag("GameBuddyService:AGORA").logDebug { "onOppLeftChannel" }
    }

    /**
     * Clears the session but does not stop the service itself. Overrides must call super.
     */
    @CallSuper
    override fun onConnectionLost() {
        val manager = BuddyManager
        manager.trackEvent("agora_leave_channel")
        WLogger.forest.tag("GameBuddyService:AGORA").logDebug { "onLeaveChannel" }
        manager.clearSession()
    }

    /**
     * Every engine error is treated as fatal to the call: a decline broadcast of type AGORA_ERROR
     * is sent and the call is ended with a rating request.
     */
    override fun onError(err: Int) {
        WLogger.forest.tag("GameBuddyService:AGORA").logDebug { "onError: err:$err" }
        val buddyManager = BuddyManager
        buddyManager.trackEvent("agora_error_received", mutableMapOf("code" to "$err"))
        buddyManager.sendDeclineBroadcast(this, BuddyManager.DeclineType.AGORA_ERROR)
        handleEndCall(currentCall, true)
    }

    /**
     * Keeps the engine's mic and the published localMicStatus in step.
     */
    private fun setLocalMicMuted(isMuted: Boolean) {
        if (isMuted) {
            agoraHelper.muteMic()
            localMicStatusLiveData.postValue(MicStatus.MUTE)
        } else {
            agoraHelper.unmuteMic()
            localMicStatusLiveData.postValue(MicStatus.UNMUTE)
        }
    }

    protected open fun onOfflineRequested(callerType: BuddyManager.CloseServiceSource) {
    }

    /**
     * Because postValue is used, several calls made in quick succession may reach observers as
     * only the last value.
     */
    fun setCallState(callState: BuddyManager.CurrentCallState) {
        callStateLiveData.postValue(callState)
    }

    override fun onDestroy() {
        super.onDestroy()
        isStarted = false
        val manager = BuddyManager
        manager.trackEvent("buddy_service_closed")
        WLogger.forest.tag("GameBuddyService").logDebug { "onDestroy ${this@GameBuddyService}" }
        setCallState(BuddyManager.CurrentCallState.NotInitialised)
        // runBlocking holds the main thread until the engine is destroyed, so the teardown steps
        // that follow run only after the engine is gone.
        runBlocking {
            agoraHelper.destroy(true)
        }
        sseManager.removeObservers()
        notificationManager.dismiss()
        sseManager.setSSEEnabled(true)
        serviceJob?.cancel()
        serviceJob = null
        // Set synchronously rather than posted, which works because onDestroy runs on the main
        // thread.
        sseConnectedLiveData.value = BuddyManager.SSEConnectedState.NotInitialised
        manager.clearSession()
        // wakeLock is null if onCreate never reached the acquire, and the safe call then skips the
        // release.
        wakeLock?.release()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        WLogger.forest.tag("GameBuddyService").logDebug { "onTaskRemoved called: $rootIntent ${this@GameBuddyService}" }
    }

    /**
     * Sets both directions to unmuted in the engine and in LiveData once the engine is ready.
     */
    private fun resetMicStates() {
        setLocalMicMuted(false)
        setOppMicMuted(false)
    }

    /**
     * Keeps the engine's remote audio and the published oppMicStatus in step.
     */
    private fun setOppMicMuted(isMuted: Boolean) {
        if (isMuted) {
            agoraHelper.setRemoteAudioMuted(true)
            oppMicStatusLiveData.postValue(MicStatus.MUTE)
        } else {
            agoraHelper.setRemoteAudioMuted(false)
            oppMicStatusLiveData.postValue(MicStatus.UNMUTE)
        }
    }
}
