/*
 * Runs a web game in a fullscreen, orientation-locked activity, built from the user info parcel in
 * the launching intent. onCreate either hands the intent extras to a tutorial screen and finishes,
 * or calls setupEngine, which builds the shared gameData payload and registers a ping sender. When
 * the engine reports ready, gameData is serialized and sent to the scene. JSON messages from the
 * web are decoded here: an add-cash request goes to onAudioLevel, analytics requests go to
 * logAnalyticsEvent, and exit requests open a deep link and close the activity. Every analytics
 * event is tagged with the game id and boot amount read from gameData.
 */
package com.cydeno.baazi.ui.WebGame

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import androidx.annotation.WorkerThread
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.tutorial.GameTutorialFragment
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenCallBreakTutorial
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.GameMetaDataHandler
import com.cydeno.autoRefund.GameMetaDataUtilityHelper
import com.cydeno.autoRefund.WebPingDataSenderImpl
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.baazi.ui.base.GameEngineClientCallback
import com.cydeno.baazi.ui.base.WebGameEngineClientCallback
import com.cydeno.baazi.ui.web.WebGameEngineHelper
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.engine.models.BaaziAppInfo
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.engine.models.RoomInfo
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.model.ActionMode
import com.cydeno.gameBloc.model.AddCurrencyModel
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.UnityRequestType
import com.cydeno.gameBloc.model.MelvoNorConfig
import com.cydeno.gameBloc.utils.getAmountText
import com.cydeno.gameBloc.utils.getBaseUrl
import com.cydeno.logger.WLogger
import com.cydeno.model.UserMelvoNor
import com.cydeno.util.GameEngine
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.Utils as UtilityModuleUtils
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Activity that runs WEB_LOCAL games.
 */
internal class WebGameWebUIActivity :
    WebGameActivity(),
    GameTutorialFragment.GameTutorialCallback,
    GameEngineClientCallback,
    WebGameEngineClientCallback {

    /**
     * Only populateGameData assigns this. onEngineReady and logAnalyticsEvent read it, and while
     * it is null the string templates in logAnalyticsEvent write the text "null" for Game_Id and
     * Boot_Amount.
     */
    private var gameData: GameData? = null
    /**
     * Receives every raw message that reaches onWebMessageReceived.
     */
    private val metaDataHandler = GameMetaDataHandler(this, TAG)

    /**
     * Apply necessary configurations and start the game.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup only happens when the extras exist and hold a "bundle_user_info" parcel. Otherwise
        // nothing runs beyond super.onCreate: no immersive mode and no engine setup.
        intent.extras?.apply {
            getParcelable<UserMelvoNor>("bundle_user_info")?.let { userMelvoNor ->
                /*

               If we are playing the supported games, we wish to start tutorials
               if the tutorial flag is true.
               Open Tutorial :
               1. Obtain user info from calling activity.
               2. Create new bundle with user info data.
               3. Post OpenCallBreakTutorial event with the bundle from Step 2.

               */
                val isTutorialsEnabled = supportedGameIds.contains(userMelvoNor.gameType) && userMelvoNor.bootLevelInteractiveTutorialEnabled
                // Both conditions must hold. For example, gameType 49 with the tutorial flag false
                // takes the else branch and starts the game here.
                if (isTutorialsEnabled) {
                    // The tutorial screen gets all of this activity's extras nested under
                    // "gameMetaData", not just the parsed user, so it can relaunch the game
                    // with the same input.
                    val bundle = Bundle().apply {
                        putBundle("gameMetaData", intent.extras)
                        putSerializable("game_engine", GameEngine.WEB_LOCAL)
                    }
                    // The activity finishes right after posting, so this instance never sets up
                    // the engine or builds gameData.
                    EventX.post(OpenCallBreakTutorial(this@WebGameWebUIActivity, bundle))
                    finish()
                } else {
                    applyImmersiveMode()
                    if (intent.extras != null) {
                        setupEngine()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the ping list on teardown; registerPingSender is where the ping listener was
        // attached.
        GameMetaDataUtilityHelper.resetPingList()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the TRIM_MEMORY_COMPLETE level is logged. Because it goes through
        // logAnalyticsEvent, the event also carries Game_Id and Boot_Amount.
        if (level == TRIM_MEMORY_COMPLETE) {
            logAnalyticsEvent("Unity_Memory_Level_Completed", null)
        }
    }

    /**
     * Hide system bars and status bar for the game fullscreen.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Bars revealed by a swipe are only transient, so they are hidden again whenever the
        // window regains focus.
        if (hasFocus) applyImmersiveMode()
    }

    override fun createGameEngineType(): GameEngine = GameEngine.WEB_LOCAL

    override fun onStartBootSelection(v: GameEngineActivity.Events.StartBootSelectionDialog) {
        //Currently not implemented.
    }

    /**
     *  Called when the engine is ready. The game data is serialized and sent to the web.
     */
    override fun onEngineReady() {
        // The coroutine is bound to the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed before it runs.
        lifecycleScope.launch {
            // Copies the mutable property into a local so the value that is encoded is read only
            // once.
            val gameData = gameData
            val gameDataString = Utils.selectJson(false, false).encodeToString(gameData)
            sendMessageToScene("", "", gameDataString)
        }
    }

    @WorkerThread
    override fun onWebMessageReceived(message: String) {
        // The annotation marks this as a call made off the main thread. The raw message is passed
        // through unparsed.
        metaDataHandler.handleGameMetaDataRequest(message)
    }

    override fun androidMethod(message: String?) {
        val msg = requireNotNull(message, "json null from web")
        var communicationModel: CommunicationModel<JsonObject>
        // When the flag is on, decoding is timed, but the time is logged only when the call ran on
        // the main thread; decodes on other threads are timed and dropped.
        if (AppConfig.isLoggingEnabledParsingMainThread) {
            var start = System.currentTimeMillis()
            val threadMainOrNot = Looper.getMainLooper() == Looper.myLooper()
            communicationModel = UtilityModuleUtils.getGameSDKJson().decodeFromString(msg)
            if (threadMainOrNot) {
                logMainThreadParsingTime(System.currentTimeMillis() - start)
            }
        } else {
            communicationModel = UtilityModuleUtils.getGameSDKJson().decodeFromString(msg)
        }
        // Only ADD_CASH is acted on. Every other request type is ignored.
        val unityRequestType = UnityRequestType.findByType(communicationModel.type)
        when (unityRequestType) {
            UnityRequestType.ADD_CASH -> {
                val addCurrencyModelJson = if (message != null) {
                    val data = communicationModel.data
                    // Missing data becomes an empty string, which parseAddCurrency turns into null
                    // without trying to decode it.
                    var data2 = data?.toString() ?: ""
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        var start = System.currentTimeMillis()
                        val threadMainOrNot = Looper.getMainLooper() == Looper.myLooper()
                        val parsed = parseAddCurrency(data2)
                        if (threadMainOrNot) {
                            logMainThreadParsingTime(System.currentTimeMillis() - start)
                        }
                        parsed
                    } else {
                        parseAddCurrency(data2)
                    }
                } else null
                // A failed or empty parse passes a null amount, and the currency flag then
                // defaults to true (primary).
                onAudioLevel(addCurrencyModelJson?.amountToAdd, addCurrencyModelJson?.isPrimaryCurrency ?: true)
            }
            else -> Unit
        }
    }

    /**
     * Blank input returns null straight away. Decode failures are recorded and also yield null,
     * with SerializationException matched before the general catch.
     */
    private fun parseAddCurrency(data: String): AddCurrencyModel? {
        return if (data.isBlank()) {
            null
        } else {
            try {
                UtilityModuleUtils.getGameSDKJson().decodeFromString(data)
            } catch (se: SerializationException) {
                recordCrashlyticsException(se)
                null
            } catch (e: Exception) {
                recordCrashlyticsException(e)
                null
            }
        }
    }

    override fun sendAnalyticsEvent(name: String, properties: Map<String?, String?>?) {
        // Entries with null keys are dropped, while null values are kept. For example, {null:"x",
        // "a":null} becomes {"a":null}.
        val data = properties?.entries
            ?.filter { it.key != null }
            ?.associate { it.key!! to it.value }
        logAnalyticsEvent(name, data)
    }

    override fun onMessage(message: String) {
        // The whole message is treated as a deep link.
        AppLinksUtils.handleDeepLink(this, message)
    }

    override fun onGameStarted() {
        WLogger.tag(TAG).logInfo { "web game started" }
    }

    override fun onGameEvent(message: String?) {
        WLogger.tag(TAG).logInfo { "game event $message" }
    }

    /**
     * Executing method in Web_Local. There are two possible calls that would be
     * called by JS
     *
     * 1. Analytic events
     * 2. GameExit.
     */
    override fun callAndroidMethod(message: String?) {
        val msg = requireNotNull(message, "json null from web")
        val config: MelvoNorConfig
        if (AppConfig.isLoggingEnabledParsingMainThread) {
            var start = System.currentTimeMillis()
            val threadMainOrNot = Looper.getMainLooper() == Looper.myLooper()
            config = UtilityModuleUtils.getGameSDKJson().decodeFromString(msg)
            if (threadMainOrNot) {
                logMainThreadParsingTime(System.currentTimeMillis() - start)
            }
        } else {
            config = UtilityModuleUtils.getGameSDKJson().decodeFromString(msg)
        }

        // actionMode is compared with the ANALYTICS value. Any other mode is treated as an exit
        // request, but the game exits only when shouldExit is true. An analytics request with no
        // model does nothing.
        when (config.actionMode) {
            ActionMode.ANALYTICS.value -> {
                //logging event
                val analyticsEvent = config.analyticsModel
                if (analyticsEvent != null) logAnalyticsEvent(analyticsEvent.eventName, analyticsEvent.asMap())
            }

            else -> {
                //exiting the game
                if (config.shouldExit) onGameExit(config.exitJson, null)
            }
        }
    }

    fun logAnalyticsEvent(eventName: String, data: Map<String, String?>?) {
        // toMutableMap makes a new map, so the caller's map is not changed by the two keys added
        // below. Those keys overwrite any caller entries with the same names.
        var eventDataMap = data?.toMutableMap() ?: mutableMapOf<String, String?>()
        /**
         * Adding game id in analytics.
         **/
        eventDataMap["Game_Id"] = "${gameData?.gameInfo?.gameId}"
        /**
         * Adding boot amount in analytics.
         **/
        eventDataMap["Boot_Amount"] = "${gameData?.tableInfo?.bootAmountData?.bootAmount}"


        val bundle = Bundle()
        // Each value is stored as a string extra, and null values are stored as null.
        eventDataMap.forEach { entry: Map.Entry<String?, String?> ->
            bundle.putString(entry.key, entry.value)
        }
        val analyticsEvent = AnalyticsEvent(eventName, bundle)
        EventX.post(analyticsEvent)

    }

    fun applyImmersiveMode() {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // systemBars covers both the status bar and the navigation bar.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars()) //hides system bars
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    }

    override fun onInGameTutorialClosed() {
    }

    override fun onTutorialDismissed() {
    }

    /**
     * The orientation is locked before gameData is built and before the additional config is
     * applied. The ping sender is registered last.
     */
    private fun setupEngine() {
        applyOrientation()
        handleIntentUserInfo()
        applyAdditionalGameConfig(additionalGameConfig)
        registerPingSender()
    }

    private fun handleIntentUserInfo() {
        val intentExtras = intent.extras
        if (intentExtras != null) {
            // If the parcel is missing, populateGameData leaves gameData unchanged, yet the debug
            // line below is still logged.
            intentExtras.getParcelable<UserMelvoNor>("bundle_user_info").also { userMelvoNor ->
                populateGameData(userMelvoNor)
                WLogger.forest
                    .tag(TAG)
                    .logDebug {
                        "user info received in bundle"
                    }
            }
        } else WLogger.forest
            .tag(TAG)
            .logDebug {
                "Data Received in bundle is null"
            }
    }

    /**
     * isLandscape false locks portrait; true locks landscape.
     */
    private fun applyOrientation() {
        //setting required screen orientation
        requestedOrientation = if (!additionalGameConfig.isLandscape) {
            //supports portrait mode. so lock it in portrait mode.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            //supports only landscape mode. so lock it in landscape mode.
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    fun registerPingSender() {
        val engine = getGameEngine()
        // A ping listener is set only when the engine is a WebGameEngineHelper. With any other
        // engine no listener is registered.
        if (engine is WebGameEngineHelper) {
            val pisi = WebPingDataSenderImpl(engine)
            GameMetaDataUtilityHelper.setPingListener(pisi)
        }
    }

    override fun onGameExit(reqJson: String, reason: GameExitReason?) {
        // The exit reason is ignored; the request JSON is treated as the link to open.
        openLinkAndFinish(reqJson)
    }

    fun openLinkAndFinish(url: String) {
        AppLinksUtils.handleDeepLink(this, url)
        // The activity finishes whatever the deep-link handling does.
        finish()
    }

    fun populateGameData(userMelvoNor: UserMelvoNor?) {

        userMelvoNor?.let { baaziInfo ->
            val accessToken = baaziInfo.gameMetaData?.get("accessToken")?.toString()?.trim('"')
            val tableId = baaziInfo.gameMetaData?.get("tableId")?.toString()?.trim('"')
            val gameMetaData = buildJsonObject {
                put("accessToken", accessToken)
                put("tableId", tableId)
            }
            // Language, match short code, name and CydeNo id go through requireNotNull. Profile
            // picture and asset id may be null.
            gameData = GameData(
                appInfo = BaaziAppInfo(
                    amountText = getAmountText(),
                    language = requireNotNull(
                        baaziInfo.language,
                        "received Null language in baaziConfig"),
                    baseURL = getBaseUrl(),
                    theme = baaziInfo.assetId,
                    engine = baaziInfo.gameEngine,
                    screenWidth = getDisplayMetrics2().widthPixels,
                    screenHeight = getDisplayMetrics2().heightPixels,
                    defaultURL = AppLinksUtils.getDefaultBaseUrl(),
                ),
                gameInfo = GameInfo(
                    gameId = baaziInfo.gameType,
                    gameMetaData = gameMetaData
                ),
                tableInfo = RoomInfo(
                    bootAmount = baaziInfo.bootAmountData.bootAmount,
                    bootAmountData = BootAmountData(
                        baaziInfo.bootAmountData.bootAmount,
                        baaziInfo.bootAmountData.isPrimaryCurrency
                    ),
                    bootId = baaziInfo.bootId,
                    matchShortCode = requireNotNull(
                        baaziInfo.matchShortCode,
                        "null matchShortCode in baaziConfig"),
                ),
                playerInfo = PlayerData(
                    walletAmount = baaziInfo.walletAmount,
                ).apply {
                    name = requireNotNull(baaziInfo.name, "name is null in baaziConfig")
                    profilePic = baaziInfo.profileURL
                    cydenoId = requireNotNull(baaziInfo.cydenoId, "CydenoId is null baaziConfig")
                },
                type = GameEngineJsonType.OPEN_ENGINE.type
            )
        }
    }


    companion object {
        private const val TAG = "WebGameWebUIActivity"

        /**
         * JvmField exposes the array as a plain static field. onCreate checks a user's gameType
         * against these ids to decide whether to open the tutorial.
         */
        @JvmField
        val supportedGameIds = arrayOf(49, 164)
    }
}
