/*
 * Requests static boot data with the same arguments as the game boot call. When
 * firstFormatFakeness is true firstFormat is sent, otherwise the selected format's id, which may
 * be null. secondFormatFakeness and thirdFormat pass straight through.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.GameStaticBootModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper

suspend fun GameConfigViewModel.fetchGameBootStaticCall(firstFormatFakeness: Boolean, firstFormat: String?, secondFormatFakeness: String?, thirdFormat: Boolean): ResultWrapper<GameStaticBootModel> {
        val repository = this.repository
        return repository.getStaticBootData(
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
