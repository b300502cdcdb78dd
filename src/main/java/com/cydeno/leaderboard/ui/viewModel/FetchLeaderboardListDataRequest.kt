/*
 * Chooses the participant endpoint for one leaderboard page and passes the view model's current
 * page; a null id is sent as the string "null".
 */
package com.cydeno.leaderboard.ui.viewModel

import com.cydeno.leaderboard.remote.ApiService
import com.cydeno.leaderboard.ui.models.LeaderboardParticipantData
import retrofit2.Response

internal suspend fun GenericDetailedLeaderboardViewModel.fetchLeaderboardListDataRequest(
    isV2: Boolean,
    leaderboardId: String?
): Response<LeaderboardParticipantData> {
    return if (isV2) {
        service.getWonParticipants(leaderboardId.toString(), page)
    } else {
        service.getParticipants(leaderboardId.toString(), page)
    }
}
