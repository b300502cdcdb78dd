/*
 * Walks a game launch through a fixed chain of states: initial, security check, app update,
 * permission check, config selection, auth and game start. Every state shares one GameDataHolder
 * and gets the same ActionCallback as its listener, while the manager keeps the single mutable
 * currentState. proceedToGame moves along the chain, and applyConfigSelection feeds the user's
 * choices into the config step.
 */
package com.velvonix.tictokgame.ui.baazi

import androidx.compose.runtime.internal.StabilityInferred
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.AppUpdateState
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.AppUpdateState.AppUpdateDialogListener
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.GameAuthState
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.GameAuthState.GameAuthListener
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.GameConfigSelectionState
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.GameConfigSelectionState.GameConfigSelectionListener
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.InitialState
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.PermissionCheckState
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.PermissionCheckState.PermissionCheckListener
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.SecurityCheckState
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.SecurityCheckState.SecurityCheckListener
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.StartGameState
import com.velvonix.tictokgame.ui.baazi.BaaziGameState.StartGameState.StartGameListener
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class BaaziGameStateManager(
    gameTypeModel: GameDataModel,
    val callback: ActionCallback,
    val tournamentId: String?,
    val repository: BaaziRepository,
    val isGameResume: Boolean,
    val initialStateProvider: (GameDataHolder) -> BaaziGameState? = { null },
    val authEnabled: Boolean,
    val scope: CoroutineScope,
) {
    // The holder works on its own copy of the game model
    val dataHolder: GameDataHolder =
        GameDataHolder(gameTypeModel = gameTypeModel.copy(), isResumeGameFlow = isGameResume)
    // Uses the provider's state if it returns one; the default provider returns null, so a fresh
    // manager starts at InitialState.
    var currentState: BaaziGameState =
        initialStateProvider(dataHolder) ?: InitialState(dataHolder)

    fun matchesGameType(gameType: Int): Boolean {
        return dataHolder.gameTypeModel.gameTypeId == gameType
    }

    fun nextState(): BaaziGameState {
        // Builds a new successor for the current state each time; only the auth step also receives
        // the repository, tournament id, auth flag and scope.
        return when (currentState) {
            is InitialState -> SecurityCheckState(dataHolder, callback)
            is SecurityCheckState -> AppUpdateState(dataHolder, callback)
            is AppUpdateState -> PermissionCheckState(dataHolder, callback)
            is PermissionCheckState -> GameConfigSelectionState(dataHolder, callback)
            is GameConfigSelectionState -> GameAuthState(
                dataHolder,
                callback,
                repository,
                tournamentId,
                authEnabled,
                scope
            )

            is GameAuthState -> StartGameState(dataHolder, callback)

            else -> {
                // StartGameState has no successor here, so calling this from it, or from any other
                // unlisted state, throws with the state's class name.
                throw RuntimeException("Invalid State:" + currentState::class.java.simpleName)
            }
        }

    }


    // Works only while config selection is current; in any other state the safe cast gives null
    // and nothing happens. The tutorial shown count is looked up by the chosen boot config's tag,
    // or by null when no config is set.
    fun applyConfigSelection(gameDataHolder: GameDataHolder) {
        ((currentState as? GameConfigSelectionState)?.applySelectedValues(
            GameConfigSelectedValues(gameDataHolder.gameBootConfig,
                gameDataHolder.gameTypeModel.isShowTutorial,
                gameDataHolder.gameTypeModel.getTutorialShownCount(gameDataHolder.gameBootConfig?.tag),
                gameDataHolder.gameTypeModel.showTutorialThreshold,
                gameDataHolder.gameTypeModel.freePlayConfig,
                gameDataHolder.gameTypeModel.howToPlayMetaData,
                gameDataHolder.gameTypeModel.selectedFormatId))
        )
    }

    fun proceedToGame() {
        // A ready state is swapped for its successor and checked again at once, so several
        // finished steps can pass in one call. The first state that is not ready gets handleTask,
        // with this method as the callback to resume from.
        if (currentState.ready) {
            currentState = nextState()
            proceedToGame()
        } else {
            currentState.handleTask { proceedToGame() }
        }
    }

    interface ActionCallback : SecurityCheckListener, AppUpdateDialogListener,
        GameConfigSelectionListener, StartGameListener, GameAuthListener, PermissionCheckListener

}
