/*
 * Hosts the matchmaking and result screens on top of GameEngineActivity, forwarding result-screen
 * callbacks to playerViewModel or uiStateManagerUseCase and pushing LiveData from playerViewModel
 * into uiStateManagerUseCase. onCreate finishes any instance restored from saved state; otherwise
 * it prepares the result sounds and immersive window, then wires observers only if the current
 * orientation matches isPortraitMode. onConfigurationChanged wires them when the orientation
 * changes to the matching one. Pop-up events go through enqueuePopUp, which drops them unless the
 * view model's readiness check allows them.
 */
package com.cydeno.baazi.ui

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameSecurityCheckCanPlayGame
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.getSystemReadinessInfo
import com.velvonix.tictokgame.utils.isAlwaysFinishActivitiesEnabled
import com.velvonix.tictokgame.utils.setFullScreenImmersive
import com.cydeno.baazi.R
import com.cydeno.baazi.ui.newMatchMaking.result.GameResultInterface
import com.cydeno.baazi.ui.newMatchMaking.result.MatchMakingResultInterface
import com.cydeno.baazi.ui.newMatchMaking.result.QuitSuccessPopUpData
import com.cydeno.baazi.ui.newMatchMaking.result.ResultScreenSoundHolder
import com.cydeno.corelib.engine.models.NextGameInitData
import com.cydeno.corelib.engine.models.OfferDataPacketModel
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.RematchEvent

open class MatchMakingActivity : GameEngineActivity(), MatchMakingResultInterface, GameResultInterface {

    /**
     * Stays null until onCreate builds it, so getSoundHolder returns null for an instance that
     * onCreate finished early.
     */
    private var resultSoundHolder: ResultScreenSoundHolder? = null
    override fun getSoundHolder(): ResultScreenSoundHolder? = this.resultSoundHolder
    override fun onPlayerAction(deeplink: String) { this.playerViewModel.handlePopupClick(PopUPEvents.DeepLinkHolder(deeplink)) }
    override fun showQuitPopUp(generatingResults: Boolean, popupDescription: String, useCount: QuitSuccessPopUpData?) { handleQuit(generatingResults, popupDescription, useCount) }
    override fun playAgainClicked(loungeAndTableData: OfferDataPacketModel?) { enqueuePopUp(PopUPEvents.RestartGame(benefits = loungeAndTableData)) }
    fun onPrizeList(prizeList: List<Prizes>) { this.uiStateManagerUseCase.showPrizeList(prizeList) }
    override fun onLoadMore() = playerViewModel.clearMultiTables()
    override fun showLoading() { this.playerViewModel.showLoading() }
    override fun showError(cydenoId: String) { this.playerViewModel.isPlayerInTable(cydenoId) }
    override fun onNextGame(nextGameData: NextGameInitData, loungeAndTableData: OfferDataPacketModel?) { enqueuePopUp(PopUPEvents.NextBootGameStart(nextGameData = nextGameData, benefits = loungeAndTableData)) }
    override fun onResultDismissed() { this.playerViewModel.setMultiTableActive(true) }
    override fun onQuit() { playerViewModel.resetMultiTable() }
    override fun onHome() = this.playerViewModel.refreshMultiTable()
    override fun onRetry() = this.playerViewModel.setMultiTableActive(false)
    override fun onMatchAction(customerData: String) {}
    override fun fireAnalyticEvent(eventName: String, extras: Map<String, String>?) = trackEvent(eventName, extras)

    /**
     * Starts as portrait but is overwritten in onCreate with the real orientation before any
     * configuration change is compared against it.
     */
    var lastOrientation: Int = ORIENTATION_PORTRAIT

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both conditions are needed: a change into the non-matching orientation only leaves
        // lastOrientation stale, and a repeat of the same orientation does nothing, so observers
        // are wired only on a change into the matching orientation.
        if (lastOrientation != newConfig.orientation && isOrientationMatching(newConfig)) {
            lastOrientation = newConfig.orientation
            setupObservers()
        }
    }

    private fun setupObservers() {
        playerViewModel.run {
            newMatchmakingUiStateLiveData.observe(this@MatchMakingActivity) {
                // Any open matchmaking pop-up is dismissed before the new UI state is handed over.
                dismissMatchMakingPopUp(true)
                uiStateManagerUseCase.handleUiState(it)
            }
            paginationLiveData.observe(this@MatchMakingActivity) { it?.handle()?.let { state -> uiStateManagerUseCase.updatePagination(state) } }
            matchMakingLiveData.observe(this@MatchMakingActivity) {
                // Only BaseResultDataModel values are shown; other emissions are ignored.
                if (it is BaseResultDataModel) {
                    uiStateManagerUseCase.showResult(it)
                    when (it) {
                        is BaseResultDataModel.BaseGeneratingResultDataModel -> playAgainResultLiveData.observe(this@MatchMakingActivity) { playButtonResult ->
                            uiStateManagerUseCase.showPlayAgainResult(playButtonResult)
                            // The observer removes itself after its first value, so each
                            // generating-result model shows at most one play-again result.
                            playAgainResultLiveData.removeObservers(this@MatchMakingActivity)
                        }
                        else -> {}
                    }
                }
            }
            uiStateManagerUseCase.observeWaitingTitle(errorMessage, this@MatchMakingActivity)
            uiStateManagerUseCase.observeGameLogsPending(loadingLiveData, this@MatchMakingActivity)
            nextMatchStateLiveData.observe(this@MatchMakingActivity) { uiStateManagerUseCase.showNextMatchState(it) }
            rematchEventLiveData.observe(this@MatchMakingActivity) { holder ->
                val event = holder?.handle() ?: return@observe
                when (event) {
                    is RematchEvent.ShowRematchRequestDialog -> uiStateManagerUseCase.showRematchRequest(event.rematchRequestDialog)
                    RematchEvent.ShowRematchConfirmLottie -> uiStateManagerUseCase.showRematchConfirmLottie()
                }
            }
            integerEventLiveData.observe(this@MatchMakingActivity) { eventHolder ->
                val data = eventHolder?.handle() ?: return@observe
                // The event carries a callback; when it reports false the game is closed through
                // closeGameOnCriticalError, and true leaves the game running.
                EventX.post(
                    GameSecurityCheckCanPlayGame(
                        data,
                        canPlay = { success ->
                            if (!success) {
                                playerViewModel.closeGameOnCriticalError()
                            }
                        })
                )
            }
        }
    }

    fun enqueuePopUp(events: PopUPEvents) {
        // Pop-ups pass only when this readiness info is null or checkSystemReadiness rejects it;
        // otherwise the event is dropped without dismissing the current pop-up.
        val isFinishing = playerViewModel.getSystemReadinessInfo()
        if (isFinishing == null || playerViewModel.checkSystemReadiness(isFinishing).not()) {
            dismissMatchMakingPopUp(true)
            playerViewModel.handlePopupEvent(events)
        }
    }

    fun setupWindowFlags() {
        window.setFullScreenImmersive()
    }

    fun isOrientationMatching(newConfig: Configuration): Boolean {
        // For example, with isPortraitMode true, a landscape configuration gives false, and with
        // isPortraitMode false only landscape gives true.
        return (isPortraitMode && newConfig.orientation == ORIENTATION_PORTRAIT) || !isPortraitMode && newConfig.orientation == ORIENTATION_LANDSCAPE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1️⃣ If Android recreated the Activity after killing it, stop everything:
        if (savedInstanceState != null) {
            // Log the event
            val params =
                bundleOf(
                    "dont_keep_activities_enabled" to isAlwaysFinishActivitiesEnabled(contentResolver).toString(),
                    "gameId" to gameConfig.gameType
                )
            // The parameters record whether the always-finish-activities setting is on, together
            // with the game type.
            EventX.post(AnalyticsEvent("mania_activity_recreation_prevented", params))
            // Immediately finish this new copy
            finish()
            return
        }
        createResultSoundHolder()
        setupWindowFlags()

        // The orientation is recorded before the check so later configuration changes compare
        // against the real starting value.
        lastOrientation = resources.configuration.orientation
        if (isOrientationMatching(resources.configuration)) setupObservers()
    }

    fun createResultSoundHolder() {
        resultSoundHolder = ResultScreenSoundHolder(this, this.lifecycleScope)
        resultSoundHolder?.initAllSounds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy; does nothing when the holder was never created.
        resultSoundHolder?.stopAllSounds()
    }

    /**
     * The analytics event name depends on generatingResults, while the pop-up is always built from
     * errorMsg and useCount.
     */
    fun handleQuit(generatingResults: Boolean, errorMsg: String, useCount: QuitSuccessPopUpData?) {
        if (generatingResults) {
            fireAnalyticEvent(eventName = "generating_results_back_button", null)
            getStringFromHelper(R.string.generating_results_back_message)
        } else {
            fireAnalyticEvent(eventName = "mm_back_button_click", null)
            getStringFromHelper(R.string.matchmaking_back_message)
        }
        showMatchMakingPopUp(uiStateManagerUseCase.buildQuitPopUp(errorMsg, useCount))
    }

    override fun onStop() {
        super.onStop()
        // Leaves audio chat every time the activity stops, not only when it is destroyed.
        playerViewModel.onAudioChatLeave()
    }
}
