/*
 * Requests boot data with section tabs for the selected format, which may be null. It forwards the
 * FPS-check flag, the server mode as a string and the caller's event format id.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.GameBootSectionTabModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper

suspend fun GameConfigViewModel.fetchGameBootWithTabsCall(eventFormatId: String?): ResultWrapper<GameBootSectionTabModel> {
        val repository = this.repository
        return repository.getGameBootWithTabs(
            getGameDataModel().isFpsCheckEnabled,
            getPlayMode().serverMode.toString(),
            getSelectedFormat()?.formatId,
            eventFormatId
        )
    }
