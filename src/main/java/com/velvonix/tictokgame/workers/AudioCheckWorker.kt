/*
 * Schedules and runs a repeating check of whether music is playing during a window timed by the
 * server clock and described by AudioCheckData. The companion serializes that data into the work
 * input and enqueues periodic work under one unique name. Each run decodes the data back and
 * cancels the unique work once the window has ended. It logs a first-trigger event during the
 * first fifteen minutes after the start, and logs orientation and background state whenever music
 * is active. Start, end and interval arrive as strings and are parsed with defaults.
 */
package com.velvonix.tictokgame.workers

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.CydenoAnalytics
import com.velvonix.tictokgame.analytics.EventType
import com.velvonix.tictokgame.model.chatRoom.AudioCheckData
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.isAppInForeground
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.internal.toLongOrDefault
import java.util.concurrent.TimeUnit

class AudioCheckWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {

        /** Schedules the audio check the push asked for (scheduleWork). */
        fun scheduleAudioCheck(data: AudioCheckData) = scheduleWork(data)

        /**
         * Skips scheduling when the window has ended or its start is more than one day away; for
         * example, a start 25 hours ahead gives a delay above 86,400,000 ms, and nothing is
         * enqueued.
         */
        fun scheduleWork(data: AudioCheckData) {
            if (!isNotExpired(data)) return
            val delay = getTimeUntilTrigger(data)
            if (delay > TimeUnit.DAYS.toMillis(1)) return

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val inputData = Data.Builder()
                .putString(
                    "audio_check_data",
                    com.cydeno.corelib.Utils.selectJson(false, false).encodeToString(data)
                )
                .build()

            // An interval that doesn't parse as a number falls back to 15 minutes; WorkManager
            // itself raises periodic intervals below 15 minutes to that minimum.
            val workRequest = PeriodicWorkRequestBuilder<AudioCheckWorker>(
                data.interval.toLongOrDefault(15L), TimeUnit.MINUTES
            )
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()

            // REPLACE cancels any earlier check enqueued under this name, so the latest data wins.
            WorkManager.getInstance(BaseUI.instance.application).enqueueUniquePeriodicWork(
                "audio_check_worker_id",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
        }

        private fun cancelWork() {
            WorkManager.getInstance(BaseUI.instance.application).cancelUniqueWork("audio_check_worker_id")
        }

        /**
         * Milliseconds from now until the start, never negative: a start that has already passed,
         * or one that doesn't parse (read as 0), gives 0, so the first run is immediate.
         */
        fun getTimeUntilTrigger(data: AudioCheckData): Long {
            val currentTime = ServerTime.getServerTimeMillis()
            return maxOf(data.startTime.toLongOrDefault(0L) - currentTime, 0L)
        }

        /**
         * Null data, or an end time that doesn't parse (read as 0), counts as expired; the end
         * instant itself still counts as live.
         */
        private fun isNotExpired(data: AudioCheckData?): Boolean {
            data ?: return false
            val currentTime = ServerTime.getServerTimeMillis()
            return currentTime <= data.endTime.toLongOrDefault(0L)
        }
    }

    override suspend fun doWork(): Result {
        val inputJsonString = inputData.getString("audio_check_data")
        // Both branches decode the same way; this one also measures the decode and logs its
        // duration when it ran on the main thread. Blank, missing or undecodable input yields
        // null.
        val data = if (inputJsonString != null && AppConfig.isLoggingEnabledParsingMainThread) {
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            val parsedData = inputJsonString.takeIf { it.isNotBlank() }?.let {
                try {
                    Utils.getGameSDKJson().decodeFromString<AudioCheckData?>(it)
                } catch (e: SerializationException) {
                    recordCrashlyticsException(e); null
                } catch (e: Exception) {
                    recordCrashlyticsException(e); null
                }
            }
            if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - startTime)
            parsedData
        } else {
            inputJsonString?.takeIf { it.isNotBlank() }?.let {
                try {
                    Utils.getGameSDKJson().decodeFromString<AudioCheckData?>(it)
                } catch (e: SerializationException) {
                    recordCrashlyticsException(e); null
                } catch (e: Exception) {
                    recordCrashlyticsException(e); null
                }
            }
        }

        // Null or expired data stops the whole periodic schedule; success is returned here, as on
        // every other path of this method.
        if (!isNotExpired(data)) {
            cancelWork()
            return Result.success()
        }
        if (isWithinTriggerWindow(data)) {
            CydenoAnalytics.getOrCreate(BaseUI.instance.application)
            CydenoAnalytics.logEventDirectly(
                EventType.EVENT.type,
                "audio_check_first_trigger",
            )
        }

        // Nothing more is logged when no music is active; the run still succeeds, and the next
        // period comes as scheduled.
        if (!isMusicPlaying()) return Result.success()

        val isLandscape = isLandscape()
        val isAppInBackground = isAppInBackground()

        CydenoAnalytics.getOrCreate(BaseUI.instance.application)
        CydenoAnalytics.logEventDirectly(
            EventType.EVENT.type, "audio_playing_success",
            bundleOf(
                "is_landscape" to isLandscape.toString(),
                "is_app_in_background" to isAppInBackground.toString()
            )
        )
        return Result.success()
    }

    /**
     * True whenever now is at most 15 minutes past the start, including any time before it: with a
     * start at T, a run at T+10 min gives 600,000 ≤ 900,000, true; a run at T+20 min gives false.
     * Each run in that span logs the first-trigger event.
     */
    private fun isWithinTriggerWindow(data: AudioCheckData?): Boolean {
        data ?: return false
        val currentTime = ServerTime.getServerTimeMillis()
        val startTime = data.startTime.toLongOrDefault(0L)
        val diff = currentTime - startTime
        val window = TimeUnit.MINUTES.toMillis(15)
        return diff <= window
    }

    private fun isMusicPlaying(): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.isMusicActive
    }

    private fun isAppInBackground(): Boolean {
        return !isAppInForeground()
    }

    private fun isLandscape(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
