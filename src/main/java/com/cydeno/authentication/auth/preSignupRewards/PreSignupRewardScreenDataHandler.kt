/*
 * Maps each repository response for the app launch data onto the reward screen's view model.
 * In-progress and no-data responses both show progress, and a failure goes to the view model's
 * failure path. A success shows content and stores the converted screen data.
 */
package com.cydeno.authentication.auth.preSignupRewards

import com.velvonix.tictokgame.core.BaseViewModel
import com.cydeno.authentication.auth.remote.model.AppLaunchData
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import com.cydeno.authentication.utils.toPreSignupRewardScreenData

internal class PreSignupRewardScreenDataHandler(private val model : PreSignupRewardsViewModel)
{
    suspend fun handle(response: AuthRepoResponse<AppLaunchData>)
    {
        when (response)
        {
            is AuthRepoResponse.InProgress ->
            {
                model.uiState.value = BaseViewModel.UiState.Progress
            }
            is AuthRepoResponse.NoData ->
            {
                model.uiState.value = BaseViewModel.UiState.Progress
            }
            is AuthRepoResponse.OnFailure ->
            {
                model.onRewardScreenFailure()
            }
            is AuthRepoResponse.OnSuccess ->
            {
                model.uiState.value = BaseViewModel.UiState.Content
                // A null from the conversion goes to the same failure path as OnFailure, after the
                // content state has already been set.
                response.data.toPreSignupRewardScreenData()?.also { data ->
                    model.preSignupRewardScreenData = data
                    // Deliver the loaded data to callbacks queued before it arrived.
                    model.pendingCallbacks.forEach { it(data) }
                    // Clearing after delivery stops a later success from running the same
                    // callbacks again.
                    model.pendingCallbacks.clear()
                } ?: model.onRewardScreenFailure()
            }
        }
    }
}
