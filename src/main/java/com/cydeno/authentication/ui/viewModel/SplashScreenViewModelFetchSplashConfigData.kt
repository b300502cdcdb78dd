/*
 * Requests splash config from the service createApiService returns and hands back the Retrofit
 * Response unchecked.
 */
package com.cydeno.authentication.ui.viewModel

import com.cydeno.authentication.auth.remote.model.SplashConfigData
import retrofit2.Response

private suspend fun SplashScreenViewModel.fetchSplashConfigData(): Response<SplashConfigData> =
    createApiService().getSplashConfigData()
