/*
 * Sends an episode's watched position to the server, with language and playback speed taken from
 * the locally stored series entity.
 */
package com.cydeno.zoTV.viewModel

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.cydeno.zoTV.db.entities.SeriesEntity
import com.cydeno.zoTV.models.SaveWatchedProgressRequest
import retrofit2.Response

// region Progress API
internal suspend fun VideoPlayerViewModel.savePlaybackProgress(
    localSeries: SeriesEntity?,
    episodeId: Int,
    positionSeconds: Double,
    seriesId: Int
): Response<EmptyResponseModel> {
    // If localSeries is null, language and playbackSpeed are sent as null. positionSeconds goes
    // unchanged into episodeProgressInSec.
    return getApiService().saveWatchedProgress(
        SaveWatchedProgressRequest(
            episodeId = episodeId,
            episodeProgressInSec = positionSeconds,
            seriesId = seriesId,
            language = localSeries?.seriesLanguage,
            playbackSpeed = localSeries?.playbackSpeed,
        )
    )
}
