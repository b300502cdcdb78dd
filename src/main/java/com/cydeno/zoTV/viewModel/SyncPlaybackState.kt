/*
 * Saves an episode's playback position locally, then either hands syncing to a background worker
 * or calls the server directly. A server success marks the episode completed locally and may
 * refresh the user's wallet breakup. A server or network error falls back to the worker.
 */
package com.cydeno.zoTV.viewModel

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper

private suspend fun VideoPlayerViewModel.syncPlaybackState(
    positionMs: Double, durationMs: Double,
    seriesId: Int, episodeId: Int, completed: Boolean, syncWithServer: Boolean,
) {
    // Inputs are in milliseconds. For example, 90500.0 becomes 90.5, the seconds value used for
    // both storage and the API.
    val positionSeconds = positionMs / 1000.0
    val durationSeconds = durationMs / 1000.0

    // A zero seriesId is only reported, not rejected, so the state is still saved under id 0.
    if (seriesId == 0) {
        EventX.post(RecordCrashlyticsException(Throwable("seriesId = 0, isFromWeb = false")))
    }

    // 1. Always store the state in the repo
    seriesDetailRepo.savePlaybackState(
        seriesId = seriesId,
        episodeId = episodeId,
        episodeNumber = getEpisodeByEpisodeId(episodeId)?.episodeNumber ?: 0,
        progressInSec = positionSeconds,
        durationInSec = durationSeconds,
        isContinueWatching = completed,
    )

    // Progress past the duration is only logged to analytics. The saved values are not adjusted.
    if(positionSeconds > durationSeconds){
        ZoTvAnalyticsEventHelper().onIncorrectProgressTime(seriesId, episodeId, positionSeconds, durationSeconds)
    }

    // 2. Without a server sync, hand the state to the worker; otherwise call the API (worker fallback on failure)
    if (!syncWithServer) {
        enqueuePlaybackSyncWork()
        return
    }
    val entity = getSeriesEntity(seriesId)
    val result = callServerApi {
        savePlaybackProgress(entity, episodeId, positionSeconds, seriesId)
    }
    val user = User.defaultUser
    // On success the episode is marked completed whatever the completed argument was.
    if (result is ResultWrapper.OnSuccess<*>) {
        if (result.data is WalletBreakUpInterface) user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
        val response = result.data as EmptyResponseModel
        seriesDetailRepo.updateCompletion(seriesId = seriesId, episodeId = episodeId, isCompleted = true)
    }
    // Only these two error kinds fall back to the worker. Any other result gets no retry.
    if (result is ResultWrapper.OnServerError || result is ResultWrapper.OnNetworkError) {
        enqueuePlaybackSyncWork()
    }
}
