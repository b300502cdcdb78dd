/*
 * Acts on a game list result: OnSuccess data goes to downloadGameAssets, and any other result logs
 * a fixed debug message.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.model.melvonor.GameDataModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.utls.downloadGameAssets
import com.cydeno.logger.WLogger

internal fun fetchGameListResult(result: ResultWrapper<*>) {
    if (result is ResultWrapper.OnSuccess) {
        // Throws ClassCastException when the success data isn't a GameDataModel.
        downloadGameAssets(result.data as GameDataModel)
    } else {
        WLogger.logDebug { gameListErrorMessage() }
    }
}

fun gameListErrorMessage(): String = "Can't fetch Game List "
