/*
 * Extends the shared baazi PlayerViewModel so that the game SDK, the Unity side and the hosting
 * activity can talk to each other. During construction it reads SSL keys and a base URL from the
 * SavedStateHandle, configures BaseUrlConfig and calls Kmm.init. It also registers a Communicator:
 * notifyResult sends ToUnity payloads to sendMessageToUnity and passes Generic ones to
 * handleGenericDataFromSdk, which decodes each payload and posts a one-shot Event on eventLiveData
 * for the activity, while requestData answers encrypt and decrypt requests synchronously. A
 * MediatorLiveData merges ping status and Unity state into a GameNetState, and that value is
 * collected and reported. Unity and IPC replies arrive through UnityReplyHandler, and init
 * registers with it; onGameExitOrClose unregisters.
 */
package com.cydeno.baazi.ui.Player

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.annotation.WorkerThread
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.DeviceIdInterceptor
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.GameNetState
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.remote.isAlwaysFalse
import com.velvonix.tictokgame.remote.isGateOffB
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.LogMessage
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.getSystemReadinessInfo as collectSystemReadinessInfo
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getAvailableHeapMb
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.recordException
import com.velvonix.tictokgame.utils.toJson
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.velvonix.tictokgame.view.tooltip.NudgeDataType
import com.cydeno.GameMode
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import com.cydeno.baazi.AutoClickAndFlingDetector
import com.cydeno.baazi.AutoClickAndFlingListener
import com.cydeno.baazi.ConfigHelper
import com.cydeno.baazi.IpcRequestType
import com.cydeno.baazi.UnityRequestType
import com.cydeno.baazi.MelvoNor
import com.cydeno.baazi.decryptSdkData
import com.cydeno.baazi.getApiEncryptionCallback
import com.cydeno.baazi.hashSdkData
import com.cydeno.baazi.ui.GameEngineActivity.Events
import com.cydeno.baazi.ui.newMatchMaking.result.MatchMakingResultFragment
import com.cydeno.gameBloc.Kmm
import com.cydeno.gameBloc.model.AddCurrencyModel
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.GameIdModel
import com.cydeno.gameBloc.model.GamePermissionResponse
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PING
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.StartBootSelectionDialog
import com.cydeno.gameBloc.model.TopBannerModel
import com.cydeno.gameBloc.model.UnityPermissionsRequest
import com.cydeno.gameBloc.model.UnitySendMessageModel
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.MelvoNorConfig
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.gameBloc.model.unityrequest.GenericApiRequestModel
import com.cydeno.gameBloc.model.unityrequest.RetryConfigs
import com.cydeno.gameBloc.platformcommunication.AppToSDKGenericSubType
import com.cydeno.gameBloc.platformcommunication.AppToSDKType
import com.cydeno.gameBloc.platformcommunication.Communicator
import com.cydeno.gameBloc.platformcommunication.DataReceivedFromSDKMetaData
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppSyncType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType
import com.cydeno.logger.WLogger
import com.cydeno.networkmodule.SSLPinningKeys
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.util.MemoryUsageLoggingHelper
import com.cydeno.util.UnityReplyHandler
import com.cydeno.util.UnityReplyResult
import com.cydeno.utilitymodule.SystemReadinessInfo
import com.cydeno.utilitymodule.Utils
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.OkHttpClient
import java.io.InterruptedIOException
import javax.inject.Named
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Construction fails with IllegalArgumentException when SSL_KEYS_DATA or BASE_URL is missing from
 * the SavedStateHandle, because init reads both through requireNotNull.
 */
class PlayerViewModel(savedStateHandle: SavedStateHandle) : com.cydeno.gameBloc.baazi.PlayerViewModel(), UnityReplyHandler.OnReplyReceived {
    /**
     * Plain flag written and read only through setStarted and isStarted; no other logic in this
     * class consults it.
     */
    private var isStarted = false
    /**
     * Holds the last value passed to setGameInBackgroundAllowed and is exposed read-only through
     * getNetworkStatusLiveData.
     */
    private val networkStatus = MutableLiveData<Boolean>()
    private val networkStatusLiveData: LiveData<Boolean> = networkStatus

    /**
     * The helper is built on viewModelScope, and every report it raises is tracked as
     * baazi_memory_usage, with the listener's Int placed under memory_interval_sec.
     */
    private var memoryUsageLogger = MemoryUsageLoggingHelper(
        viewModelScope,
        object : MemoryUsageLogListener {
            override fun logAnalyticsEvent(memoryLimit: Int) {
                trackEvent(eventName = "baazi_memory_usage", mapOf("memory_interval_sec" to memoryLimit))
            }
        }
    )

    /**
     * startMemoryLogging, pauseMemoryLogging and setMemoryLoggingEnabled only delegate to the
     * helper; the interval itself is set in openGameServerTable just before beginLogging.
     */
    fun startMemoryLogging() {
        memoryUsageLogger.startLogging()
    }
    fun pauseMemoryLogging() {
        memoryUsageLogger.onBackground()
    }

    /**
     * Passes the flag to stopLogging unchanged; MemoryUsageLoggingHelper decides what true or
     * false means.
     */
    fun setMemoryLoggingEnabled(enabledNext: Boolean) {
        memoryUsageLogger.stopLogging(enabledNext)
    }

    /**
     * The flag is sent as the string "true" or "false", not as a boolean value.
     */
    fun logAutoClickDetected(isFlingType: Boolean) {
        trackEvent(eventName = "auto_click_detected", mapOf("is_fling_type" to isFlingType.toString()))
    }

    /**
     * Single channel of one-shot commands that the activity observes through getEventLiveData;
     * every case in handleGenericDataFromSdk and showPrizeList posts here.
     */
    private val eventLiveData = MutableLiveData<Event<Events>>()
    /**
     * Both callbacks launch the suspend handler in viewModelScope without waiting for it, so the
     * log line, the emptyEvent reset and the analytics event follow straight after the launch.
     */
    val autoClickAndFlingDetector: AutoClickAndFlingDetector = AutoClickAndFlingDetector(object : AutoClickAndFlingListener {
        override fun onFlingTriggered() {
            viewModelScope.launch {
                autoFlingDetected()
            }
            WLogger.tag(tag).logInfo { "MaX fling touch limit passed" }
            // Setting null on emptyEvent gives observers a bare signal that an automated touch
            // pattern was detected.
            emptyEvent.value = null
            logAutoClickDetected(isFlingType = true)
        }

        override fun onClickTriggered() {
            viewModelScope.launch {
                autoClickDetected()
            }
            WLogger.tag(tag).logInfo { "MaX touch limit passed" }
            emptyEvent.value = null
            logAutoClickDetected(isFlingType = false)
        }
    })

    /**
     * Filled only by onIpcReply with the raw reply string. Assigning through value means
     * onIpcReply must be called on the main thread.
     */
    private val buddyCallStateUpdates = MutableLiveData<String>()
    val buddyCallState: LiveData<String> = buddyCallStateUpdates

    private val buddyMicStateUpdates = MutableLiveData<String>()
    val buddyMicState: LiveData<String> = buddyMicStateUpdates

    /** The local mic as last set: a muted mic, or one without the permission, ends multi-table mode. */
    fun setTableState(muted: Boolean, hasMicPermission: Boolean) {
        // For example, muted=false with hasMicPermission=true passes true; every other combination
        // passes false.
        setMultiTableMode(!muted && hasMicPermission)
    }

    private val tag = PlayerViewModel::class.java.simpleName

    /**
     * The Void? payload carries no data; the only value this class ever sets is null.
     */
    private val emptyEvent: SingleLiveEvent<Void?> = SingleLiveEvent()

    /**
     * replay = 3 means a new collector at once receives up to the three most recent messages.
     * Emitters and collectors both get the flow through getUnityDataMessages.
     */
    private val unityDataMessages = MutableSharedFlow<UnityDataMessage>(replay = 3)

    /**
     * The package qualifier selects the top-level function of the same name. An unqualified call
     * would resolve to this override and call itself.
     */
    override fun handleDisabledMicClick() {
        viewModelScope.launch(Dispatchers.Main) {
            com.cydeno.baazi.ui.Player.handleDisabledMicClick()
        }
    }

    /**
     * The heap reading runs on the IO dispatcher and is sent as a string, so 256 becomes "256".
     */
    fun sendHeapAnalyticEvent(eventName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val availableHeap = getAvailableHeapMb()
            trackEvent(eventName = eventName, mapOf("available_heap_in_MB" to availableHeap.toString()))
        }
    }

    /**
     * Logs the payload, then switches to IO and calls the four-argument sendMessageToUnity. That
     * overload takes json first and this ViewModel second, an argument order unlike this public
     * overload.
     */
    fun sendMessageToUnity(sceneName: String, methodName: String, json: String?) {
        WLogger.tag(tag).logInfo { "message sending to unity json - $json" }
        viewModelScope.launch(Dispatchers.IO) {
            sendMessageToUnity(json, this@PlayerViewModel, sceneName, methodName)
        }
    }

    private val gameNetStateLiveData = MediatorLiveData<GameNetState?>().apply {
        // Each source update pairs the new value with the other source's current value. For
        // example, a ping update while the last state is UnityLoaded and matchmaking is not native
        // UI yields GameNetState(ping, true). A null state gives false. postValue merges
        // back-to-back updates into the latest one.
        addSource(pingStatusLiveData.liveData) {
            postValue(
                GameNetState(
                    it,
                    isUnityReady((unityStateEventLiveData.value as com.cydeno.basemodule.base.Event<*>?)?.peek() as UnityState?)
                )
            )
        }
        // Here the Unity state comes from the incoming Event and the ping from the other source's
        // last value, cast to PING?.
        addSource(unityStateEventLiveData.liveData) {
            postValue(
                GameNetState(
                    pingStatusLiveData.liveData.value as PING?,
                    isUnityReady(it.peek() as UnityState?)
                )
            )
        }
    }

    init {
        // Disposing first resets any earlier monitors before click and fling monitoring start
        // again.
        stopAutoClickDetection()
        startAutoClickDetection()

        // Every SDK-to-app message enters through this object. notifyResult returns nothing, while
        // requestData must return its answer synchronously.
        setCommunicator(object : Communicator {
            override fun notifyResult(type: Int, subType: Int, data: String?) {
                // Non-null payloads are mirrored to EventX as a log message before dispatch.
                data?.apply {
                    EventX.post(LogMessage("onDataReceivedFromSDK", this))
                }
                // Any result of fromType other than Generic or ToUnity throws a RuntimeException
                // back to the caller of notifyResult.
                when (SDKToAppType.fromType(type)) {
                    SDKToAppType.Generic -> {
                        handleGenericDataFromSdk(subType, data)
                    }

                    SDKToAppType.ToUnity -> {
                        // The ToUnity payload is required: data!! throws on null, and malformed
                        // JSON throws out of decodeFromString.
                        val unitySendMessageModel: UnitySendMessageModel =
                            if (AppConfig.isLoggingEnabledParsingMainThread) {
                                // When the flag is on, the decode is timed, and the time is logged
                                // only if the parse ran on the main looper; otherwise the same
                                // decode runs untimed. handleGenericDataFromSdk repeats this
                                // pattern for each typed payload.
                                val start = System.currentTimeMillis()
                                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                                Utils.gameSDKJson.decodeFromString<UnitySendMessageModel>(data!!).also {
                                    if (isMainThread) {
                                        logMainThreadParsingTime(System.currentTimeMillis() - start)
                                    }
                                }
                            } else {
                                Utils.gameSDKJson.decodeFromString<UnitySendMessageModel>(data!!)
                            }
                        sendMessageToUnity(
                            unitySendMessageModel.sceneName,
                            unitySendMessageModel.methodName,
                            unitySendMessageModel.json
                        )
                    }

                    else -> throw RuntimeException("unknown type from kmm type:$type, subType:$subType, data:$data")
                }
            }

            // Encrypt requests are answered by hashSdkData and Decrypt requests by decryptSdkData,
            // both chosen by subType; unknown types throw instead of returning null.
            override fun requestData(type: Int, subType: Int, metaData: DataReceivedFromSDKMetaData): String? {
                EventX.post(LogMessage("onDataReceivedFromSDKSync", metaData.data))
                return when (SDKToAppSyncType.fromType(type)) {
                    SDKToAppSyncType.Encrypt -> {
                        hashSdkData(subType, metaData)
                    }

                    SDKToAppSyncType.Decrypt -> {
                        decryptSdkData(subType, metaData)
                    }

                    else -> throw RuntimeException("unknown type from kmm type:$type, subType:$subType, data:$metaData")
                }
            }
        })

        // A missing key fails fast with an IllegalArgumentException carrying this message.
        val sslPinningKeysData = requireNotNull(savedStateHandle.get<SSLPinningKeys>("SSL_KEYS_DATA")) {
            "Need SSLPinningKeys data"
        }

        val baseUrl = requireNotNull(savedStateHandle.get<String>("BASE_URL")) {
            "Provide BaseUrl in GameEngineActivity Intent"
        }

        // Reads the same BASE_URL key, so baseUrl and webBaseUrl always hold the same value here.
        val webBaseUrl = requireNotNull(savedStateHandle.get<String>("BASE_URL")) {
            "Provide BaseUrl in GameEngineActivity Intent"
        }

        // These must be set before Kmm.init, whose arguments read
        // BaseUrlConfig.getInstance().domain.
        BaseUrlConfig.getInstance().baseUrl = baseUrl
        BaseUrlConfig.getInstance().webBaseUrl = webBaseUrl

        // The timeout configurator comes from the Hilt singleton graph through
        // PlayerViewModelEntryPoint. DeviceIdInterceptor is added only when isGateOffB() is true;
        // otherwise null is passed as additionalInterceptors.
        Kmm.init(
            application = BaseUI.application,
            defaultHeaders = HashMap(MainApiModule.buildHeaders()),
            context = StringsHelper.context,
            baseUrl = MainApiModule.getBaseUrl(),
            defaultRequestBodyFieldProvider = GameMetaDataUtilityHelper,
            sslPinningKeysData = sslPinningKeysData,
            isGatePLevelInBaazi = true,
            gameConfigDefaultParsedCallback = DynamicStringFetchListener(),
            getApiEncryptionCallback = getApiEncryptionCallback(),
            initEncryption = InitEncryption(),
            getServerTimeCallback = ServerTime.getServerTimeMillis(),
            domainName = BaseUrlConfig.getInstance().domain,
            gameTimeoutConfigurator = EntryPoints.get(
                BaseUI.application,
                PlayerViewModelEntryPoint::class.java
            ).gameTimeoutConfigurator,
            additionalInterceptors = if (isGateOffB()) listOf(DeviceIdInterceptor()) else null
        )

        // Image downloads and collection run one after the other in a single coroutine. Collecting
        // a LiveData flow never completes on its own, so this coroutine lasts until viewModelScope
        // is cancelled.
        viewModelScope.launch {
            val imageUrls = ArrayList<ImageData>()
            // Only the matchmaking result screen's background images are prefetched.
            imageUrls.addAll(MatchMakingResultFragment.getBackgroundImages())
            downloadImageFromURLs(imageUrls)

            gameNetStateLiveData.asFlow().collect { handleGameNetState(it) }
        }
        // Paired with the unregister call in onGameExitOrClose.
        UnityReplyHandler.register(this)
    }

    /**
     * Null states, such as the null set in onCleared and onGameExitOrClose, are skipped. Each
     * non-null state is reported in its own coroutine.
     */
    fun handleGameNetState(newState: GameNetState?) {
        viewModelScope.launch {
            newState?.let { reportGameNetState(it) }
        }
    }

    /**
     * Dispatches generic SDK messages by subType. Most cases decode a typed payload and post an
     * Event, while several subtypes, and a null from fromSubType, do nothing. Payloads are
     * asserted with !! or requireNotNull, so a null or malformed body throws to the caller. The
     * exceptions are AnalyticEvent, DeepLinkWithoutExit and GetStaticGameData, which do not assert
     * the payload, and OpenPaymentBottomSheet, which catches parse errors.
     */
    fun handleGenericDataFromSdk(subType: Int, data: String?) {
        when (SDKToAppGenericSubType.fromSubType(subType)) {
            SDKToAppGenericSubType.AnalyticEvent -> {
                viewModelScope.launch {
                    sendSdkAnalyticEvent(data)
                }
            }

            SDKToAppGenericSubType.ShowTopBanner -> {
                val topBannerModel: TopBannerModel =
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val start = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        Utils.gameSDKJson.decodeFromString<TopBannerModel>(data!!).also {
                            if (isMainThread) {
                                logMainThreadParsingTime(System.currentTimeMillis() - start)
                            }
                        }
                    } else {
                        Utils.gameSDKJson.decodeFromString<TopBannerModel>(data!!)
                    }
                // Unlike the postValue calls in the other cases, setValue delivers synchronously
                // and requires this branch to run on the main thread.
                eventLiveData.setValue(Event(Events.UpdateTopBannerInfoHolder(topBannerModel)))
            }

            SDKToAppGenericSubType.HandleGameAllowance -> {
                // A null payload becomes an IllegalArgumentException here, and gameId!! below also
                // throws when the decoded model has no game id.
                val allowanceData = requireNotNull(data) { "HandleGameAllowance: data is null" }
                val gameAllowance: GameIdModel =
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val start = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        Utils.gameSDKJson.decodeFromString<GameIdModel>(allowanceData).also {
                            if (isMainThread) {
                                logMainThreadParsingTime(System.currentTimeMillis() - start)
                            }
                        }
                    } else {
                        Utils.gameSDKJson.decodeFromString<GameIdModel>(allowanceData)
                    }
                eventLiveData.postValue(Event(Events.HandleGameAllowance(gameAllowance.gameId!!)))
            }

            SDKToAppGenericSubType.OpenPaymentBottomSheet -> {
                // Malformed or blank payloads are reported and treated as absent
                val addCashModel: AddCurrencyModel? = data?.let {
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val start = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        // The blank check and both catches mirror the untimed branch below; only
                        // the parse-time logging differs.
                        val parsed: AddCurrencyModel? = if (!it.isBlank()) {
                            try {
                                Utils.gameSDKJson.decodeFromString<AddCurrencyModel?>(it)
                            } catch (e: SerializationException) {
                                recordException(e)
                                null
                            } catch (e: Exception) {
                                recordException(e)
                                null
                            }
                        } else {
                            null
                        }
                        if (isMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - start)
                        }
                        parsed
                    } else if (it.isBlank()) {
                        null
                    } else {
                        try {
                            Utils.gameSDKJson.decodeFromString<AddCurrencyModel?>(it)
                        } catch (e: SerializationException) {
                            recordException(e)
                            null
                        } catch (e: Exception) {
                            recordException(e)
                            null
                        }
                    }
                }
                // With no model, the amount is null and isPrimaryCurrency falls back to true. For
                // example, a blank payload opens the sheet for the primary currency with no preset
                // amount.
                eventLiveData.postValue(Event(Events.OpenPaymentBottomSheet(addCashModel?.amountToAdd, addCashModel?.isPrimaryCurrency ?: true)))
            }

            SDKToAppGenericSubType.FinishWithResult -> {
                // The raw payload goes back to the activity's caller under the key data; a null
                // payload throws before anything is posted.
                eventLiveData.postValue(Event(Events.FinishWithResult(Activity.RESULT_OK, bundleOf("data" to data!!))))
            }

            SDKToAppGenericSubType.FinishUnityActivity -> {
                val finishData = requireNotNull(data) { "data is null in FinishUnityActivity" }
                val melvoNorConfig: MelvoNorConfig =
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val start = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        Utils.gameSDKJson.decodeFromString<MelvoNorConfig>(finishData).also {
                            if (isMainThread) {
                                logMainThreadParsingTime(System.currentTimeMillis() - start)
                            }
                        }
                    } else {
                        Utils.gameSDKJson.decodeFromString<MelvoNorConfig>(finishData)
                    }
                // Only json and exitReason from the decoded MelvoNorConfig reach the activity.
                eventLiveData.postValue(Event(Events.FinishUnityActivity(melvoNorConfig.json, melvoNorConfig.exitReason)))
            }

            SDKToAppGenericSubType.GetUserFriendList -> Unit

            SDKToAppGenericSubType.DeepLinkWithoutExit -> {
                // A null payload posts nothing.
                data?.let { eventLiveData.postValue(Event(Events.OpenDeeplink(it))) }
            }
            SDKToAppGenericSubType.ContactPermission -> Unit
            SDKToAppGenericSubType.ShowUnityPopUp -> Unit
            SDKToAppGenericSubType.GamePermissionRequirement -> {
                val permissionsRequest: UnityPermissionsRequest =
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val start = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        Utils.gameSDKJson.decodeFromString<UnityPermissionsRequest>(data!!).also {
                            if (isMainThread) {
                                logMainThreadParsingTime(System.currentTimeMillis() - start)
                            }
                        }
                    } else {
                        Utils.gameSDKJson.decodeFromString<UnityPermissionsRequest>(data!!)
                    }
                // The response is sent only when onLocationFetched runs, and it carries just the
                // request's gameId and requestId under GamePermissionResponse.
                eventLiveData.postValue(Event(Events.RequestPermissions(permissionsRequest.isContactsRequired, permissionsRequest.isLocationRequired, onLocationFetched = {
                    val type = AppToSDKType.Generic.type
                    val responseSubType = AppToSDKGenericSubType.GamePermissionResponse.subType
                    val response = GamePermissionResponse(permissionsRequest.gameId, permissionsRequest.requestId)
                    val json = com.cydeno.corelib.Utils.selectJson(false, false)
                    sendDataToSdk(type, responseSubType, json.encodeToString(response))
                })))
            }

            SDKToAppGenericSubType.DecryptData -> Unit

            SDKToAppGenericSubType.GetStaticGameData -> {
                viewModelScope.launch {
                    val listener: ConfigHelper.ConfigHelperListener = MelvoNor.mConfigListener
                    val staticGameData = listener.getStaticGameData()
                    // A null result sends nothing back to the SDK for this request.
                    if (staticGameData != null) {
                        sendDataToSdk(
                            AppToSDKType.Generic.type,
                            AppToSDKGenericSubType.GameStaticDataResponse.subType,
                            staticGameData
                        )
                    }
                }
            }

            SDKToAppGenericSubType.StartBootSelectionDialog -> {
                val model: StartBootSelectionDialog =
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val start = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        Utils.gameSDKJson.decodeFromString<StartBootSelectionDialog>(data!!).also {
                            if (isMainThread) {
                                logMainThreadParsingTime(System.currentTimeMillis() - start)
                            }
                        }
                    } else {
                        Utils.gameSDKJson.decodeFromString<StartBootSelectionDialog>(data!!)
                    }
                // Copies the request fields unchanged into the event. The trailing lambda sends
                // the chosen boot config back to the SDK as JSON under StartBootSelectionResponse.
                eventLiveData.postValue(
                    Event(
                        Events.StartBootSelectionDialog(
                            model.gameId,
                            model.gameMode,
                            model.formatId,
                            model.matchmakingType,
                            model.gameEngine,
                            model.gamePlayJourneySessionId,
                            model.minBootCount,
                            model.maxBootCount,
                            model.userBootCount,
                            model.selectedBoot,
                            model.dialogTitle,
                            model.dialogSubtitle,
                        ) { gameBootConfig ->
                            sendDataToSdk(
                                AppToSDKType.Generic.type,
                                AppToSDKGenericSubType.StartBootSelectionResponse.subType,
                                gameBootConfig.toJson()
                            )
                        }
                    )
                )
            }

            SDKToAppGenericSubType.ChangeOrientation -> Unit

            // fromSubType yields null for unrecognised subtypes, and these are ignored here rather
            // than thrown as in notifyResult.
            null -> Unit
            SDKToAppGenericSubType.NONE -> Unit
            SDKToAppGenericSubType.GameBootListRequest -> Unit
        }
    }

    /**
     * The base handling runs first. The game-level audio nudge is then shown only when the
     * response sets showUnityNudge, and a heap reading is tracked as New_Game_Memory_Info.
     */
    override fun handleFindMatchSuccess(findMatchResponse: FindMatchModel, startTime: Long?) {
        super.handleFindMatchSuccess(findMatchResponse, startTime)

        if (findMatchResponse.showUnityNudge) {
            // GameMode.findByMode may return null, and then the nudge receives a null gameMode.
            AudioTooltip.showNudge(
                type = NudgeDataType.GAME_LEVEL,
                gameMode = GameMode.findByMode(userConfig.gameMode)?.serverMode,
                gameType = userConfig.gameType
            )
        }
        sendHeapAnalyticEvent("New_Game_Memory_Info")
    }

    /**
     * && binds tighter than ||, so the result is true for UnityStarted, or for UnityLoaded only
     * when matchmaking is not native UI; null and every other state give false.
     */
    fun isUnityReady(state: UnityState?): Boolean {
        return (state is UnityState.UnityStarted) || state is UnityState.UnityLoaded && !userConfig.matchMakingType.isNativeUI
    }

    /**
     * Leaves the mediator holding null instead of the last combined state.
     */
    override fun onCleared() {
        gameNetStateLiveData.value = null
    }

    /**
     * Each buddy reply is published unparsed to its own LiveData; assigning through value requires
     * the main thread.
     */
    override fun onIpcReply(response: String, requestType: IpcRequestType) {
        when (requestType) {
            IpcRequestType.BUDDY_CALL_STATE_UPDATE -> {
                buddyCallStateUpdates.value = response
            }

            IpcRequestType.BUDDY_MIC_STATE_UPDATE -> {
                buddyMicStateUpdates.value = response
            }
        }
    }

    /**
     * The base exit runs first; then the combined state is cleared, touch detection is disposed
     * and the init registration with UnityReplyHandler is undone.
     */
    override fun onGameExitOrClose() {
        super.onGameExitOrClose()
        gameNetStateLiveData.value = null
        autoClickAndFlingDetector.dispose()
        UnityReplyHandler.unregister(this)
    }

    /**
     * Running the base call inside viewModelScope means it is dropped once the scope is cancelled.
     */
    override fun stopRetryUnityFlow(gameTableId: Int) {
        viewModelScope.launch {
            super.stopRetryUnityFlow(gameTableId)
        }
    }

    override fun canExitGame(): Boolean {
        return super.canExitGame()
    }

    /**
     * SSL peer verification failures also launch the no-argument logException, and are then
     * reported like any other error. Timeouts, checked on the throwable and on its direct cause,
     * return early, with a stack trace printed only under the isAlwaysFalse gate. Null values are
     * removed from customKeys, so {a=1, b=null} becomes {a=1}.
     */
    override fun logException(throwable: Throwable, data: Map<String, Any?>?) {
        if (throwable is SSLPeerUnverifiedException) {
            viewModelScope.launch {
                logException()
            }
        }
        if (isTimeoutException(throwable) || isTimeoutException(throwable.cause)) {
            if (isAlwaysFalse()) {
                throwable.printStackTrace()
            }
            return
        }
        EventX.post(
            CrashlyticsEventLogError(
                error = throwable,
                customKeys = data?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap()
            )
        )
    }

    /**
     * Matches InterruptedIOException and its subclasses, such as SocketTimeoutException, only when
     * the message contains the lowercase "timeout". For example, a message of "timeout" matches,
     * while "Read timed out" and a null message do not.
     */
    fun isTimeoutException(e: Throwable?): Boolean {
        return e is InterruptedIOException && e.message?.contains("timeout") == true
    }

    /**
     * The import alias avoids a name clash with this override, which would otherwise call itself.
     */
    override fun getSystemReadinessInfo(): SystemReadinessInfo? {
        return collectSystemReadinessInfo(null)
    }

    override fun openGameServerTable(
        isQuickBoot: Boolean,
        gameBaaziConfig: GameTableBaaziConfig,
        userConfig: UserBaaziConfig,
        startTime: Long?,
        isSocketBootEnabled: Boolean,
    ) {
        super.openGameServerTable(
            isQuickBoot,
            gameBaaziConfig,
            userConfig,
            startTime,
            isSocketBootEnabled
        )

        // Memory logging starts only after the base opens the table, and only when getMemoryLimit
        // returns an interval above zero. For example, -1 for an unlisted game returns without
        // logging.
        viewModelScope.launch(Dispatchers.Default) {
            val memoryLimit = getMemoryLimit()
            if (memoryLimit <= 0) {
                return@launch
            }
            memoryUsageLogger.setIntervalSeconds(memoryLimit)
            memoryUsageLogger.beginLogging()
        }
    }

    /**
     * Exposes eventLiveData read-only, so only this class posts commands.
     */
    fun getEventLiveData(): LiveData<Event<Events>> = eventLiveData

    fun getEmptyEvent() = emptyEvent

    fun getNetworkStatusLiveData() = networkStatusLiveData

    /**
     * networkStatus takes the allowed flag after the base call; assigning through value requires
     * the main thread.
     */
    override fun setGameInBackgroundAllowed(allowed: Boolean) {
        super.setGameInBackgroundAllowed(allowed)
        networkStatus.value = allowed
    }

    /**
     * Replies arrive off the main thread. sendMessageToUnity only logs and launches on IO, so no
     * thread switch is needed here.
     */
    @WorkerThread
    override fun onUnityReply(
        response: String,
        requestType: UnityRequestType
    ) {
        sendMessageToUnity(requestType.replySceneName, requestType.replyMethodName, response)
    }

    /**
     * Starts both monitors on the shared detector; stopAutoClickDetection disposes both at once.
     */
    fun startAutoClickDetection() {
        autoClickAndFlingDetector.startClickMonitor()
        autoClickAndFlingDetector.startFlingMonitor()
    }

    fun stopAutoClickDetection() {
        autoClickAndFlingDetector.dispose()
    }

    /**
     * Takes memoryLogInterval from the first config entry whose gameId equals the current
     * gameType, or -1 when the config is null or nothing matches. For example, an entry {gameId 5,
     * interval 30} gives 30 for gameType 5 and -1 for gameType 7.
     */
    fun getMemoryLimit(): Int {
        return (AppConfig.gameMemoryUsageConfig ?: emptyList()).firstOrNull { it.gameId == userConfig.gameType }?.memoryLogInterval
            ?: -1
    }

    /**
     * Reports the retry to the app (RetryUnityFlow.kt: the app's UnityRetryWorker retries the
     * request). Runs on viewModelScope's main dispatcher and is skipped after the scope is cancelled.
     */
    override fun retryUnityFlow(
        data: CommunicationModel<GenericApiRequestModel>,
        retryConfigs: RetryConfigs,
        attemptNumber: Int,
        gameTableId: Int
    ) {
        // The package qualifier calls the top-level retryUnityFlow, not this override.
        viewModelScope.launch {
            com.cydeno.baazi.ui.Player.retryUnityFlow(data, retryConfigs, attemptNumber, gameTableId)
        }
    }

    fun getTag(): String {
        return tag
    }

    /**
     * Returns the mutable flow itself, so callers can both emit to it and collect from it.
     */
    fun getUnityDataMessages(): MutableSharedFlow<UnityDataMessage> {
        return unityDataMessages
    }

    fun setStarted(started: Boolean) {
        isStarted = started
    }

    fun isStarted(): Boolean {
        return isStarted
    }

    /**
     * postValue lets callers pass prizes from any thread.
     */
    fun showPrizeList(prizeList: List<Prizes>) {
        eventLiveData.postValue(
            Event(
                Events.ShowPrizeList(
                    prizeList
                )
            )
        )
    }

    /**
     * Returns true only when the result was consumed here.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        WLogger.tag(tag).logInfo { "onActivity result request code - $requestCode" }
        // Result of the add-cash screen, forwarded to Unity
        if (requestCode == 151) {
            // Any result other than RESULT_OK, including a cancel, is reported as NETWORK_ERROR.
            val walletAmountAdded = if (resultCode == Activity.RESULT_OK) UnityReplyResult.RESULT_OK.code else UnityReplyResult.NETWORK_ERROR.code
            // Without extras, walletAmount is null and Gson stores it as JsonNull. With extras
            // that lack the key, getDouble yields 0.0.
            val walletAmount = data?.extras?.getDouble("bundle_wallet_amount")
            val jsonObject = JsonObject()
            jsonObject.addProperty("walletAmount", walletAmount)
            val unityRequestType = UnityRequestType.ADD_CASH.type
            val requestModel = com.cydeno.model.CommunicationModel(unityRequestType, jsonObject, walletAmountAdded)
            val genericApiRequestType = UnityRequestType.GENERIC_API_CALL
            // The add-cash result travels on the generic API reply channel, with ADD_CASH as the
            // request type inside the model.
            sendMessageToUnity(genericApiRequestType.replySceneName, genericApiRequestType.replyMethodName, requestModel.toJson())
            return true
        }
        return false
    }

    /**
     * Lets init read the GAME_TIMEOUT-qualified OkHttp builder configurator from the singleton
     * graph through EntryPoints.get on the application, without constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PlayerViewModelEntryPoint {
        @get:Named("GAME_TIMEOUT")
        val gameTimeoutConfigurator: (OkHttpClient.Builder) -> Unit
    }
}
