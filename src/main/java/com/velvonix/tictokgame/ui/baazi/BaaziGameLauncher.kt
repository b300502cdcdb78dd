package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.util.showToast
import com.velvonix.tictokgame.utils.LaunchBaaziGame
import com.velvonix.tictokgame.utils.reportMessageError
import com.cydeno.logger.WLogger

/**
 * Implementation of [BaaziGameStateManager.ActionCallback] that handles the game launching flow.
 * 
 * This class acts as a bridge between the state machine of [BaaziGameStateManager] and the actual
 * game execution logic via [LaunchBaaziGame].
 */
class BaaziGameLauncher(
    private val launchBaaziGame: LaunchBaaziGame
) : BaaziGameStateManager.ActionCallback {

    /**
     * The "as" cast throws ClassCastException if the launcher's holder is not a GameDataHolder, so
     * construction fails early.
     */
    private val gameDataHolder: GameDataHolder = launchBaaziGame.gameDataHolder as GameDataHolder
    private val repository: BaaziRepository = BaaziRepository()

    /**
     * This must stay below gameDataHolder, because property initializers run in declaration order
     * and the state manager reads gameTypeModel from it.
     */
    private val stateManager: BaaziGameStateManager = BaaziGameStateManager(
        gameTypeModel = gameDataHolder.gameTypeModel,
        callback = this@BaaziGameLauncher,
        tournamentId = null,
        repository = repository,
        isGameResume = false,
        initialStateProvider = { gameDataHolder -> 
            BaaziGameState.GameConfigSelectionState(gameDataHolder, this@BaaziGameLauncher)
        },
        authEnabled = true,
        scope = launchBaaziGame.coroutineScope
    )

    /**
     * Asks the state manager to proceed to the game.
     */
    fun reloadGameState() {
        stateManager.proceedToGame()
    }

    /**
     * Not implemented here; only logs.
     */
    override fun launchAndroidGame(gameTypeModel: GameDataModel) {
        WLogger.forest.tag("BaaziGameLauncher").logDebug { "startAndroidEngineGame not implement in BaaziGameLauncher" }
    }

    /**
     * Launches the game via UnityHelper with the given boot config.
     */
    override fun launchGame(
        gameTypeModel: GameDataModel,
        boots: BaaziBoots?,
        isResumeGame: Boolean
    ) {
        // Launch completion is signalled before the boot check, so the caller is notified whether
        // or not the game actually opens.
        launchBaaziGame.gameLaunchCompleted.invoke()
        
        // Without a boot config the game cannot be opened, so the error is reported and the launch
        // stops here.
        if (boots == null) {
            reportMessageError("howToPlay, BootConfig is null in BaaziGameLauncher")
            return
        }
        
        UnityHelper.openMelvoNor(
            launchBaaziGame.context,
            User.defaultUser,
            gameTypeModel,
            boots,
            isResumeGame
        )
    }

    /**
     * UI state changes are ignored here.
     */
    override fun onUiStateChanged(uiState: BaseViewModel.UiState<*>) {
    }

    /**
     * Not implemented here; only logs.
     */
    override fun onShowBlockingFlow(blockerResponse: BlockerResponse) {
        WLogger.forest.tag("BaaziGameLauncher").logDebug { "showBlockingFlow not implement in BaaziGameLauncher" }
    }

    /**
     * Applies the config selection (defaulting to the current holder).
     */
    override fun showConfigSelection(
        gameTypeModel: GameDataModel, 
        isResumeGame: Boolean
    ) {
        // The launcher's own holder is applied directly; the passed gameTypeModel and isResumeGame
        // are not used.
        stateManager.applyConfigSelection(gameDataHolder)
    }

    /**
     * Notifies launch completion once loading ends.
     */
    override fun setLoading(loading: Boolean) {
        // Only the switch to not-loading signals completion; setLoading(true) does nothing here.
        if (!loading) {
            launchBaaziGame.gameLaunchCompleted.invoke()
        }
    }

    /**
     * Shows a toast message.
     */
    override fun onShowMessage(message: String, duration: Int) {
        message.showToast(launchBaaziGame.context)
    }

    /**
     * Not implemented here; only logs.
     */
    override fun requestPermission(onPermissionGranted: () -> Unit, requestCode: Int) {
        WLogger.forest.tag("BaaziGameLauncher").logDebug { "requestPermissions not implement in BaaziGameLauncher" }
    }

    /**
     * Not implemented here; only logs.
     */
    override fun requireUpdate(type: Int) {
        WLogger.forest.tag("BaaziGameLauncher").logDebug { "getAppUpdateDataAndShowDialog not implement in BaaziGameLauncher" }
    }

    /** Not implemented here; only logs. */
    override fun onSecurityCheckFailed(errorCode: Int) {
        WLogger.forest.tag("BaaziGameLauncher").logDebug { "handleGameNotAllowed not implement in BaaziGameLauncher" }
    }

    /**
     * Not implemented here; only logs.
     */
    override fun onTableReady() {
        WLogger.forest.tag("BaaziGameLauncher").logDebug { "resetPokerTournamentCode not implement in BaaziGameLauncher" }
    }
}
