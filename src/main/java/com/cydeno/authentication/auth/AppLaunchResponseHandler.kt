/*
 * Translates an app-launch repository response into UI state: success shows content and runs the
 * callback, failure shows a server error whose retry refetches launch data, and no-data or
 * in-progress responses show progress.
 */
package com.cydeno.authentication.auth

import com.velvonix.tictokgame.core.BaseViewModel
import com.cydeno.authentication.auth.repository.AuthRepoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal fun AuthViewModel.handleAppLaunchResponse(
    response: AuthRepoResponse<*>,
    onSuccess: () -> Unit,
    dataFetcherScope: CoroutineScope
) {

    fun retryLaunch() = fetchAppLaunchDataFromRepo()

    when (response) {
        is AuthRepoResponse.OnSuccess -> {
            uiState.value = BaseViewModel.UiState.Content
            onSuccess()
            // Cancelled last, so the callback runs before the fetching scope stops.
            dataFetcherScope.cancel()
        }

        is AuthRepoResponse.OnFailure -> {
            uiState.value = BaseViewModel.UiState.ServerError {
                retryLaunch()
            }
        }

        is AuthRepoResponse.NoData,
        is AuthRepoResponse.InProgress -> {
            uiState.value = BaseViewModel.UiState.Progress
        }
    }
}
