/*
 * Keeps a game screen's two container views in step with the matchmaking flow by switching between
 * the game view and a non-game view that hosts boot-selection, lobby and result fragments. A
 * caller feeds NewMatchmakingUiState values into handleUiState, which maps them to switchView;
 * switchView swaps visibility and adds, reuses or removes the fragments in the non-game container.
 * Every lookup flushes pending transactions first, so fragments committed asynchronously are found
 * by their class-name tags. Later updates (pagination, rematch, chat, players, audio tooltips) are
 * forwarded to whichever fragments exist at that moment. The last known game-logs-pending flag is
 * cached so a result fragment created later starts with it.
 */
package com.cydeno.baazi.useCases

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.reportMessageError
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.R
import com.cydeno.baazi.chat.AgoraUiEventListener
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.baazi.ui.boot.InGameBootSelectionFragment
import com.cydeno.baazi.ui.matcmakingFragments.BaseMatchMakingFragment
import com.cydeno.baazi.ui.matcmakingFragments.InfinitePlayerMatchMakingFragment
import com.cydeno.baazi.ui.matcmakingFragments.PracticePlayMatchMakingFragment
import com.cydeno.baazi.ui.matcmakingFragments.TableMatchMakingFragment
import com.cydeno.baazi.ui.newMatchMaking.MatchMakingViews
import com.cydeno.baazi.ui.newMatchMaking.PrizeListBottomSheetFragment
import com.cydeno.baazi.ui.newMatchMaking.result.MatchMakingResultFragment
import com.cydeno.baazi.ui.newMatchMaking.result.QuitSuccessPopUpData
import com.cydeno.baazi.ui.newMatchMaking.result.mapNextMatchState
import com.cydeno.baazi.ui.newMatchMaking.result.toPaginationState
import com.cydeno.baazi.ui.newMatchMaking.result.toResultBenefit
import com.cydeno.baazi.ui.newMatchMaking.result.toResultData
import com.cydeno.basemodule.base.LiveData
import com.cydeno.communicationmodule.models.BootSelectionTypes
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.model.PaginationLoadingState
import com.cydeno.gameBloc.model.PlayAgainResultDeclaredUIModel
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.logger.WLogger
import com.cydeno.model.AdditionalGameConfig
import com.cydeno.model.UpdatedGameBootData
import kotlinx.coroutines.launch

class UiStateManagerUseCase(
    private val supportFragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val gameConfig: AdditionalGameConfig?,
    private val gameView: View,
    private val nonGameView: View,
) {
    /**
     * Last value from observeGameLogsPending; getOrCreateResultFragment passes it to a newly
     * created result fragment, which would otherwise miss values emitted before it existed.
     */
    private var isGameLogsPending: Boolean = false
    /**
     * Holds the sheet returned by newInstance so dismissPrizeList can close it before a new list
     * or when leaving the lobby; null when none is held.
     */
    private var prizeListFragment: PrizeListBottomSheetFragment? = null

    /**
     * Registers the three fragment-result listeners the boot-selection fragment reports through.
     * Each is tied to lifecycleOwner, and registering again under the same key replaces the
     * earlier listener instead of stacking it.
     */
    private fun observeBootCallbacks(
        onBootSelected: (UpdatedGameBootData) -> Unit,
        handleDeeplink: (String?) -> Unit,
        playSound: (Boolean) -> Unit,
    ) {
        observeBootConfig(onBootSelected)
        listenForDeeplink(handleDeeplink)
        listenForPlaySound(playSound)
    }

    fun showBootSelection(
        data: GameEngineActivity.Events.StartBootSelectionDialog,
        onBootSelected: (UpdatedGameBootData) -> Unit,
        handleDeeplink: (String?) -> Unit,
        playSound: (Boolean) -> Unit,
    ) = with(data) {
        // The boot counts, selected boot and titles come from the event; the remaining event
        // fields are grouped into the during-gameplay configuration.
        val fragment =
            InGameBootSelectionFragment.newInstance(
                minBootCount = minBootCount,
                maxBootCount = maxBootCount,
                userBootCount = userBootCount,
                currentSelectedBoot = selectedBoot,
                dialogTitle = dialogTitle,
                dialogSubtitle = dialogSubtitle,
                bootSelectionConfig = BootSelectionTypes.DuringGamePlayConfig(
                    gameId, gameMode, formatId, gameEngine, matchmakingType, gamePlayJourneySessionId
                ),
            )
        nonGameView.setVisible()
        gameView.setInvisible()

        // commitNow adds the fragment synchronously, so it is in place before the result listeners
        // are registered below.
        supportFragmentManager.beginTransaction().add(
            nonGameView.id,
            fragment,
            InGameBootSelectionFragment::class.java.canonicalName,
        ).commitNow()
        observeBootCallbacks(onBootSelected, handleDeeplink, playSound)
    }

    fun switchView(view: MatchMakingViews) {
        // Runs for every target view, so a boot-selection fragment never stays on screen once the
        // flow moves on.
        removeBootSelectionFragment()
        when (view) {
            MatchMakingViews.LOBBY_VIEW,
            MatchMakingViews.INFINITE_PLAYER_LOBBY_VIEW,
            MatchMakingViews.FREE_PLAY_LOBBY_VIEW,
            -> {
                // Returns the existing lobby fragment when its type already matches the requested
                // view, so repeated lobby states do not recreate it.
                showMatchMakingFragment(view)
                nonGameView.setVisible()
                gameView.setInvisible()
                removeResultFragment()
            }

            MatchMakingViews.GAME_VIEW -> {
                // Must run before removeMatchMakingFragment, because it finds the fragment to
                // pause; after removal the lookup would return null and nothing would be paused.
                pauseMatchMakingSound()
                gameView.setVisible()
                nonGameView.setInvisible()
                removeResultFragment()
                removeMatchMakingFragment()
                dismissPrizeList()
            }

            MatchMakingViews.RESULT_VIEW -> {
                nonGameView.setVisible()
                gameView.setInvisible()
                // Created before the lobby fragment is removed, so the non-game container is not
                // left without a fragment in between.
                getOrCreateResultFragment()
                removeMatchMakingFragment()
                dismissPrizeList()
            }
        }
    }

    fun handleUiState(it: NewMatchmakingUiState) {
        when (it) {
            NewMatchmakingUiState.GameView -> switchView(MatchMakingViews.GAME_VIEW)
            NewMatchmakingUiState.FreePlayLobbyView -> switchView(
                MatchMakingViews.FREE_PLAY_LOBBY_VIEW,
            )

            is NewMatchmakingUiState.LobbyView -> if (it.isInfinitePlayerMatchmaking) {
                switchView(MatchMakingViews.INFINITE_PLAYER_LOBBY_VIEW)
            } else {
                switchView(MatchMakingViews.LOBBY_VIEW)
            }

            // A resume always lands on the table lobby, whatever the infinite-player setting of an
            // earlier LobbyView.
            NewMatchmakingUiState.ResumeView -> switchView(MatchMakingViews.LOBBY_VIEW)
            NewMatchmakingUiState.ResultView -> switchView(MatchMakingViews.RESULT_VIEW)
        }
    }

    /**
     * Removal waits until the lifecycle is resumed, so a call made while paused is deferred
     * instead of changing fragments in the background.
     */
    fun removeResultFragment(runAfterResultFragmentRemoval: (() -> Unit)? = null) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.withResumed {
                val resultFragment = findResultFragment()

                if (resultFragment != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(resultFragment)
                        .commitNowAllowingStateLoss()
                }
            }
            // Invoked after the resumed block finishes, so the callback sees the result fragment
            // already gone; it also runs when no result fragment was found.
            runAfterResultFragmentRemoval?.invoke()
        }
    }

    /**
     * Creates the result fragment if none exists yet, so result data is not lost when it arrives
     * before the result view is shown.
     */
    fun showResult(resultDataModel: BaseResultDataModel) {
        getOrCreateResultFragment().setupFragmentData(
            resultDataClass = toResultData(resultDataModel),
        )
    }

    fun updatePagination(paginationLoadingState: PaginationLoadingState) {
        // Dropped silently when no result fragment exists.
        findResultFragment()?.appendListData(toPaginationState(paginationLoadingState))
    }

    fun resetResultFragment() {
        findResultFragment()?.onRematchConfirmed()
    }

    /**
     * The request key and the bundle key are the same string here; a missing value reaches
     * handleDeeplink as null.
     */
    private fun listenForDeeplink(handleDeeplink: (String?) -> Unit) {
        supportFragmentManager.setFragmentResultListener(
            "InGameBootSelectionFragment_deeplink",
            lifecycleOwner,
        ) { _, result ->
            handleDeeplink(result.getString("InGameBootSelectionFragment_deeplink"))
        }
    }

    private fun listenForPlaySound(playSound: (Boolean) -> Unit) {
        supportFragmentManager.setFragmentResultListener(
            "InGameBootSelectionFragment_PLAY_SOUND",
            lifecycleOwner,
        ) { _, result ->
            val isPlayTickSound = result.getBoolean("InGameBootSelectionFragment_PLAY_TICK_SOUND")
            playSound.invoke(isPlayTickSound)
        }
    }

    private fun observeBootConfig(onBootSelected: (UpdatedGameBootData) -> Unit) {
        supportFragmentManager.setFragmentResultListener(
            "InGameBootSelectionFragment_boot_config",
            lifecycleOwner,
        ) { _, result ->
            @Suppress("DEPRECATION")
            val bootConfig = result.getParcelable<UpdatedGameBootData>("InGameBootSelectionFragment_boot_config")
            // On a null config the error is reported and the boot-selection screen stays up,
            // because no view switch happens.
            if (bootConfig == null) {
                reportMessageError("Boot Config is null through interactive tutorial")
            } else {
                onBootSelected(bootConfig)
                // Switching to the game view also removes the boot-selection fragment through
                // switchView.
                switchView(MatchMakingViews.GAME_VIEW)
            }
        }
    }

    /**
     * Synchronous removal that is allowed after state saving, so it can run from any switchView
     * call.
     */
    fun removeBootSelectionFragment() {
        findBootSelectionFragment()?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
    }

    private fun removeMatchMakingFragment() {
        val matchMakingFragment = findMatchMakingFragment()
        if (matchMakingFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(matchMakingFragment)
                .commitNowAllowingStateLoss()
        }
    }

    private fun findBootSelectionFragment(): InGameBootSelectionFragment? {
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentByTag(InGameBootSelectionFragment::class.java.name) as? InGameBootSelectionFragment
    }

    /**
     * Returns the already-shown fragment unchanged when its type matches; otherwise builds the
     * matching type, passes gameConfig in its arguments and swaps it in. Example: in the table
     * lobby, a FREE_PLAY_LOBBY_VIEW request removes the table fragment and adds a
     * PracticePlayMatchMakingFragment under the same tag.
     */
    private fun showMatchMakingFragment(views: MatchMakingViews): BaseMatchMakingFragment {
        val find = findMatchMakingFragment()
        // All three lobby types share this one tag, so findMatchMakingFragment returns whichever
        // lobby is current.
        val tag = BaseMatchMakingFragment::class.java.name
        val baseFragment =
            when (views) {
                MatchMakingViews.LOBBY_VIEW -> {
                    if (find is TableMatchMakingFragment) {
                        return find
                    } else {
                        TableMatchMakingFragment()
                    }
                }

                MatchMakingViews.INFINITE_PLAYER_LOBBY_VIEW -> {
                    if (find is InfinitePlayerMatchMakingFragment) {
                        return find
                    } else {
                        InfinitePlayerMatchMakingFragment()
                    }
                }

                MatchMakingViews.FREE_PLAY_LOBBY_VIEW -> {
                    if (find is PracticePlayMatchMakingFragment) {
                        return find
                    } else {
                        PracticePlayMatchMakingFragment()
                    }
                }

                else -> {
                    // GAME_VIEW and RESULT_VIEW are not lobby views; switchView only passes lobby
                    // values here.
                    throw IllegalArgumentException("Invalid MatchMaking Type")
                }
            }
        val bundle = Bundle()
        bundle.putParcelable("additionGameConfig", gameConfig)
        baseFragment.arguments = bundle

        // Old and new fragments are swapped in one transaction, so the shared tag never points at
        // two fragments at once.
        supportFragmentManager.beginTransaction().apply {
            if (find != null) remove(find)
        }.add(
            nonGameView.id,
            baseFragment,
            tag,
        ).commitAllowingStateLoss()

        return baseFragment
    }

    private fun findMatchMakingFragment(): BaseMatchMakingFragment? {
        // Flushes queued transactions first so a fragment added or removed by an asynchronous
        // commit is reflected in the lookup.
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentByTag(
            BaseMatchMakingFragment::class.java.name,
        ) as BaseMatchMakingFragment?
    }

    fun showRematchRequest(rematchRequestDialog: RematchRequestDialog) {
        val resultFragment = findResultFragment()
        // Ignored when the result fragment is not present.
        resultFragment?.showRematchDialog(rematchRequestDialog)
    }

    fun showRematchConfirmLottie() {
        // Makes the same call as resetResultFragment.
        findResultFragment()?.onRematchConfirmed()
    }

    fun showPrizeList(prizeList: List<Prizes>) {
        // Closes any sheet already held before keeping the new one, so only one reference is kept
        // at a time.
        dismissPrizeList()
        prizeListFragment = PrizeListBottomSheetFragment.newInstance(supportFragmentManager, prizeList)
    }

    fun buildQuitPopUp(
        reason: String,
        data: QuitSuccessPopUpData?,
    ): PopUpModel {
        // Dismissal is disabled and the fail button always posts Exit. Without data the success
        // button falls back to a resource string and has no event. The error code is fixed at -2.
        return PopUpModel(
            failButtonText = getStringFromHelper(com.velvonix.tictokgame.core.R.string.Y2),
            successButtonText = data?.btnText ?: getStringFromHelper(R.string.e),
            title = null,
            reason = reason,
            failPopUPEvents = PopUPEvents.Exit(),
            successPopUPEvents = data?.popUpEvent,
            isDismissible = false,
            errorCode = -2,
        )
    }

    /**
     * Returns the existing result fragment or builds one with three theme colors; the new fragment
     * gets the cached game-logs flag before it is committed.
     */
    private fun getOrCreateResultFragment(): MatchMakingResultFragment {
        val tag = MatchMakingResultFragment::class.java.name

        findResultFragment()?.let {
            return it
        }

        return MatchMakingResultFragment.newInstance(
            intArrayOf(
                getColorCompat(R.color.a0),
                getColorCompat(R.color.b0),
                getColorCompat(R.color.c0),
            ),
        ).also {
            it.setRestartPending(isGameLogsPending)
            // Asynchronous commit; later findResultFragment calls flush it before looking up the
            // tag.
            supportFragmentManager.beginTransaction()
                .add(nonGameView.id, it, tag)
                .commitAllowingStateLoss()
        }
    }

    private fun findResultFragment(): MatchMakingResultFragment? {
        // Flushing pending transactions lets this find a result fragment added moments earlier by
        // getOrCreateResultFragment.
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentByTag(
            MatchMakingResultFragment::class.java.name,
        ) as MatchMakingResultFragment?
    }

    fun showPlayAgainResult(playAgainResultDeclaredUIModel: PlayAgainResultDeclaredUIModel) {
        val resultFragment = findResultFragment()
        // Nothing is shown when the model carries no next-match state or no result fragment
        // exists.
        playAgainResultDeclaredUIModel.nextMatchState?.let { nextMatchState ->
            resultFragment?.setWinningWidgetState(
                mapNextMatchState(nextMatchState),
                toResultBenefit(playAgainResultDeclaredUIModel.benefit),
            )
        }
    }

    /**
     * The lifecycleOwner parameter shadows the field, and the observed LiveData shares its name
     * with the cached flag, hence the qualified assignment below.
     */
    fun observeGameLogsPending(
        isGameLogsPending: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner,
    ) {
        isGameLogsPending.observe(lifecycleOwner) {
            val fragment = findResultFragment()
            WLogger
                .apply {
                    forest.tag("UiStateUseCase")
                        .logDebug { "isGameLogsPending: $it" }
                }

            // An existing result fragment is updated at once; a later one gets the value through
            // the cached field.
            if (fragment != null) {
                fragment.setRestartPending(it)
            }
            this@UiStateManagerUseCase.isGameLogsPending = it
        }
    }

    fun observeWaitingTitle(
        waitingResultTitle: LiveData<String>,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Titles that arrive while no result fragment exists are not kept.
        waitingResultTitle.observe(lifecycleOwner) { title ->
            findResultFragment()?.setWaitingInfo(title)
        }
    }

    /**
     * Fans the update out to both the result fragment and the lobby fragment; the lobby receives
     * it only if it implements AgoraUiEventListener.
     */
    fun updateChatCenter(fixedPlayersChatCenterUiModel: FixedPlayersChatCenterUiModel?) {
        val resultFragment = findResultFragment()
        val matchMakingFragment = findMatchMakingFragment()
        resultFragment?.onFixedPlayersChatCenterUpdated(fixedPlayersChatCenterUiModel)
        if (matchMakingFragment is AgoraUiEventListener) {
            matchMakingFragment.onFixedPlayersChatCenterUpdated(fixedPlayersChatCenterUiModel)
        }
    }

    /**
     * Same fan-out as updateChatCenter, with the same listener check for the lobby fragment.
     */
    fun updatePlayers(players: List<ChatUserInfo>) {
        val resultFragment = findResultFragment()
        resultFragment?.onChatUsersUpdated(players)
        val matchMakingFragment = findMatchMakingFragment()
        if (matchMakingFragment is AgoraUiEventListener) {
            matchMakingFragment.onChatUsersUpdated(players)
        }
    }

    fun showAudioToolTip(audioToolTipData: AudioToolTipData) {
        val resultFragment = findResultFragment()
        val matchMakingFragment = findMatchMakingFragment()
        resultFragment?.showAudioToolTip(audioToolTipData)
        // The lobby fragment gets the tooltip only once it is at least started; the result
        // fragment gets it without a lifecycle check.
        if (matchMakingFragment is AgoraUiEventListener &&
            matchMakingFragment.lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED,
            )
        ) {
            matchMakingFragment.showAudioToolTip(audioToolTipData)
        }
    }

    fun showNextMatchState(nextMatchState: NextMatchState) {
        val resultFragment = findResultFragment()
        // When no result fragment is found, the state is dropped and an analytics event is posted
        // instead.
        if (resultFragment != null) {
            resultFragment.setNextMatchState(nextMatchState = mapNextMatchState(nextMatchState))
        } else {
            EventX.post(AnalyticsEvent("result_fragment_not_found"))
        }
    }

    fun stopMatchMakingAudio() {
        val fragment = findMatchMakingFragment()
        if (fragment is AgoraUiEventListener) {
            // Audio is stopped through the listener's slide-animation-end callback; lobby
            // fragments that do not implement the listener are left as they are.
            fragment.onSlideAnimationEnd()
        }
    }

    private fun dismissPrizeList() {
        // Cleared after dismissing, so a second call does nothing.
        prizeListFragment?.dismiss()
        prizeListFragment = null
    }

    fun pauseMatchMakingSound() {
        // Tells the lobby fragment the game view is now visible; nothing happens when no lobby
        // fragment exists.
        findMatchMakingFragment()?.pauseSound(MMPauseSoundReason.GAME_VIEW_VISIBLE)
    }
}
