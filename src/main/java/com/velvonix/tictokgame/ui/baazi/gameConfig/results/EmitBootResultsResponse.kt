/*
 * Emits an API result wrapper into the view model's apiResponseFlow, suspending while the flow's
 * collectors receive it.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper

// Extension Functions
suspend fun BaaziBootResultsViewModel.emitBootResultsResponse(response: ResultWrapper<BaaziBootResultsResponse>) {
    apiResponseFlow.emit(response)
}
