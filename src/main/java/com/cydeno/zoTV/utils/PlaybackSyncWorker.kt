/*
 * Background WorkManager job that uploads every locally stored playback position to the server and
 * marks each uploaded episode as completed in the local repo. doWork reads all states from the
 * series repo, looks up each one's series for its language and playback speed, and sends one
 * save-progress request per state. On success it copies any wallet break-up in the response onto
 * the default user. One failed state makes the whole run ask for a retry, but the remaining states
 * are still sent in the same run.
 */
package com.cydeno.zoTV.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.cydeno.logger.WLogger
import com.cydeno.zoTV.models.SaveWatchedProgressRequest
import com.cydeno.zoTV.repo.SeriesDetailRepo

class PlaybackSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    
    /**
     * Built on first access, so the repo is only created once doWork reads it.
     */
    private val _seriesRepo by lazy { createSeriesDetailRepo() }
    val seriesRepo get() = _seriesRepo
        
    private fun createSeriesDetailRepo() = SeriesDetailRepo()

    companion object {
        private const val TAG = "PlaybackSyncWorker"
        // Compared against runAttemptCount, which WorkManager starts at 0, so runs 0, 1 and 2 may
        // sync and the fourth run gives up.
        private const val MAX_RETRIES = 3
    }

    private fun createApiService(): ApiService {
        return MainApiModule.instance.getApiService(ApiService::class.java)
    }

    override suspend fun doWork(): Result {
        // Abandon after max retries
        if (runAttemptCount >= MAX_RETRIES) {
            WLogger.forest.tag(TAG).logWarn { "Max retries reached, abandoning sync" }
            // Returning success rather than failure stops WorkManager from rescheduling; the
            // unsynced states are left as they are.
            return Result.success()
        }

        // Fetch the stored playback states
        val playbackStates = seriesRepo.getAllPlaybackStates()

        if (playbackStates.isEmpty()) {
            WLogger.forest.tag(TAG).logDebug { "No playback states to sync. Returning success." }
            return Result.success()
        }

        var allSuccessful = true

        for (state in playbackStates) {
            val progress = state.progressInSec
            var isSuccess = false
            // A missing series leaves language and playback speed null in the request.
            val series = seriesRepo.getSeries(state.seriesId)

            val result = callServerApi {
                createApiService().saveWatchedProgress(
                    SaveWatchedProgressRequest(
                        episodeId = state.episodeId,
                        episodeProgressInSec = progress,
                        seriesId = state.seriesId,
                        language = series?.seriesLanguage,
                        playbackSpeed = series?.playbackSpeed,
                    ),
                )
            }

            val user = User.defaultUser.also { it.clearSession() }
            // Any result type other than OnSuccess leaves isSuccess false and counts as a failure.
            when (result) {
                is ResultWrapper.OnSuccess -> {
                    (result.data as? WalletBreakUpInterface)?.let {
                        // Only responses implementing WalletBreakUpInterface update the user's
                        // wallet data.
                        user.walletBreakUp = it.getWalletBreakUp()
                    }
                    isSuccess = true
                    WLogger.forest.tag(TAG).logDebug {
                        "Synced series ${state.seriesId}, episode ${state.episodeId}."
                    }
                }

                is ResultWrapper.OnServerError ->
                    WLogger.forest.tag(TAG).logErrorMessage {
                        "Sync failed for series ${state.seriesId}, episode ${state.episodeId}."
                    }

                is ResultWrapper.OnNetworkError ->
                    WLogger.forest.tag(TAG).logErrorMessage {
                        "Sync failed for series ${state.seriesId}, episode ${state.episodeId}."
                    }
                else -> {}
            }

            if (isSuccess) {
                seriesRepo.updateCompletion(
                    seriesId = state.seriesId,
                    episodeId = state.episodeId,
                    isCompleted = true,
                )
            } else {
                allSuccessful = false
            }
        }

        // Retry makes WorkManager run the whole job again later, re-reading all stored states.
        return if (allSuccessful) Result.success() else Result.retry()
    }
}
