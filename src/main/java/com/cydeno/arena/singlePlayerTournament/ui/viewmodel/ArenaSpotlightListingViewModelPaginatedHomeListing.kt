/*
 * Fetches the single-player tournament home page, and for the default category also loads arena
 * activity-area data and publishes it to the view model's LiveData.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewmodel

import com.velvonix.tictokgame.core.repo.ActivityAreaRepository
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.cydeno.arena.data.ArenaSPTHomeRequest
import com.cydeno.arena.singlePlayerTournament.data.SPTHomeResponse
import retrofit2.Response

private suspend fun paginatedHomeListingWithActivityAreaData(
    categoryIdToSend: Int?,
    paginatedApiService: ArenaSpotlightListingViewModel,
    homeRequest: ArenaSPTHomeRequest,
): Response<SPTHomeResponse> {
    // A null category or category 1 takes the combined path; any other id makes only the home
    // call, leaving activityAreaLiveData as it was.
    return if (categoryIdToSend == null || categoryIdToSend == 1) {
        val pair = combineTwoApiWaitTime(
            firstApiAction = {
                paginatedApiService.apiService.getSptHome(homeRequest)
            }, secondApiAction = {
                ActivityAreaRepository.getActivityAreaFullDataFromId(TicketVariants.ARENA)
            }
        )
        // This is set before the home response is returned; body() is null for an unsuccessful
        // Retrofit response, so the LiveData then receives null.
        paginatedApiService.activityAreaLiveData.value = pair.second.body()
        pair.first
    } else {
        paginatedApiService.apiService.getSptHome(homeRequest)
    }
}
