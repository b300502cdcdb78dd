/*
 * Loads one page of tournaments for the home screen, and on the first page also refreshes the
 * model's activity area from a second request.
 */
package com.cydeno.mts.viewModel

import com.velvonix.tictokgame.core.repo.ActivityAreaRepository
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.cydeno.gt.model.TeamBattleRequestModel
import com.cydeno.mts.model.MTSTournamentModel
import retrofit2.Response

internal suspend fun paginatedMtsHomeDataCall(
    page: Int,
    model: MTSHomeViewModel,
    request: TeamBattleRequestModel,
): Response<MTSTournamentModel> {
    // Any page except zero, including negative values, skips the activity request; on page zero
    // the caller still gets only the tournament response, and the activity area is set to null if
    // that body is missing.
    return if (page == 0) {
        // The first page runs both calls together; the second result feeds the activity area.
        combineTwoApiWaitTime(
            {
                model.apiService.fetchAllTournaments(request)
            },
            {
                ActivityAreaRepository.getActivityAreaFullDataFromId(TicketVariants.CYDENO_MTS)
            }
        ).also { response -> model.activityArea.value = response.second.body() }.first
    } else {
        model.apiService.fetchAllTournaments(request)
    }
}
