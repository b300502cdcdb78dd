/*
 * Fetches a series' player static data from the API service as a raw Retrofit response.
 */
package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.models.SeriesSettingResponse
import retrofit2.Response

private suspend fun VideoPlayerViewModel.seriesSettingsCall(seriesId: Int): Response<SeriesSettingResponse> {
    return getApiService().getPlayerStaticData(seriesId)
}
