/*
 * Wraps one leaderboard fetch: calling the instance asks the given view model for
 * getLeaderboardData(0, true) and returns its possibly null wrapped result.
 */
package com.cydeno.mts.viewModel

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.cydeno.gt.mts.model.DetailsApiResponseWrapper

internal class CompleteScreenJob2(
    private val model: MtsDetailsViewModel
) {

    suspend operator fun invoke():
            ResultWrapper<DetailsApiResponseWrapper.MtsLeaderboardApiResponse>? {
        return model.getLeaderboardData(0, true)
    }
}
