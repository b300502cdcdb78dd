package com.velvonix.tictokgame.tournament.ui.esportsNew.viewModel

import com.velvonix.tictokgame.tournament.model.EsportsHomeData
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import retrofit2.Response

/**
 * Page 0 waits for both calls. The second body feeds activityAreaLiveData and the first is
 * returned. Later pages make only the live-matches call.
 */
private suspend fun EsportsBaseViewModel.paginatedESportsDataCall(
    position: Int,
    gameId: Int
): Response<EsportsHomeData> {
    if (position == 0) {
        val responses = combineTwoApiWaitTime({
            //call the API and give result
            firstPageCall(gameId = gameId, position = position)
        }, {
            secondPageCall()
        })
        activityAreaLiveData.value = responses.second.body()
        return responses.first

    } else {
        return apiService.getLiveMatchesList(gameId, position)
    }

}
