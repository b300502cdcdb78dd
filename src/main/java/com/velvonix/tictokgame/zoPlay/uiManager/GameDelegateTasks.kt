/*
 * Adds a game-type callback to the game-config dialog listener; its default body does nothing, so
 * implementers override it only when needed.
 */
package com.velvonix.tictokgame.zoPlay.uiManager

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog

interface GameDelegateTasks:
    GameConfigBaseDialog.GameConfigDialogListener {
    open fun handleGameType(gameId: Int, gameTypeModel: BaaziCardDataModel.GameDataModel) {
        // No-op by default; implementers override as needed.
    }
}
