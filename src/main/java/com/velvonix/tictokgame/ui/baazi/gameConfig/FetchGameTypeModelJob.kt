/*
 * Applies game data loaded from the database: it clears loading, marks the UI as Content and
 * passes the model to handleGameDataReceived.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel

fun GameConfigViewModel.fetchGameTypeModelJob(param: GameConfigBaseDialog.GameConfigDataType.FetchGameDataFromDB, gameModel: BaaziCardDataModel.GameDataModel) {
        isLoading.value = false
        uiState.value = BaseViewModel.UiState.Content
        // Either override is applied only when the parameter's value is non-null, so a null keeps
        // the model's existing value.
        param.formatId?.let { gameModel.deeplinkFormatId = it }
        // modifiedFormatId is written into gameEngine, not into a format id field.
        param.modifiedFormatId?.let { gameModel.gameEngine = it }
        handleGameDataReceived(gameModel)
    }
