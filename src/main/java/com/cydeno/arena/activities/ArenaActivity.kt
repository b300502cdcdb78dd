/*
 * Runs an arena tournament session on top of GameEngineActivity by turning server-sent packets
 * from ArenaGameActivityViewModel into fragment changes, game-engine restarts and match starts.
 * observeSseEvents sends each packet type to a helper that shows the matchmaking fragment, shows
 * the result fragment, or calls routeSseGame, which checks the view model's unityState to restart
 * the engine, wait, or find a match. Each fragment is looked up by its base class name as a tag,
 * and the show methods reuse the one already registered. The activity switches between the
 * container view and the game container so that one is visible and the other invisible. Exits
 * build an app deep link that depends on the tournament format.
 */
package com.cydeno.arena.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.data.ArenaPacketStatus
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.data.ProgressBarArenaResult
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.data.UnityStates
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.ui.fragments.ArenaBaseMatchMakingFragment
import com.cydeno.arena.ui.fragments.ArenaBaseResultFragment
import com.cydeno.arena.ui.fragments.ArenaCrowdMatchMakingFragment
import com.cydeno.arena.ui.fragments.ArenaCrowdResultFragment
import com.cydeno.arena.ui.fragments.ArenaMatchMakingFragment
import com.cydeno.arena.ui.fragments.ArenaResultFragment
import com.cydeno.arena.ui.fragments.BackButtonActions
import com.cydeno.arena.viewModels.ArenaGameActivityViewModel
import com.cydeno.baazi.R
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.PING
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.logger.WLogger
import com.cydeno.util.GameEngine

open class ArenaActivity : GameEngineActivity(), MMResultInterface, StandardDialogListener {

    /**
     * The factory passes gameIcon, a lazy read from the intent bundle, so the bundle is first read
     * when the view model is first accessed.
     */
    private val viewModel: ArenaGameActivityViewModel by viewModels {
        CustomFactory {
            ArenaGameActivityViewModel(gameIcon)
        }
    }

    /**
     * Set to true for a real back press or quit button, and to false when an SptSubmitted packet
     * ends the session.
     */
    private var backPressed: Boolean = false
    /**
     * Nested bundle whose keys match buildArguments; when it is absent, tourId and gameIcon are
     * null.
     */
    private val arenaBundle by lazy { intent.extras?.getBundle("Arena_Activity_bundle") }
    private val tourId: String? by lazy { arenaBundle?.getString("tourId") }
    private val gameIcon by lazy { arenaBundle?.getString("gameIcon") }
    private val playerCount: Int by lazy { gameConfig.playerCount }
    /**
     * Bundle.getInt returns 0 for a missing key, so the KNOCKOUT fallback applies only when the
     * whole nested bundle is absent.
     */
    private val tourFormat: Int by lazy {
        arenaBundle?.getInt("tourFormat") ?: TournamentFormat.KNOCKOUT.type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before both containers are hidden, so neither view shows until
        // a packet or the game engine makes one visible.
        observeSseEvents()
        getGameContainer().visibility = View.INVISIBLE
        getContainerView().visibility = View.INVISIBLE
        trackEvent("GT_SPT_Splash_Screen")
    }

    private fun observeSseEvents() {
        viewModel.events.observe(this, EventObserver {
            when (it) {
                is ArenaGameActivityViewModel.ArenaSsePacketType.FreePass -> {
                    showFreePassResult(it.data)
                }

                is ArenaGameActivityViewModel.ArenaSsePacketType.GameStarting -> {
                    routeSseGame(it.data)
                }

                ArenaGameActivityViewModel.ArenaSsePacketType.NoInternetPopup -> {
                    val title = getStringFromHelper(R.string.no_internet_title)
                    val message = getStringFromHelper(CoreR.string.no_internet_message)
                    // The single quit button carries QUIT_ACTION, which onButtonClicked turns into
                    // onBackButtonClicked(true); the dialog cannot be dismissed, so the quit
                    // button is the only way out.
                    val button = DialogButtons.VerticalDialogButtons(
                        listOf(
                            ButtonData(
                                true,
                                text = getStringFromHelper(CoreR.string.exit_game),
                                type = BackButtonActions.QUIT_ACTION.type
                            )
                        )
                    )
                    StandardDialog.newInstance(
                        dialogData = DialogData.DialogDataAlertHeader(
                            title,
                            subtitle = message,
                            dialogButtons = button,
                            isDismissible = false
                        )
                    ).show(supportFragmentManager, null)
                }

                is ArenaGameActivityViewModel.ArenaSsePacketType.PartialResultRound -> {
                    updatePartialResult(it.result)
                }

                is ArenaGameActivityViewModel.ArenaSsePacketType.ResultGenerated -> {
                    applyResultGenerated(it.data)
                }

                is ArenaGameActivityViewModel.ArenaSsePacketType.ResultGenerating -> {
                    // A ResultGenerating packet without data is ignored.
                    it.data?.let { data -> handleResultGenerating(data) }
                }

                is ArenaGameActivityViewModel.ArenaSsePacketType.StartingMM -> {
                    updateMatchMaking(it.data)
                }

                is ArenaGameActivityViewModel.ArenaSsePacketType.TournamentCancelled -> {
                    showCancelledTournament(it.tournamentType)
                }

                is ArenaGameActivityViewModel.ArenaSsePacketType.SptGame -> {
                    trackEvent( "GT_SPT_Loading_Screen")
                    routeSseGame(it.data)
                }

                is ArenaGameActivityViewModel.ArenaSsePacketType.SptInit -> {
                    trackEvent( "GT_SPT_Loading_Screen")
                    updateMatchMaking(it.data)
                }

                 is ArenaGameActivityViewModel.ArenaSsePacketType.SptSubmitted -> {
                     // Exits through the same popup path as a back press, but passes false so no
                     // back-button analytics event is sent.
                     onBackButtonClicked(false)
                 }

            }

        })

        // Ping changes update the header icon on whichever arena fragments currently exist.
        playerViewModel.pingStatusLiveData.observe(this ){
            updatePingIcon(it)
        }
    }

    /**
     * Knockout tournaments show the result fragment in its calculating state, and other formats
     * keep the matchmaking fragment and signal a state change; both paths end on the non-game
     * view.
     */
    private fun handleResultGenerating(data: ArenaSSEData) {
        if (tourFormat == TournamentFormat.KNOCKOUT.type) {
            // Skipped once the view model's last status is RESULT_GENERATED, so a late generating
            // packet does not move a declared result back to calculating.
            if (viewModel.lastStatusCode != ArenaPacketStatus.RESULT_GENERATED.type) {
                removeMatchMakingFragment()
                showResultFragment(data.tournamentType).onSseResultCalculating(
                    data = data,
                    tourId = tourId
                )
            }
        } else {
            trackEvent("GT_SPT_Results_Generating_Screen")
            showMatchMakingFragment(data.tournamentType).onMatchStateChanged()
        }
        showNonGameView()
    }

    /**
     * The Int is the tournament type used to pick the normal or crowd matchmaking fragment.
     */
    private fun showCancelledTournament(integer: Int?) {
        showMatchMakingFragment(integer).showListingDialog()
    }

    private fun updateMatchMaking(data: ArenaSSEData) {
        // The fragment is shown even when currentRound is null, but it receives data only when a
        // current round is present.
        showMatchMakingFragment(data.tournamentType).also { fragment ->
            data.currentRound?.also { _ ->
                fragment.onArenaDataUpdated(
                    data = data,
                    tourId = tourId,
                    selectedPlayerCount = playerCount
                )
            }
        }
    }

    private fun applyResultGenerated(data: ArenaSSEData) {
        data.resultRound?.also {
            // A result round with no next round info ends the tournament for this player, so the
            // view model connection is closed.
            if (it.nextRoundInfo == null) {
                viewModel.disconnect()
            }
        }
        removeMatchMakingFragment()
        showResultFragment(data.tournamentType).onSseResultReceived(
            data = data,
            tourId = tourId
        )
        showNonGameView()
    }

    override fun showMatchMakingPopUp(newMatchMakingEvents: PopUpModel) {
        when (newMatchMakingEvents.errorCode) {
            -1 -> {
                viewModel.disconnect()
            }
            else -> {}
        }
        super.showMatchMakingPopUp(newMatchMakingEvents)
    }

    override fun onExitRequested(screen: String?, reason: GameExitReason?) {
        // Single player tournaments return to their details page, everything else to the arena listing
        val deepLink = if (tourId != null) {
            when (tourFormat) {
                TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type -> {
                    // For example, tourId "t1" with a USER_EXIT reason gives baseUrl +
                    // "arenasptdetails?tourid=t1&lastGamePlayEnded=true"; any other reason gives
                    // false.
                    val isUserExit = reason == GameExitReason.USER_EXIT
                    Uri.parse(AppLinksUtils.baseUrl + "arenasptdetails")
                        .buildUpon()
                        .appendQueryParameter("tourid", tourId)
                        .appendQueryParameter("lastGamePlayEnded", isUserExit.toString())
                        .build()
                        .toString()
                }
                else -> AppLinksUtils.baseUrl + "arena"
            }
        } else {
            AppLinksUtils.baseUrl + "arena"
        }
        super.onExitRequested(deepLink, reason)
    }

    override fun onButtonClicked(index: Int, btn: ButtonData) {
        when (btn.type) {
            BackButtonActions.QUIT_ACTION.type -> onBackButtonClicked(true)
        }
    }

    override fun onBackButtonClicked(isBackPressed: Boolean) {
        // Every exit goes through the player view model's Exit popup event; only real back presses
        // are tracked in analytics.
        playerViewModel.handlePopupEvent(PopUPEvents.Exit())
        backPressed = isBackPressed
        if (isBackPressed) {
            trackEvent("GT_game_back_button_clicked")
        }
    }

    private fun removeMatchMakingFragment() {
        // launchWhenStarted postpones the removal until the activity is at least started, and
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state has
        // been saved.
        lifecycleScope.launchWhenStarted {
            val existingFragment = findMatchMakingFragment()
            existingFragment?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }

    private fun removeResultFragment() {
        lifecycleScope.launchWhenStarted {
            val existingFragment = findResultFragment()
            existingFragment?.apply {
                supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
    }

    override fun onGameLoaded() {
        super.onGameLoaded()
        WLogger.tag("ArenaUnity").info { "onUnityLoaded" }
        trackEvent("GT_Unity_Loaded")
        // tourId.toString() turns a null id into the text "null"; the same happens in the other
        // state changes and in analytics.
        viewModel.onUnityStateChanged(
            UnityStates.LOADED,
            tourId = tourId.toString()
        )
    }

    override fun onGameVisible() {
        super.onGameVisible()
        WLogger.tag("ArenaUnity").info { "onUnityStarted" }
        trackEvent("GT_Unity_Start")
        // Once the game is visible, the game container replaces the fragment container and the
        // matchmaking fragment is no longer needed.
        showGameView()
        removeMatchMakingFragment()
    }

    override fun onGameHidden(state: Int) {
        super.onGameHidden(state)
        WLogger.tag("ArenaUnity").info { "onUnityEnded" }
        trackEvent("GT_Unity_End")
        // When the game hides, the view model moves to result generation and a later packet brings
        // the result screen.
        viewModel.onResultsGenerating()
    }

    /**
     * Engine stop and progress callbacks are deliberately ignored here.
     */
    override fun onUnityStopped() {}


    override fun onUnityProgress(progress: Int) {}

    override fun onStop() {
        super.onStop()
        trackEvent("GT_Screen_Pause_Stop")
        // Leaving the foreground also leaves the audio chat.
        playerViewModel.onAudioChatLeave()
    }

    override fun onStart() {
        super.onStart()
        trackEvent("GT_Screen_Pause_Start")
    }

    override fun onPause() {
        super.onPause()
        // For the Unity engine, pausing marks the engine UNLOADED, so the next game-start packet
        // goes through restartUnity in routeSseGame.
        if (gameConfig.gameEngine == GameEngine.UNITY.code) {
            viewModel.onUnityStateChanged(UnityStates.UNLOADED, tourId.toString())
        }
    }

    private fun showFreePassResult(data: ArenaSSEData) {
        // A free pass means no match is played: tables are disconnected, the engine is marked
        // unloaded and the declared result is shown directly.
        playerViewModel.disconnectAllTables()
        viewModel.onUnityStateChanged(
            UnityStates.UNLOADED,
            tourId = tourId.toString()
        )
        removeMatchMakingFragment()
        showResultFragment(data.tournamentType).onSseResultDeclared(
            data = data,
            tourId = tourId
        )
        showNonGameView()
    }

    private fun updatePartialResult(result: ProgressBarArenaResult?) {
        // Partial results only update a result fragment that already exists; none is created for
        // them.
        result?.also {
            findResultFragment()?.apply {
                this.onProgressBarUpdate(it)
            }
        }
    }

    private fun startMatchFromData(data: ArenaSSEData) {
        // Join data comes from the current round when there is one, otherwise from the packet's
        // top-level wsData.
        val startData = if (data.currentRound == null) data.wsData else data.currentRound?.wsData
        startData.takeIf { it != null }?.also { _data ->
            WLogger.tag("arenaunity").info { "start data" }
            // A fresh join sends credentials in a FindMatchModel; a reconnect, which wins even
            // when canJoin is also true, sends a one-entry live match list; if neither applies,
            // the round is treated as result generating.
            if (_data.joinInfo.canJoin && !_data.joinInfo.isReconnect) {
                val hostName = _data.user.hostName
                val token = _data.user.token
                val userName = _data.user.userName
                // The max player count is the number of players in the current round, or 0 when
                // the packet has no round.
                val cydenoPlayerCount = data.currentRound?.players?.size ?: 0
                val startMatchModel = FindMatchModel(
                    userId = userName,
                    authToken = token,
                    hostName = hostName,
                    maxPlayerCount = cydenoPlayerCount
                )
                playerViewModel.findMatch(startMatchModel)
            } else if (_data.joinInfo.isReconnect) {
                val hostName = _data.user.hostName
                val cydenoPlayerCount = data.currentRound?.players?.size ?: 0
                val token = _data.user.token
                val userName = _data.user.userName
                val matchResponse = arrayListOf<MatchMakingResponse>().apply {
                    add(MatchMakingResponse(authToken = token, userid = userName))
                }
                val startMatchModel = FindMatchModel(
                    liveMatches = matchResponse,
                    maxPlayerCount = cydenoPlayerCount,
                    hostName = hostName
                )
                playerViewModel.findMatch(startMatchModel)
            } else {
                handleResultGenerating(data)
            }
        }

    }

    private fun trackEvent(
        eventName: String,
    ) {
        // Every event carries the tournament id, a fixed page name and the server-time timestamp.
        val data = mapOf(
            "tournament_id" to tourId.toString(),
            "GT_Page_name" to "AA",
            "time_stamp" to ServerTime.getServerTimeMillis().toString()
        )
        playerViewModel.sendAnalyticsEvent(eventName, data)
    }

    private fun routeSseGame(data: ArenaSSEData) {
        // UNLOADED starts a restart and LOADING drops the packet with only a log; any other state
        // refreshes the matchmaking fragment and starts or rejoins the match.
        when (viewModel.unityState) {
            UnityStates.UNLOADED -> {
                trackEvent("GT_ws_unity_unloaded")
                WLogger.tag("arenaunity").info { "startNewRound" }
                restartUnity()
            }
            UnityStates.LOADING -> {
                trackEvent("GT_ws_unity_loading")
                WLogger.tag("arenaunity").info { "Loading" }
            }
            else -> {
                showMatchMakingFragment(data.tournamentType).also {
                    it.onArenaDataUpdated(
                        data = data,
                        tourId = tourId,
                        selectedPlayerCount = playerCount
                    )
                }
                startMatchFromData(data)

            }
        }
    }

    /**
     * Always switches to the non-game view and removes the result fragment before returning the
     * existing matchmaking fragment or a new one.
     */
    private fun showMatchMakingFragment(type: Int?): ArenaBaseMatchMakingFragment {
        showNonGameView()
        removeResultFragment()

        val fragmentTag = ArenaBaseMatchMakingFragment::class.java.name
        val existingFragment = findMatchMakingFragment()
        if (existingFragment != null) {
            return existingFragment
        }
        val fragment = when (TournamentType.fromType(type)) {
            TournamentType.NORMAL -> ArenaMatchMakingFragment.newInstance(
                gameEngine = GameEngine.fromCode(gameConfig.gameEngine),
                tourFormat = tourFormat
            )
            TournamentType.CROWD -> ArenaCrowdMatchMakingFragment.newInstance(
                gameEngine = GameEngine.fromCode(gameConfig.gameEngine),
                tourFormat = tourFormat
            )
        }
        // commit is asynchronous; findMatchMakingFragment runs pending transactions first, so a
        // later lookup still finds this fragment.
        supportFragmentManager.beginTransaction()
            .add(getContainerView().id, fragment, fragmentTag)
            .commit()
        return fragment

    }

    private fun showResultFragment(type : Int?): ArenaBaseResultFragment {
        val fragmentTag = ArenaBaseResultFragment::class.java.name
        val existingFragment = findResultFragment()
        if (existingFragment != null) {
            return existingFragment
        }
        // Celebration and confetti animations are preloaded only when a new result fragment is
        // created.
        LottieHelper.loadLottieUrls(
            listOf(
                LottieHelper.LottieDetails.ARENA_CELEBRATION_LOTTIE_VERTICAL,
                LottieHelper.LottieDetails.ARENA_CELEBRATION_LOTTIE_HORIZONTAL,
                LottieHelper.LottieDetails.ARENA_CONFETTI_LOTTIE
            )
        )
        val fragment = when (TournamentType.fromType(type)) {
            TournamentType.NORMAL -> ArenaResultFragment()
            TournamentType.CROWD -> ArenaCrowdResultFragment()
        }

        // commitNow attaches the fragment synchronously before callers invoke its onSse methods;
        // the views are not switched here, so callers call showNonGameView.
        supportFragmentManager.beginTransaction()
            .add(getContainerView().id, fragment, fragmentTag)
            .commitNow()
        return fragment
    }

    private fun showGameView() {
        WLogger.tag("arenaUnity").info { "showing GameUI" }
        getContainerView().setInvisible()
        getGameContainer().setVisible()
    }

    private fun showNonGameView() {
        WLogger.tag("arenaUnity").info { "showing nonGameView" }
        getContainerView().setVisible()
        getGameContainer().setInvisible()
    }

    private fun findMatchMakingFragment(): ArenaBaseMatchMakingFragment? {
        // Pending transactions are flushed so fragments added with an asynchronous commit are
        // visible to the tag lookup.
        supportFragmentManager.executePendingTransactions()
        val fragmentTag = ArenaBaseMatchMakingFragment::class.java.name
        return supportFragmentManager.findFragmentByTag(fragmentTag) as ArenaBaseMatchMakingFragment?
    }

    private fun findResultFragment(): ArenaBaseResultFragment? {
        supportFragmentManager.executePendingTransactions()
        val fragmentTag = ArenaBaseResultFragment::class.java.name
        return supportFragmentManager.findFragmentByTag(fragmentTag) as ArenaBaseResultFragment?
    }

    open fun restartUnity() {
        // The UNLOADED guard lets only one restart run: the state becomes LOADING before the
        // RestartGame event is sent, so repeated packets wait instead.
        if (viewModel.unityState == UnityStates.UNLOADED) {
            trackEvent("GT_restart_unity")
            WLogger.tag("arenaunity").debug { "restart unity" }
            viewModel.onUnityStateChanged(UnityStates.LOADING, tourId = tourId.toString())
            playerViewModel.handlePopupEvent(PopUPEvents.RestartGame())
        }
    }


    private fun updatePingIcon(it: PING) {
        val resultFrag = findResultFragment()
        val matchMakingFrag = findMatchMakingFragment()
        // Icons come from both the core and the app resource sets, depending on the ping level.
        val resId = when (it) {
            PING.VERY_HIGH -> CoreR.drawable.ic_ping_very_high
            PING.HIGH -> R.drawable.ic_ping_high
            PING.MEDIUM -> CoreR.drawable.ic_ping_medium
            PING.LOW -> R.drawable.ic_ping_low
        }
        resultFrag?.setHeaderImage(resId)
        matchMakingFrag?.setHeaderDrawable(resId)
    }

    companion object {
        /**
         * The activity reads these keys from the extra named Arena_Activity_bundle, so this bundle
         * must be stored under that key.
         */
        fun buildArguments(tourId: String, gameIcon: String, tourFormat: Int) = Bundle().apply {
            putString("tourId", tourId)
            putString("gameIcon", gameIcon)
            putInt("tourFormat", tourFormat)
        }
    }

}
