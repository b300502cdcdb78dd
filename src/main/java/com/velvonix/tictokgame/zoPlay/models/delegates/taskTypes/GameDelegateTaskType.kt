/*
 * Defines the game-related delegate task types: a dialog dismissal, a finished game configuration
 * carrying its GameDataHolder, and a web view install request.
 */
package com.velvonix.tictokgame.zoPlay.models.delegates.taskTypes

import com.velvonix.tictokgame.ui.baazi.GameDataHolder
import com.velvonix.tictokgame.zoPlay.models.remote.ActionType
import com.velvonix.tictokgame.zoPlay.models.remote.ZOPlayBaseDelegateTaskType

sealed interface GameDelegateTaskType: ZOPlayBaseDelegateTaskType {
    /**
     * No subtype overrides this getter, so all three report ActionType.GAME.
     */
    override val actionType: ActionType
        get() = ActionType.GAME

    object DismissDialog: GameDelegateTaskType {
        private const val typeKey = "dismiss_dialog"
    }

    data class GameConfigTaskCompleted(val data: GameDataHolder): GameDelegateTaskType {
        private val typeKey = "launch_game"
    }

    object InstallWebView: GameDelegateTaskType {
        private val typeKey = "install_web_view"
    }
}
