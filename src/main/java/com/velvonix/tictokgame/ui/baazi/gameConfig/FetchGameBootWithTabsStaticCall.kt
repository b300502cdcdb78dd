/*
 * Requests static boot data for the tabbed path, always with the selected format id and the given
 * event format id. The last argument is a fixed true, whereas the non-tab static call forwards its
 * own flag.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.GameStaticBootModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper

suspend fun GameConfigViewModel.fetchGameBootWithTabsStaticCall(eventFormatId: String?): ResultWrapper<GameStaticBootModel> {
        val repository = this.repository
        return repository.getStaticBootData(
            getGameDataModel().isFpsCheckEnabled,
            getPlayMode().serverMode.toString(),
            getSelectedFormat()?.formatId,
            eventFormatId,
            true
        )
    }
