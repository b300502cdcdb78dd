/*
 * Fetches the won-leaderboard data for one id through the view model's service and returns the raw
 * Retrofit response.
 */
package com.cydeno.leaderboard.ui.viewModel

import com.cydeno.leaderboard.ui.models.MyWinningsLeaderboardData
import retrofit2.Response

internal suspend fun GenericDetailedLeaderboardViewModel.fetchMyWinningsLeaderboardDataRequest(leaderboardId: String): Response<MyWinningsLeaderboardData> {
    return service.getWonLeaderboard(leaderboardId = leaderboardId)
}
