/*
 * Fetches one page of teams through the API's getMyTeams call, scoped by the model's sport and
 * match and by its contest when one is set.
 */
package com.cydeno.fantasyleague.teams

import com.cydeno.fantasyleague.model.TeamsResponseModel
import com.cydeno.fantasyleague.network.ApiService
import retrofit2.Response

class FetchMyTeamDataTeamsCall(
    private val model: TeamsViewModel,
    private val page: Int
) {
    suspend fun fetch(): Response<TeamsResponseModel> {
        // contestId is null when fantasyAmountData is null, and the raw Retrofit Response is
        // returned, so the caller checks the status.
        return model.apiService.getMyTeams(
            sportId = model.sportId,
            matchId = model.matchId,
            page = page,
            contestId = model.fantasyAmountData?.contestId
        )
    }
}
