package com.cydeno.gameBuddy

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.velvonix.tictokgame.AgoraSODownloader
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.RequirePermissionsHelper
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.isAppInForeground
import com.velvonix.tictokgame.utils.isServiceRunning
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.gameBuddy.agora.MicStatus
import com.cydeno.gameBuddy.call.BuddyCallNotificationBroadcastReceiver
import com.cydeno.gameBuddy.call.BuddyCallPacketData
import com.cydeno.gameBuddy.call.BuddyIntentAction
import com.cydeno.gameBuddy.call.BuddyNotificationManager
import com.cydeno.gameBuddy.call.BuddySSEActionData
import com.cydeno.gameBuddy.call.BuddySSEManager
import com.cydeno.gameBuddy.call.BuddyType
import com.cydeno.gameBuddy.call.CallerDetails
import com.cydeno.gameBuddy.call.GameBuddyClient
import com.cydeno.gameBuddy.call.GameBuddyHost
import com.cydeno.gameBuddy.call.GameBuddyService
import com.cydeno.gameBuddy.call.ProfileDetails
import com.cydeno.gameBuddy.call.SSEActionEvent
import com.cydeno.gameBuddy.call.SSECallEvent
import com.cydeno.gameBuddy.data.GameBuddyApiService
import com.cydeno.gameBuddy.data.model.CategoryData
import com.cydeno.gameBuddy.ui.dialogs.AgoraSODownloadBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.Serializable
import kotlin.coroutines.resume

/**
 * Central manager for Game Buddy functionality.
 * This is the single point of contact for all Game Buddy operations.
 *
 * Usage Flow:
 * 1. Check if a buddy call is already ongoing
 * 2. Check if user has required permissions
 * 3. Download Agora assets
 * 4. If all prerequisites met, start the buddy service
 * 5. Wait for the SSE connection to be established
 */
@Suppress("ObjectLiteralToLambda", "unused")
object BuddyManager {

    /** Lazy loaded API Service.*/
    internal val apiService by lazy {
        // Lazy, so MainApiModule is first touched on the first API call.
        MainApiModule.getApiService(GameBuddyApiService::class.java)
    }

    /**
     * Permissions required for Buddy Call.
     * These permissions are required by GameBuddy for Buddy Call and might be different from the app's permissions.
     */
    private val requiredPermissions = listOf(
        PermissionHelper.Permissions.NOTIFICATION,
        PermissionHelper.Permissions.MICROPHONE,
        PermissionHelper.Permissions.PHONE_STATE
    )

    /** SSE Manager for handling SSE actions.*/
    internal val sseManager = BuddySSEManager()

    /** Notification Manager for handling notifications.*/
    val notificationManager = BuddyNotificationManager()

    /** Tells whether full-screen call notifications may be shown (the notification manager). */
    val fullScreenIntentHelper: BuddyNotificationManager get() = notificationManager

    /** Current Buddy Type (Host or Guest).*/
    var currentType: BuddyType? = null

    /** Call events received from call packets.*/
    private val callEventLiveData = MutableLiveData<Event<SSECallEvent>>()


    /** Buddy Session data.*/
    internal var sessionData = BuddySSEManager.SessionData()

    //region PUBLIC API METHODS

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Fetch assets
     * @param manager FragmentManager - used for fetching the assets
     * @param owner LifecycleOwner - Callback is used for tracking download progress
     * @return Boolean - Returns true if assets are downloaded, false otherwise
     */
    @Suppress("LABEL_NAME_CLASH")
    suspend fun downloadAssets(manager: FragmentManager, owner: LifecycleOwner): Boolean {
        // Suspends until the bottom sheet posts a result under the key
        // "AgoraSODownloadBottomSheet". The result is delivered only while the owner is at least
        // started, and a newer listener for the same key replaces this one.
        return suspendCancellableCoroutine { continuation ->
            manager.setFragmentResultListener("AgoraSODownloadBottomSheet", owner) { _, resultBundle ->
                val downloaded = resultBundle.getBoolean("isDownloaded", false)
                continuation.resume(downloaded)
            }
           // Shown only after the listener is registered, so a result posted right away is not
           // lost.
           AgoraSODownloadBottomSheet.show(manager)
        }
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Start [GameBuddyService] If all prerequisites are met.
     * This function should be called when the user is ready to connect.
     * @param activity FragmentActivity - used for checking permissions and downloading assets
     * @param manager FragmentManager - used for downloading assets and observing download progress
     * @param owner LifecycleOwner - used for observing data like SSE status, download progress etc.
     * @param type BuddyType - used to start the buddy service
     * @return PrerequisiteResult - Returns the result of the prerequisite checks
     */
    suspend fun handlePrerequisites(
        activity: FragmentActivity,
        manager: FragmentManager,
        owner: LifecycleOwner,
        type: BuddyType,
        openRequirePermissionSheet: Boolean = true
    ): PrerequisiteResult {
        // Check if any Buddy-call is already ongoing
        if (GameBuddyService.callStateLiveData.value is CurrentCallState.Connected) {
            // A null isHost, meaning no type has been set, takes the guest message.
            if (isHost() == true) {
                showToast(getStringFromHelper(R.string.e))
            } else {
                showToast(getStringFromHelper(R.string.d))
            }
            return PrerequisiteResult.AlreadyInCall
        }

        // Check if prerequisites are met

        // Verify All Permissions
        if (!requestPermissions(activity)) {
            // Each failing step returns early, in this order: running call, permissions, assets,
            // SSE. So checkSSE, which starts the buddy service, runs only after permissions are
            // granted and assets are downloaded.
            showToast(getStringFromHelper(R.string.H))
            return PrerequisiteResult.PermissionsDenied
        }

        // Verify Agora SO download
        if (!downloadAssets(manager, owner)) {
            showToast(getStringFromHelper(R.string.a))
            return PrerequisiteResult.DownloadFailed
        }

        // Lastly we need SSE connection to be established to make service working.
        if (!checkSSE(owner, type, openRequirePermissionSheet)) {
            // Reached after checkSSE has already called startBuddyService for this type.
            showToast(getStringFromHelper(com.velvonix.tictokgame.network.R.string.j))
            return PrerequisiteResult.SSEConnectionFailed
        }

        return PrerequisiteResult.Success
    }

    /**
     * The same prerequisite checks as [handlePrerequisites] (ongoing call, permissions, native
     * libraries, SSE), with the permission sheet shown when permissions are missing.
     */
    suspend fun checkPrerequisites(
        activity: FragmentActivity,
        manager: FragmentManager,
        owner: LifecycleOwner,
        type: BuddyType,
    ): PrerequisiteResult = handlePrerequisites(activity, manager, owner, type)

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Closes the buddy services when the user logs out.
     */
    fun closeServiceOnLogout() {
        closeService(CloseServiceSource.Logout)
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Cancels the call of the current session on the server.
     */
    fun cancelCall() {
        // Without a session id no request is made.
        sessionData.sessionId?.let {
            // Launched on BaseUI's scope, so the request outlives the caller.
            BaseUI.getScope().launch {
                cancelCallApi(it)
            }
        }
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Initiate a call to the host.
     * This is to be used after [handlePrerequisites] is successful.
     * And user is in waiting screen where its waiting to get connected.
     * @param maxWaitTime Long - Maximum time to wait for the call
     * @param sessionId String - The Session ID
     * @param connectingBuddyDetails ConnectingBuddyDetails - data shown on the waiting screen
     * Note: Currently, Game buddy exclusively supports one-on-one calls.
     */
    fun initiateGuestCall(maxWaitTime: Long, sessionId: String?, connectingBuddyDetails: ConnectingBuddyDetails) {
        // Set Session Id to track further things.
        sessionId?.let { setSessionId(it) }

        // Set before the service is started so the details are already in sessionData. A null
        // sessionId leaves any earlier id unchanged.
        setConnectingBuddyDetails(connectingBuddyDetails)

        val intent = Intent(BaseUI.getApplication(), GameBuddyClient::class.java).apply {
            action = BuddyIntentAction.CallInitiatedByGuest.type
            // maxWaitTime is sent as a Long extra under "maxWaitTime".
            putExtra("maxWaitTime", maxWaitTime)
        }
        // Start service to call the host
        startService(intent)
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Tracks the decline and, if a session exists:
     * 1. Clear the session using [clearSession].
     * 2. Send the decline to the server.
     * Currently, Game buddy exclusively supports one-on-one calls.
     */
    fun callDeclineApi(type: DeclineType) {
        // Logged before clearSession so the event still carries the current sessionId, buddy type
        // and category type.
        trackEvent("buddy_call_declined", mapOf("Type" to type.name))
        // The id is captured before clearSession replaces sessionData, so the request still gets
        // it. No session id means nothing is cleared and nothing is sent.
        sessionData.sessionId?.let { sessionId ->
            clearSession()
            // Decline the call
            BaseUI.getScope().launch(Dispatchers.IO) {
                // Runs on BaseUI's scope, so the request is not cancelled with the caller's
                // screen.
                com.cydeno.gameBuddy.callDeclineApi(sessionId, type)
            }
        }
    }

    /**
     * Send decline broadcast to the [BuddyCallNotificationBroadcastReceiver]
     */
    fun sendDeclineBroadcast(context: Context, declineType: DeclineType) {
        context.sendBroadcast(BuddyCallNotificationBroadcastReceiver.createDismissIntent(context, declineType))
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Sends the end call action to the running buddy service.
     * */
    fun endCall(showRatingDialog: Boolean = true) {
        // Any type other than HOST, including null, targets GameBuddyClient.
        val serviceClass =
            if (this.currentType == BuddyType.HOST) GameBuddyHost::class.java else GameBuddyClient::class.java
        // Skipped when the service is not running, because starting it only to deliver EndCall
        // would create it.
        if (isServiceRunning(serviceClass).not()) {
            return
        }
        val intent = Intent(BaseUI.getApplication(), serviceClass).apply {
            action = BuddyIntentAction.EndCall.type
            putExtra("showRatingDialog", showRatingDialog)
        }
        startService(intent)
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Used to check if:
     * - Whether User has required permissions
     * - Assets are downloaded
     *
     * This needs to be combined with check on SSE to verify if user can
     * call or receive the call
     */
    fun arePrerequisitesMet(activity: FragmentActivity): Boolean {
        // Permissions are checked only, never requested. Use handlePrerequisites to request them.
        val permissionsStatus = requiredPermissions.all {
            PermissionHelper.hasPermission(activity, it.manifestName)
        }

        // A null downloader counts as not downloaded.
        val assetsDownloaded = AgoraSODownloader.getInstance(BaseUI.getApplication())?.isDownloaded() ?: false

        return permissionsStatus && assetsDownloaded
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Posts the given call event to the observers of [getCallEvents].
     * @param e SSECallEvent? - The event to post, ignored when null
     */
    fun postCallEvent(e: SSECallEvent?) {
        // A null event is ignored. postValue may be called from any thread, but values posted
        // before the main thread runs are collapsed to the last one.
        e?.apply {
            this@BuddyManager.callEventLiveData.postValue(Event(this))
        }
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Set [ConnectingBuddyDetails] so that it can be used in the service or any other place
     * for the sake of Connecting status
     */
    fun setConnectingBuddyDetails(connectingBuddyDetails: ConnectingBuddyDetails) {
        sessionData.connectingBuddyData = connectingBuddyDetails
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Set session id in [BuddySSEManager.SessionData]
     * to track further things.
     */
    fun setSessionId(sessionId: String) {
        sessionData.sessionId = sessionId
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Validates a call packet and handles the resulting call event.
     */
    fun handleCallPacket(data: BuddyCallPacketData) {
        sseManager.validatePacketData(BaseUI.getScope(), data) { onSseCallEvent(it) }
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Handles the call events and performs actions accordingly.
     */
    fun onSseCallEvent(event: SSECallEvent) {
        when (event) {
            is SSECallEvent.MatchFound -> {
                // MatchFound reaching here is always tagged "Fcm_Packet", whoever calls
                // onSseCallEvent.
                handleMatchFound(event, "Fcm_Packet")
            }
            is SSECallEvent.StartCall -> {
                startCallService(event)
            }

            else -> {
                // unsupported
            }
        }
    }


    //endregion

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Get the current call status in the form of [LiveData].
     * [CurrentCallState] is used to get all details related to connecting/connected buddy.
     * */
    fun getCurrentCallState(): LiveData<CurrentCallState> {
        return GameBuddyService.callStateLiveData
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Get the callback for oppMicStatusLiveData
     */
    /** The other side's mic status, as a property. */
    val oppMicStatusLiveData: LiveData<MicStatus>
        @JvmName("oppMicStatusLiveData") get() = GameBuddyService.oppMicStatusLiveData

    fun getOppMicStatusLiveData(): LiveData<MicStatus> {
        return GameBuddyService.oppMicStatusLiveData
    }

    fun getMicStatusLiveData(): LiveData<MicStatus> {
        return GameBuddyService.localMicStatusLiveData
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Call events posted through [postCallEvent].
     */
    fun getCallEvents(): LiveData<Event<SSECallEvent>> {
        return callEventLiveData
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * What we need or the required data for preparing waiting screen UI
     * [waitingData][ConnectingBuddyDetails]
     */
    fun getConnectingBuddyDetails(): ConnectingBuddyDetails? {
        return sessionData.connectingBuddyData
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Get Session id
     */
    fun getSessionId(): String? {
        return sessionData.sessionId
    }

    /**
     * PUBLIC API METHODS - for clarity on what methods are open to others
     * Used to check if Notification is active. That can be used to check
     * full screen intent is allowed or not.
     * @return Boolean - true if notification is active, false otherwise
     */
    @RequiresApi
    fun isNotificationActive(): Boolean {
        return notificationManager.canUseFullScreenIntent()
    }

    /**
     * Handle call from push notification
     */
    fun handleMatchFound(data: SSECallEvent.MatchFound, source: String) {
        // Only consent-required matches that carry an expiry timestamp are handled. Anything else
        // is dropped silently.
        if (data.isConsentRequired) {
            data.buddyData?.expiryTimeStamp?.let {
                val currentTimeMillis = ServerTime.getServerTimeMillis()
                // Compared with server time rather than the device clock. A timestamp equal to the
                // current time counts as expired and is only tracked.
                if (it > currentTimeMillis) {
                    // A GUEST gets no incoming-call notification. A HOST or a null type does.
                    if (currentType != BuddyType.GUEST) {
                        notificationManager.showIncomingCall(data, source)
                    }
                } else {
                    trackEvent(
                        "time_expire_packet_received_late",
                        mapOf("Type" to source)
                    )
                }
            }
        }
    }

    /**
     * Start call on ringing, only while the app is in foreground
     */
    fun startCallService(call: SSECallEvent.StartCall) {
        // Outside the foreground the StartCall event is dropped, with no retry.
        if (isAppInForeground()) {
            val intent = Intent(BaseUI.getApplication(), GameBuddyHost::class.java).apply {
                action = BuddyIntentAction.StartCall.type
                putExtra("startCallData", call)
            }
            startService(intent)
        }
    }

    /**
     * Handle Start of Buddy Service
     * Start specific Buddy Service based on the type of Buddy
     */
    fun startBuddyService(buddyType: BuddyType) {
        // Set before starting, so endCall, toggleMute and toggleOppMic later target the same
        // service class.
        currentType = buddyType
        val intent = when (buddyType) {
            BuddyType.HOST -> {
                GameBuddyHost.createIntent(BaseUI.getApplication())
            }

            BuddyType.GUEST -> {
                GameBuddyClient.createIntent(BaseUI.getApplication())
            }
        }
        startService(intent)
    }

    /**
     * Check if Buddy is Host or Guest
     */
    fun isHost(): Boolean? {
        // Null while no type has been set, not false.
        return currentType?.let {
            it == BuddyType.HOST
        }
    }

    /**
     * Send the ring status of the session to the server.
     */
    fun sendRingStatusToServer(sessionId: String) {
        BaseUI.getScope().launch {
            sendRingStatusRequest(sessionId)
        }
    }

    /**
     * Ask the host service to join Agora for the found match
     */
    fun joinAgora(data: SSECallEvent.MatchFound) {
        val intent = Intent(BaseUI.getApplication(), GameBuddyHost::class.java).apply {
            action = BuddyIntentAction.JoinAgora.type
            putExtra("matchFoundData", data)
        }
        startService(intent)
    }

    /**
     * STRINGS & TOASTS
     * */

    fun showToast(message: String) {
        CydenoToast.makeToast(BaseUI.getApplication(), message, 0).show()
    }

    /**
     * Observer SSE Actions
     * ```
     * private fun observeSseActions() {
     *  BuddyManager.observeSseActions(viewLifecycleOwner.lifecycleScope) { action ->
     *     when (action) {
     *       else -> {
     *       // Do nothing for now
     *       }
     *     }
     *    }
     * }
     * ```
     *
     * */
    fun observeSseActions(
        scope: CoroutineScope,
        doOnObserve: (SSEActionEvent) -> Unit
    ): SSEObserver<BuddySSEActionData>? {
        return sseManager.getActionObserver(scope, doOnObserve)
    }

    fun toggleHostOffline() {
        // Has no effect unless the current type is HOST.
        if (currentType == BuddyType.HOST) {
            closeService(CloseServiceSource.HostToggleOffline)
        }
    }

    fun toggleMute(isMuted: Boolean) {
        val serviceClass =
            if (this.currentType == BuddyType.HOST) GameBuddyHost::class.java else GameBuddyClient::class.java
        // Same guard as endCall: the mute action is only sent to a service that is already
        // running.
        if (isServiceRunning(serviceClass).not()) {
            return
        }
        val intent = Intent(BaseUI.getApplication(), serviceClass).apply {
            action = BuddyIntentAction.ToggleMute.type
            putExtra("mute_state", isMuted)
        }
        startService(intent)
    }

    fun toggleOppMic(isMuted: Boolean) {
        val serviceClass =
            if (this.currentType == BuddyType.HOST) GameBuddyHost::class.java else GameBuddyClient::class.java
        // Same guard as endCall: the mic action is only sent to a service that is already running.
        if (isServiceRunning(serviceClass).not()) {
            return
        }
        val intent = Intent(BaseUI.getApplication(), serviceClass).apply {
            action = BuddyIntentAction.ToggleOppMic.type
            putExtra("opp_mic_state", isMuted)
        }
        startService(intent)
    }

    private fun startService(intent: Intent) {
        // From Android O the started service has to call startForeground shortly after, or the
        // system stops the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) BaseUI.getApplication().startForegroundService(
            intent
        )
        else BaseUI.getApplication().startService(intent)
    }

    /**
     * Private-Methods
     */

    private suspend fun requestPermissions(activity: FragmentActivity): Boolean {
        val permissionHelper = RequirePermissionsHelper(
            activity,
            requiredPermissions
        )

        return permissionHelper.checkAndRequestPermissions()
    }

    private suspend fun checkSSE(
        owner: LifecycleOwner,
        type: BuddyType,
        openRequirePermissionSheet: Boolean
    ): Boolean {
        // Start Buddy Service
        startBuddyService(type)

        // Suspends until sseConnectedLiveData emits. If the live data already holds a value, it is
        // delivered once the owner is at least started. If nothing is emitted, the call stays
        // suspended until the caller's coroutine is cancelled.
        val result = suspendCancellableCoroutine<Boolean> { continuation ->

            val observer = object : Observer<SSEConnectedState> {
                override fun onChanged(value: SSEConnectedState) {
                    // The live data can emit more than once; resume only the first time
                    if (!continuation.isActive) {
                        return
                    }
                    GameBuddyService.sseConnectedLiveData.removeObserver(this)
                    // With openRequirePermissionSheet false, the first emitted state resumes true,
                    // even Failed.
                    if (openRequirePermissionSheet.not()) {
                        continuation.resume(true)
                    } else {
                        when (value) {
                            is SSEConnectedState.Success, SSEConnectedState.NotInitialised -> {
                                continuation.resume(true)
                            }

                            SSEConnectedState.Failed -> {
                                continuation.resume(false)
                            }
                        }
                    }
                }
            }

            // Start observing with status callback
            GameBuddyService.sseConnectedLiveData.observe(owner, observer)

            // The observer removes itself on its first handled emission, and is also removed on
            // cancellation.
            continuation.invokeOnCancellation {
                // Stop observing when the coroutine is cancelled
                GameBuddyService.sseConnectedLiveData.removeObserver(observer)
            }
        }

        return result
    }

    /**
     * Stop both buddy services and track what triggered it
     */
    fun closeService(source: CloseServiceSource) {
        // Tracked before stopping, so the event still carries the current session fields.
        trackEvent(
            "close_service_triggered_by", mapOf(
                "source" to source.name,
            )
        )
        // Both services are stopped whatever currentType is. Stopping one that is not running has
        // no effect.
        stopService(GameBuddyHost::class.java)
        stopService(GameBuddyClient::class.java)
    }

    /**
     * Stop the service
     */
    private fun stopService(clazz: Class<*>) {
        val context = BaseUI.getApplication()

        val intent = Intent(context, clazz)

        BaseUI.getApplication().stopService(intent)
    }

    /** An event with no parameters. */
    fun logEvent(eventName: String) = trackEvent(eventName)

    fun trackEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        // Convert the map to an Array of Pairs for bundleOf
        val pairs = params.map { (key, value) -> key to value }.toTypedArray()
        val bundle = bundleOf(*pairs)

        // Centralize adding common info
        bundle.putString("sessionId", sessionData.sessionId)
        // A null currentType is logged as the string "null", because toString is called on the
        // null name.
        bundle.putString("buddyType", currentType?.name.toString())
        sessionData.connectingBuddyData?.hostCategoryType?.let {
            bundle.putString("type", it)
        }

        // Log the event
        Analytics.logEvent(eventName, bundle)
    }

    fun clearSession() {
        trackEvent("buddy_session_id_cleared")
        // sessionData is swapped for a new instance rather than edited field by field. The event
        // above still logs the old session id.
        sessionData = BuddySSEManager.SessionData()
    }

    /**
     * Dismiss the notification
     */
    fun dismissNotification() {
        notificationManager.clearCallNotifications()
    }

    fun showTopCallStrip() {
        // Logged at most once per sessionData instance, since the flag lives on that object and
        // clearSession replaces it.
        if (!sessionData.isTopBarEventFired) {
            trackEvent("top_call_strip_visible")
            sessionData.isTopBarEventFired = true
        }
    }

    // enums, sealed
    // Source that triggered closing the buddy services
    enum class CloseServiceSource {
        /**
         * Logged by name in closeService, so renaming a value changes the analytics data.
         */
        Logout,
        GuestAPIFailed,
        HostAPIFailed,
        SSEConnectionFailedToEstablish,
        APIGiveBlock,
        HostAPIMarkOffline,
        SSEActionMarkOffline,
        SSEActionBlock,
        HostToggleOffline,
        HostNudge,
        ClientEndCall,
        NMF
    }

    /**
     * When set, hostCategoryType is added as "type" to every event sent through trackEvent.
     */
    @Serializable
    data class ConnectingBuddyDetails(
        val name: String,
        val imageUrl: String? = null,
        val lottieUrl: String? = null,
        val hostCategoryType: String? = null
    )

    // enums, sealed
    sealed class PrerequisiteResult {
        /**
         * One result per step of handlePrerequisites, in the order the steps run.
         */
        data object Success : PrerequisiteResult()
        data object AlreadyInCall : PrerequisiteResult()
        data object PermissionsDenied : PrerequisiteResult()
        data object DownloadFailed : PrerequisiteResult()
        data object SSEConnectionFailed : PrerequisiteResult()
    }

    /**
     * handlePrerequisites blocks a new call only while this state is Connected.
     */
    @Serializable
    sealed class CurrentCallState {
        @Serializable
        data object NotInitialised : CurrentCallState()

        @Serializable
        data class Connecting(
            val connectingBuddyDetails: ConnectingBuddyDetails? = null
        ) : CurrentCallState()

        @Serializable
        data class ReadyToConnect(
            val connectingBuddyDetails: ConnectingBuddyDetails? = null
        ) : CurrentCallState()

        @Serializable
        data class Connected(
            val connectedBuddyData: CallerDetails,
            val sessionId: String,
            val callId: String,
            val categoryData: CategoryData,
            val profileDetails: ProfileDetails? = null
        ) : CurrentCallState()
    }

    /**
     * The name is logged as "Type" in callDeclineApi and the value is passed as is to
     * callDeclineRequest, so renaming changes both.
     */
    enum class DeclineType {
        DECLINE,
        TIME_EXPIRE,
        PERMISSION_FAILED,
        DOWNLOAD_AGORA_FAILED,
        SSE_ABANDONED,
        SSE_NO_MATCH_FOUND,
        AGORA_ERROR,
        IN_CALL,
        END_CALL_PACKET,
        OTHER
    }

    /**
     * checkSSE maps Success and NotInitialised to true and Failed to false.
     */
    sealed class SSEConnectedState {
        data object Success : SSEConnectedState()
        data object Failed : SSEConnectedState()
        data object NotInitialised : SSEConnectedState()
    }
}
