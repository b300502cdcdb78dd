/*
 * Requests game boot data with the FPS-check flag, the play mode's server mode as a string and a
 * format id. The format id is firstFormat when firstFormatFakeness is true, otherwise the selected
 * format's id, which may be null.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.GameBootModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper

suspend fun GameConfigViewModel.fetchGameBootCall(firstFormatFakeness: Boolean, firstFormat: String?, secondFormatFakeness: String?, thirdFormat: Boolean): ResultWrapper<GameBootModel> {
        val repository = this.repository
        return repository.getGameBoot(
            getGameDataModel().isFpsCheckEnabled,
            getPlayMode().serverMode.toString(),
            if (firstFormatFakeness)
                firstFormat
            else
                getSelectedFormat()?.formatId,
            secondFormatFakeness,
            thirdFormat
        )
    }
