package com.cydeno.baazi.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.ipc.BaaziServer
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenBuyVipPoint
import com.velvonix.tictokgame.utils.OpenPaymentActivity
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.baazi.R
import com.cydeno.baazi.TopBannerInfoHolder
import com.cydeno.baazi.databinding.ActivityGameEngineBinding
import com.cydeno.baazi.ui.Player.PlayerViewModel
import com.cydeno.baazi.ui.base.GameEngineClientCallback
import com.cydeno.baazi.ui.base.GameEngineInterface
import com.cydeno.baazi.ui.base.GameEngineServerCallback
import com.cydeno.baazi.ui.unity.UnityGameEngineHelper
import com.cydeno.baazi.useCases.AgoraEventHandlerInterface
import com.cydeno.baazi.useCases.AgoraUseCase
import com.cydeno.baazi.useCases.GameEventsListener
import com.cydeno.baazi.useCases.HandleEventsUseCase
import com.cydeno.baazi.useCases.UiStateManagerUseCase
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.TopBannerModel
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.logger.WLogger
import com.cydeno.model.AdditionalGameConfig
import com.cydeno.model.UpdatedGameBootData
import com.cydeno.model.UserMelvoNor
import com.cydeno.util.BaaziServiceConnection
import com.cydeno.util.FpsHelper
import com.cydeno.gameBloc.platformcommunication.AppToSDKGenericSubType
import com.cydeno.gameBloc.platformcommunication.AppToSDKType
import com.cydeno.mapper.applyBootConfig
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.encodeToString
import kotlinx.coroutines.launch

/**
 * Hosts the game engine (Unity through UnityGameEngineHelper) for a launch from the lobby. The
 * engine view goes into rootFrame; matchmaking, result and loading screens go into its sibling
 * fragmentContainer (contentFrame is the root holding both, so hiding it would hide them too).
 * What the game SDK asks of the app arrives as [Events] from playerViewModel and is handled
 * through HandleEventsUseCase.
 */
open class GameEngineActivity : AppCompatActivity(), GameEventsListener, GameEngineClientCallback, GameEngineServerCallback, AgoraEventHandlerInterface {

    lateinit var binding: ActivityGameEngineBinding

    /**
     * Created from the activity's saved-state factory, so the launch extras (SSL_KEYS_DATA,
     * BASE_URL) reach the view model's SavedStateHandle.
     */
    private val playerViewModelLazy: Lazy<PlayerViewModel> = ViewModelLazy(
        PlayerViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        ViewModelCreationExtrasProvider(null, this)
    )

    val playerViewModel: PlayerViewModel
        get() = playerViewModelLazy.value

    /**
     * Read once from the launch extra "additionGameConfig"; a launch without it throws on first
     * read.
     */
    val gameConfig: AdditionalGameConfig by lazy {
        @Suppress("DEPRECATION")
        requireNotNull(intent.getParcelableExtra<AdditionalGameConfig>(BUNDLE_ADDITIONAL_GAME_CONFIG)) {
            "Provide $BUNDLE_ADDITIONAL_GAME_CONFIG in GameEngineActivity Intent"
        }
    }

    /**
     * Portrait unless the launcher said otherwise in "bundle_portrait_mode".
     */
    val isPortraitMode: Boolean by lazy { intent.getBooleanExtra(BUNDLE_PORTRAIT_MODE, true) }

    /**
     * The player's game config from the launch extra "bundle_user_info"; a boot chosen in game
     * is applied to it.
     */
    val userMelvoNor: UserMelvoNor? by lazy {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<UserMelvoNor>(BUNDLE_USER_INFO)
    }

    lateinit var uiStateManagerUseCase: UiStateManagerUseCase

    private val handleEventsUseCase = HandleEventsUseCase()

    private var gameEngine: GameEngineInterface? = null

    /**
     * Set by a screen that shows the top banner; while null, banner updates are dropped.
     */
    var topBannerInfoHolder: TopBannerInfoHolder? = null

    private var gestureDetector: GestureDetector? = null

    /**
     * The callback of the boot dialog that is open now; null when none is.
     */
    private var bootSelectionCallback: ((UpdatedGameBootData) -> Unit)? = null

    private var popUpDialog: AlertDialog? = null

    /** Set when the launch asks for the FPS check. */
    private var fpsHelper: FpsHelper? = null

    /** The in-game voice chat: follows the SDK's audio chat events and puts the chat control centre over the game. */
    private var agoraUseCase: AgoraUseCase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The game's orientation from the launch, which the lobby fragments wait for.
        requestedOrientation = if (isPortraitMode) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onCreate(savedInstanceState)
        binding = ActivityGameEngineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        topBannerInfoHolder = TopBannerInfoHolder(binding.root.findViewById(R.id.games_top_banner))

        uiStateManagerUseCase = UiStateManagerUseCase(
            supportFragmentManager,
            this,
            gameConfig,
            getGameContainer(),
            getContainerView()
        )
        initGameEngine()
        observeViewModel()
        agoraUseCase = AgoraUseCase(this, playerViewModel, getGameContainer(), PermissionHelper(), gameConfig).also { it.setObservers() }
        sendBaaziConfig()
        gestureDetector = GestureDetector(this, FlingGestureListener(playerViewModel.autoClickAndFlingDetector))
        if (gameConfig.isFPSCheckEnabled) setUpFpsCheck()
        // The game's process reaches the app through BaaziServer, as the web game's host binds it.
        try {
            // Touching BaaziServer fails with ClassNotFoundException when it is not packaged
            val nameServer = BaaziServer.DEFAULT_FLAG

            bindService(
                Intent(
                    this,
                    BaaziServer::class.java
                ),
                BaaziServiceConnection.serviceConnection(),
                BIND_AUTO_CREATE
            )
        } catch (_: ClassNotFoundException) {
        }
    }

    /**
     * Samples the frame rate while the game shows (from onGameVisible to onGameHidden); a rate
     * that stays low is reported as the low-FPS exit.
     */
    private fun setUpFpsCheck() {
        val helper = FpsHelper()
        lifecycle.addObserver(helper)
        helper.getLowFpsEvent().observe(this) { lifecycleScope.launch { LowFpsExitAction().invoke(this) } }
        fpsHelper = helper
    }

    private fun initGameEngine() {
        val engine = UnityGameEngineHelper(this)
        engine.attachToContainer(getGameContainer())
        lifecycle.addObserver(engine as DefaultLifecycleObserver)
        gameEngine = engine
        engine.applyConfig(gameConfig)
    }

    private fun observeViewModel() {
        playerViewModel.getEventLiveData().observe(this) { event ->
            val content = event?.getContentIfNotHandled() ?: return@observe
            handleEventsUseCase.handleEvent(content, supportFragmentManager, this, topBannerInfoHolder)
        }
        playerViewModel.popUpEventLiveData.observe(this) { it?.handle()?.let(::showMatchMakingPopUp) }
        playerViewModel.unityStateEventLiveData.liveData.observe(this) { event ->
            when (val state = event?.peek() as UnityState?) {
                UnityState.UnityLoaded -> onGameLoaded()
                UnityState.UnityStarted -> onGameVisible()
                is UnityState.UnityEnded -> onGameHidden(state.score)
                is UnityState.GameResultDeclared -> onGameResultDeclared(state.isServerDeclared)
                null -> Unit
            }
        }
        lifecycleScope.launch {
            playerViewModel.getUnityDataMessages().collect(EngineDataCollector(this@GameEngineActivity))
        }
    }

    fun getGameContainer(): FrameLayout = binding.rootFrame

    fun getContainerView(): FragmentContainerView = binding.fragmentContainer

    fun getGameEngine(): GameEngineInterface? = gameEngine

    open fun onGameLoaded() {
        WLogger.tag(TAG).logInfo { "game loaded" }
    }

    open fun onGameVisible() {
        WLogger.tag(TAG).logInfo { "game visible" }
        playerViewModel.startMemoryLogging()
        fpsHelper?.start()
    }

    open fun onGameHidden(exitCode: Int) {
        WLogger.tag(TAG).logInfo { "game hidden, exit code $exitCode" }
        playerViewModel.pauseMemoryLogging()
        fpsHelper?.stop()
    }

    open fun onGameResultDeclared(isDraw: Boolean) {
        WLogger.tag(TAG).logInfo { "game result declared, server declared $isDraw" }
    }

    open fun onUnityStopped() {}

    open fun onUnityProgress(progress: Int) {}

    /**
     * Opens the deep link [screen], as the web game host does, and closes the game through the view
     * model, which tells the SDK and then finishes the screen. A leave reaches it from more than one
     * handler (the table's and the room's close both send the game's exit): only the first one exits.
     */
    open fun onExitRequested(screen: String?, reason: GameExitReason?) {
        if (isFinishing) return
        AppLinksUtils.handleDeepLink(this, screen)
        playerViewModel.onGameExitOrClose()
        finish()
    }

    /**
     * Shows the pop-up for the model, replacing one that is open. Each button hands its event to
     * playerViewModel; a button without text is left out.
     */
    open fun showMatchMakingPopUp(newMatchMakingEvents: PopUpModel) {
        dismissMatchMakingPopUp(false)
        val builder = AlertDialog.Builder(this)
            .setTitle(newMatchMakingEvents.title)
            .setMessage(newMatchMakingEvents.reason)
            .setCancelable(newMatchMakingEvents.isDismissible)
        newMatchMakingEvents.successButtonText?.let { text ->
            builder.setPositiveButton(text) { _, _ ->
                newMatchMakingEvents.successPopUPEvents?.let { playerViewModel.handlePopupEvent(it) }
            }
        }
        newMatchMakingEvents.failButtonText?.let { text ->
            builder.setNegativeButton(text) { _, _ ->
                newMatchMakingEvents.failPopUPEvents?.let { playerViewModel.handlePopupEvent(it) }
            }
        }
        popUpDialog = builder.show()
    }

    /**
     * Closes the open pop-up, if any. A pop-up is a plain dialog, so allowStateLoss changes
     * nothing here; it is kept for callers that dismiss while stopping.
     */
    fun dismissMatchMakingPopUp(allowStateLoss: Boolean) {
        val dialog = popUpDialog ?: return
        popUpDialog = null
        if (dialog.isShowing) dialog.dismiss()
    }

    fun trackEvent(eventName: String, extras: Map<String, String>?) {
        val params = Bundle()
        extras?.forEach { (key, value) -> params.putString(key, value) }
        params.putInt("gameId", gameConfig.gameType)
        EventX.post(AnalyticsEvent(eventName, params))
    }

    /** Hands the player's game config on to the game SDK. */
    private fun sendBaaziConfig() {
        val user = userMelvoNor ?: return
        playerViewModel.sendDataToSdk(
            AppToSDKType.Generic.type,
            AppToSDKGenericSubType.BaaziConfig.subType,
            Utils.gameSDKJson.encodeToString(user.toGameBlocModel())
        )
    }

    fun onBootSelectionFromBootDialog(data: UpdatedGameBootData) {
        userMelvoNor?.let { applyBootConfig(it, data) }
        sendBaaziConfig()
        val callback = bootSelectionCallback
        bootSelectionCallback = null
        callback?.invoke(data)
    }

    /**
     * The boot dialog asks for its tick sound on each change of boot.
     */
    fun playSound(isPlayTickSound: Boolean) {
        if (isPlayTickSound) binding.root.playSoundEffect(SoundEffectConstants.CLICK)
    }

    // GameEventsListener: what HandleEventsUseCase asks of the screen.

    /** The game's exit is an exit request: its json is the deep link to open. */
    override fun onGameExit(message: String, gameExitReason: GameExitReason?) = onExitRequested(message, gameExitReason)

    override fun onDeepLink(deepLink: String) {
        onMessage(deepLink)
    }

    /**
     * A deep link from the game opens over it; the game stays.
     */
    override fun onMessage(message: String) {
        AppLinksUtils.handleDeepLink(this, message)
    }

    override fun onStartBootSelection(dialog: Events.StartBootSelectionDialog) {
        bootSelectionCallback = dialog.onBootSelected
        uiStateManagerUseCase.showBootSelection(
            dialog,
            onBootSelected = BootSelectionFunction(this),
            handleDeeplink = { deeplink -> deeplink?.let { onMessage(it) } },
            playSound = SoundToggleFunction(this)
        )
    }

    override fun onPrizesAwarded(prizesList: List<Prizes>) {
        uiStateManagerUseCase.showPrizeList(prizesList)
    }

    override fun onPlayerAction(playerId: String, action: String, value: Int) {
        playerViewModel.sendMessageToUnity(playerId, action, value.toString())
    }

    /**
     * The game asks for money: the add-cash screen for the primary currency, else the VIP points
     * purchase, as the web game host does.
     */
    override fun onAudioLevel(level: Float?, isSpeaking: Boolean) {
        if (isSpeaking) EventX.post(OpenPaymentActivity(this, level)) else EventX.post(OpenBuyVipPoint(this, level))
    }

    override fun onActivityResult2(requestCode: Int, data: Intent) {
        setResult(requestCode, data)
        finish()
    }

    override fun onPermissionsResult(permissions: List<PermissionHelper.Permission>, granted: Boolean) {
        PermissionHelper(showRationale = granted).requestPermissions(this, permissions)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!playerViewModel.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // AgoraEventHandlerInterface: what the voice chat asks of the screen.

    override fun showAudioToolTip(data: AudioToolTipData) {
        uiStateManagerUseCase.showAudioToolTip(data)
    }

    override fun onAudioConnectionLost() {
        WLogger.tag(TAG).logInfo { "audio connection lost" }
    }

    override fun onAudioChannelJoined() {
        WLogger.tag(TAG).logInfo { "audio channel joined" }
    }

    override fun updateChatUsers(chatUsers: List<ChatUserInfo>) {
        uiStateManagerUseCase.updatePlayers(chatUsers)
    }

    override fun updateChatCenter(model: FixedPlayersChatCenterUiModel?) {
        uiStateManagerUseCase.updateChatCenter(model)
    }

    // GameEngineClientCallback: what the engine tells the screen.

    override fun onGameStarted() {
        playerViewModel.setStarted(true)
    }

    override fun callAndroidMethod(message: String?) {
        androidMethod(message)
    }

    /** The engine's requests (a CommunicationModel of a request type) go to the SDK, which hands them on. */
    override fun androidMethod(message: String?) {
        playerViewModel.sendDataToSdk(AppToSDKType.AndroidMethod.type, 0, message.orEmpty())
    }

    override fun onGameEvent(message: String?) {
        WLogger.tag(TAG).logInfo { "game event $message" }
    }

    /** The engine's packets for the game server go to the SDK, whose open table handles them. */
    override fun sendToGameServer(message: String) {
        playerViewModel.sendDataToSdk(AppToSDKType.SendToGameServer.type, 0, message)
    }

    override fun sendAnalyticsEvent(name: String, properties: Map<String?, String?>?) {
        val extras = properties?.entries
            ?.filter { it.key != null }
            ?.associate { it.key!! to it.value.orEmpty() }
        trackEvent(name, extras)
    }

    // Input goes to the engine; touches are also counted for auto-click detection.

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) playerViewModel.autoClickAndFlingDetector.recordClick()
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        gameEngine?.onKeyDown(keyCode, event) ?: super.onKeyDown(keyCode, event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean =
        gameEngine?.onKeyUp(keyCode, event) ?: super.onKeyUp(keyCode, event)

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        gameEngine?.onWindowFocusChanged(hasFocus)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        gameEngine?.onTrimMemory(level)
        lifecycleScope.launch { LowMemoryTrimAction().invoke(this) }
    }

    override fun onDestroy() {
        dismissMatchMakingPopUp(true)
        super.onDestroy()
        try {
            unbindService(BaaziServiceConnection.serviceConnection())
        } catch (e: IllegalArgumentException) {
            recordCrashlyticsException(e)
        }
    }

    /**
     * What the game SDK asks of the screen; playerViewModel posts them, HandleEventsUseCase
     * routes them to the GameEventsListener.
     */
    sealed class Events {
        class FinishWithResult(val resultCode: Int, val resultData: Bundle?) : Events()

        class FinishUnityActivity(val json: String, val exitReason: GameExitReason?) : Events()

        class OpenDeeplink(val deeplink: String) : Events()

        class HandleGameAllowance(val allowance: Int) : Events()

        class UpdateTopBannerInfoHolder(val topBannerModel: TopBannerModel) : Events()

        class StartBootSelectionDialog(
            val gameId: Int,
            val gameMode: Int,
            val formatId: String?,
            val matchmakingType: Int,
            val gameEngine: Int,
            val gamePlayJourneySessionId: String?,
            val minBootCount: Int = 0,
            val maxBootCount: Int = 0,
            val userBootCount: Int = 0,
            val selectedBoot: Int = 0,
            val dialogTitle: String? = null,
            val dialogSubtitle: String? = null,
            val onBootSelected: (UpdatedGameBootData) -> Unit,
        ) : Events()

        class RequestPermissions(
            val isContactsRequested: Boolean,
            val isLocationRequested: Boolean,
            val onLocationFetched: () -> Unit,
        ) : Events()

        class OpenPaymentBottomSheet(val amount: Float?, val isPaymentActivity: Boolean) : Events()

        class ShowPrizeList(val prizes: List<Prizes>) : Events()
    }

    companion object {
        const val TAG = "GameEngineActivity"
        const val BUNDLE_ADDITIONAL_GAME_CONFIG = "additionGameConfig"
        const val BUNDLE_PORTRAIT_MODE = "bundle_portrait_mode"
        const val BUNDLE_USER_INFO = "bundle_user_info"

        /**
         * Sends the message to the engine of the given activity; nothing happens before the
         * engine is attached.
         */
        fun handleExternalMessage(
            activity: GameEngineActivity,
            objectName: String,
            method: String,
            dataJson: String
        ) {
            activity.gameEngine?.sendMessageToScene(objectName, method, dataJson)
        }
    }
}
