package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.data.remote.retrofit.ConfigDataModel
import com.velvonix.tictokgame.perferences.SharedPref
import retrofit2.Response

/**
 * Sends SharedPref.oldVersionCode. The raw Response is returned, so callers must check whether
 * the call succeeded.
 */
internal suspend fun HomeViewModel.fetchLaunchConfig(): Response<ConfigDataModel> {
    return apiService.getLaunchConfiguration(SharedPref.oldVersionCode)
}
