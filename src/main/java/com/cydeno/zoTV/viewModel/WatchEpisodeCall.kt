package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.models.WatchEpisodeResponse
import retrofit2.Response

/**
 * Thin pass-through; a null episodeId goes to fetchWatchResponse unchanged.
 */
private suspend fun VideoPlayerViewModel.watchEpisodeCall(
    seriesId: Int,
    episodeId: Int?
): Response<WatchEpisodeResponse> {
    return fetchWatchResponse(seriesId, episodeId)
}
