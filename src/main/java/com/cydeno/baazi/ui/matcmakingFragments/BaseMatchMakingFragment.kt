/*
 * Base fragment for the matchmaking screens. It builds the layout and subscribes to the shared
 * PlayerViewModel only when the device orientation agrees with the game's configured orientation,
 * both when the view is created and on configuration changes. Lobby, resume and prize updates from
 * the view model are routed to open hooks that subclasses override. Shared helpers format win
 * amounts, build the exit pop-up, forward analytics and drive a countdown timer. Lifecycle
 * callbacks pause sound on pause and on view destruction, and cancel the timer together with the
 * view.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.text.format.DateUtils.SECOND_IN_MILLIS
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.formatAmount as formatAmountDefault
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.visible as show
import com.cydeno.baazi.ui.Player.PlayerViewModel
import com.cydeno.baazi.useCases.MMPauseSoundReason
import com.cydeno.gameBloc.baazi.QUIT_POPUP_IMAGE_URL
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.LobbyDataModel
import com.cydeno.gameBloc.model.newMatchMaking.LobbyEvent
import com.cydeno.gameBloc.model.newMatchMaking.LobbyOfferDataModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.newMatchMaking.ResumeDataModel
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.model.AdditionalGameConfig
import com.cydeno.utilitymodule.CurrencySplitData
import kotlin.math.max

/**
 * Subclasses supply setUpLayout and override the empty on...Loaded hooks, while the base owns the
 * observer wiring and the countdown.
 */
abstract class BaseMatchMakingFragment : BaseLayoutFragment() {

    /**
     * Scoped to the activity, so every matchmaking fragment in that activity shares one
     * PlayerViewModel and its LiveData.
     */
    protected val playerViewModel: PlayerViewModel by activityViewModels()
    /**
     * Holds the running countdown; setUpTimer replaces it and cancelTimer sets it back to null.
     */
    var counter: Counter? = null
    /**
     * Read once from gameConfig, so the fragment arguments must be set when this is first
     * accessed.
     */
    private val portraitMode : Boolean by lazy {
        val portrait = !gameConfig.isLandscape
        portrait
    }
    val isPortrait : Boolean get() = portraitMode

    abstract fun setUpLayout()

    /**
     * Throws if the "additionGameConfig" argument is absent, because requireArguments throws
     * without a bundle and the non-null cast rejects a null result.
     */
    val gameConfig by lazy {
        requireArguments().getParcelable<AdditionalGameConfig>("additionGameConfig") as AdditionalGameConfig
    }

    /**
     * True only when three things agree: the configured orientation, the current resources
     * orientation, and the orientation the activity requested. For example, a portrait game on a
     * portrait screen whose activity still requests landscape yields false, so the layout waits
     * for a later configuration change.
     */
    private fun isOrientationMatched(configuration: Configuration) = when{
        isPortrait && configuration.orientation == ORIENTATION_PORTRAIT-> when(requireActivity().requestedOrientation){
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> true
            else -> false
        }
        !isPortrait && configuration.orientation == ORIENTATION_LANDSCAPE -> when(requireActivity().requestedOrientation){
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> true
            else -> false
        }
        else -> false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the fragment's current resources rather than newConfig.
        val configuration = this.resources.configuration
        // The layout and observers are rebuilt only once the orientation matches the expected one;
        // mismatched changes are skipped.
        if (isOrientationMatched(configuration)){
            setUpLayout()
            setupObservers()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val configuration = this.resources.configuration
        if (isOrientationMatched(configuration)){
            setUpLayout()
            setupObservers()
        }
    }

    private fun setupObservers() {
        // A repeated setup replaces this view's observers, so the new layout gets the current values once.
        playerViewModel.matchMakingLiveData.removeObservers(viewLifecycleOwner)
        playerViewModel.prizesLiveData.removeObservers(viewLifecycleOwner)
        playerViewModel.lobbyEventLiveData.removeObservers(viewLifecycleOwner)
        playerViewModel.matchMakingLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is FreePlayLobbyState -> onFreePlayLobbyLoaded(it)
                is LobbyDataModel -> onLobbyDataLoaded(it)
                is BaseResultDataModel -> {}
                is ResumeDataModel -> onResumeDataLoaded(it)
            }
        }
        playerViewModel.prizesLiveData.observe(viewLifecycleOwner, ::onPrizesLoaded)
        playerViewModel.lobbyEventLiveData.observe(viewLifecycleOwner) {
            // When handle() yields null, the observer returns without acting.
            val lobbyEvent = it?.handle() ?: return@observe
            // The device class is checked on every event, and offer animations are skipped on
            // devices classed as low performance.
            val isLowPerformanceDevice =
                DevicePerformance.peekPerformanceClass() == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE
            when (lobbyEvent) {
                is LobbyEvent.ShowOfferAnimation -> {
                    if (!isLowPerformanceDevice) {
                        showOfferAnimation(lobbyEvent.data)
                    }
                }
                else -> {}
            }
        }
    }

    open fun onFreePlayLobbyLoaded(lobbyDataModel: FreePlayLobbyState) {}

    open fun onLobbyDataLoaded(lobbyDataModel: LobbyDataModel) {}

    open fun onResumeDataLoaded(resumeDataModel: ResumeDataModel) {}

    open fun onSlideAnimationEnd() {}

    open fun onAnimationEnd() {}

    open fun onSlideAnimationStart() {}

    open fun onPrizesLoaded(prizeList: List<Prizes>?) {}

    open fun pauseSound(mMPauseSoundReason: MMPauseSoundReason) {}

    open fun showOfferAnimation(LobbyOfferDataModel: LobbyOfferDataModel){}

    /**
     * By default the pop-up is forwarded to the view model; subclasses may override this to show
     * it another way.
     */
    open fun showPopUp(newMatchMakingEvents: PopUpModel) {
        playerViewModel.showPopUp(newMatchMakingEvents)
    }

    /**
     * Returns (primary, secondary) as formatted strings, with either side null when that value is
     * null. Any other MatchMakingData type falls back to a default CurrencySplitData<Double>().
     */
    fun formatAmounts(matchMakingData: MatchMakingData): Pair<String?, String?> {
        val currencyData = when (matchMakingData) {
            is FreePlayLobbyState -> matchMakingData.winUptoAmountData
            is LobbyDataModel -> matchMakingData.winUptoAmountData
            is ResumeDataModel -> matchMakingData.winUptoAmountData
            else -> CurrencySplitData<Double>()
        }
        val finalWinnings = currencyData.primaryValue?.formatAmount()
        val bonusWinnings = currencyData.secondaryValue?.formatAmountDefault()
        return finalWinnings to bonusWinnings
    }

    /** The win-upto amounts as (primary, secondary), each formatted or null. */
    fun getBootAmountPairInternal(matchMakingData: MatchMakingData): Pair<String?, String?> =
        formatAmounts(matchMakingData)

    /**
     * Returns a title field: winUptoTitle for free-play and resume states, title for lobby data,
     * and null for anything else.
     */
    fun getMatchId(matchMakingData: MatchMakingData): String? {
        return when (matchMakingData) {
            is FreePlayLobbyState -> matchMakingData.winUptoTitle
            is LobbyDataModel -> matchMakingData.title
            is ResumeDataModel -> matchMakingData.winUptoTitle
            else -> null
        }
    }

    /**
     * Calling this with no counter does nothing, and a second call changes nothing.
     */
    fun cancelTimer() {
        counter?.cancel()
        counter = null
    }

    fun refreshState() {
        playerViewModel.disconnectAllTables()
    }

    fun setPrizeList(prizeList: List<Prizes>) {
        playerViewModel.showPrizeList(prizeList)
    }

    /**
     * A click stops all tables through the view model.
     */
    fun bindButtonClick(button: View) {
        button.setCydenoClickListener {
            playerViewModel.stopAllTables()
        }
    }

    /** The same click handling, on the view itself. */
    @JvmName("bindButtonClickOnView")
    fun View.bindButtonClick() = bindButtonClick(this)

    /** Whether the resuming-game animation plays when a game is resumed. */
    open fun shouldShowResumeAnimation(): Boolean = true

    /** The back arrow asks, in the exit pop-up, whether to stop finding a match. */
    fun setUpBackButton(button: View) = button.setCydenoClickListener {
        // The matchmaking back message becomes the reason text of the pop-up.
        showPopUp(createExitPopUp(getStringFromHelper(com.cydeno.baazi.R.string.matchmaking_back_message)))
    }

    /** A lobby analytics event (see trackEvent). */
    fun matchMakingPtEvents(eventName: String, params: Map<String, String>?) = trackEvent(eventName, params)

    fun trackEvent(eventName: String, params: Map<String, String>?) {
        playerViewModel.sendAnalyticsEvent(eventName, params)
    }

    /**
     * The leave text goes on the fail button, which carries the Exit event, and the exit text goes
     * on the success button. The pop-up can be dismissed and has no title.
     */
    fun createExitPopUp(reason: String): PopUpModel {
        val leaveButtonText = getStringFromHelper(com.velvonix.tictokgame.core.R.string.Y2)
        val exitButtonText = getStringFromHelper(com.cydeno.baazi.R.string.e)
        val exitEvent = PopUPEvents.Exit()
        return PopUpModel(
            failButtonText = leaveButtonText,
            successButtonText = exitButtonText,
            title = null,
            reason = reason,
            failPopUPEvents = exitEvent,
            isDismissible = true,
            dialogImageUrl = QUIT_POPUP_IMAGE_URL,
            errorCode = -2,
        )
    }

    /**
     * Sound is paused before the timer is cancelled, and the timer ends with the view so a
     * recreated view starts without a stale counter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pauseSound(MMPauseSoundReason.LIFECYCLE_ON_DESTROY)
        cancelTimer()
    }

    override fun onPause() {
        super.onPause()
        pauseSound(MMPauseSoundReason.LIFECYCLE_ON_PAUSE)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        onSlideAnimationStart()
    }

    fun setUpTimer(
        timerTextView: TextView,
        timerState: TimerState.StartTimer,
        minTimeUnit: ConvertMillisToString = ConvertMillisToString.MIN_UNIT_MINUTE,
    ) {
        // Any earlier counter is cancelled first so that two counters never write to the same text
        // view.
        counter?.cancel()
        timerTextView.show()
        // The real countdown lasts value + 1 seconds; for example, value 9 gives 10000 ms.
        val realCountDownMillis = (timerState.value + 1) * SECOND_IN_MILLIS
        var actualTimerMillis =
            (timerState.uiValue * SECOND_IN_MILLIS).takeUnless { it == 0L } ?: realCountDownMillis
        // This is the ratio of real to shown time. For example, 10000 / 5000 = 2.0 gives a tick
        // interval of 2000 ms, so the display drops one second every two real seconds and reaches
        // zero as the real countdown ends.
        val timerMultiplier = realCountDownMillis.toDouble() / actualTimerMillis

        // Ticks are stretched so the displayed time runs down over the real countdown
        this.counter = Counter.Builder(realCountDownMillis).setIntervalMillis((SECOND_IN_MILLIS * timerMultiplier).toLong())
            .setLifecycle(viewLifecycleOwner.lifecycle).setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millis: Long) {
                    // The shown time is displayed, clamped at zero, before one second is
                    // subtracted, so the first tick shows the full uiValue.
                    timerTextView.text = ConvertMillisToString.formatMillis(max(actualTimerMillis, 0L), minTimeUnit)
                    actualTimerMillis -= SECOND_IN_MILLIS
                }

                override fun onFinish() {
                    // Forces a zero display at the end whatever shown time remains, then logs the
                    // timer-zero event.
                    timerTextView.text = ConvertMillisToString.formatMillis(0L, minTimeUnit)
                    trackEvent("Find_Match_Timer_Zero", null)
                }
            }).build()
        counter?.start()
    }

    /** setUpTimer with its default time unit. */
    fun setUpTimerDefaults(timerTextView: TextView, timerState: TimerState.StartTimer) =
        setUpTimer(timerTextView, timerState)

    /**
     * True only when no tutorial is pending and the interactive tutorial count is zero or below.
     */
    fun isFreeEntry(): Boolean {
        return !gameConfig.isTutorialPending && gameConfig.interactiveTutorialCount <= 0
    }

    /**
     * Passes the id to the view model's isPlayerInTable; no result is used here.
     */
    fun sendCydenoId(cydenoId: String){
        playerViewModel.isPlayerInTable(cydenoId)
    }
}
