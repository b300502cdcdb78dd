/*
 * Downloads a theme's archive in the background and announces the finished download with a
 * broadcast. The companion serializes ThemeData into the work input and enqueues a one-time
 * request that needs a network connection, under a fixed unique name. doWork decodes the data back
 * and suspends until the file download's callback fires; then the broadcast is sent and the worker
 * completes.
 */
package com.velvonix.tictokgame.workers

import android.content.Context
import android.os.Looper
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.ThemesDownloadBroadCastReceiver
import com.velvonix.tictokgame.data.model.ThemeData
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.concurrent.TimeUnit

class ThemeDataDownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    companion object {
        /** Schedules the download of the theme's files: [scheduleDownload]. */
        fun schedule(themeData: ThemeData) = scheduleDownload(themeData)

        fun scheduleDownload(themeData: ThemeData) {
            // Starts at once when ThemeUtils reports the theme visible, otherwise after 60 seconds
            // (the unit is set to seconds below).
            val delay = if (ThemeUtils.checkThemeVisible()) 0L else 60L
            val inputData = Data.Builder()
                .putString(
                    "theme_data",
                    com.cydeno.corelib.Utils.selectJson(false, false).encodeToString(themeData)
                )
                .build()
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val updateRequest = OneTimeWorkRequestBuilder<ThemeDataDownloadWorker>()
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()

            // Under KEEP, while a request with this name is still pending or running, a new call
            // is dropped together with its ThemeData.
            WorkManager.getInstance(BaseUI.instance.application).enqueueUniqueWork(
                "theme_data_download_worker_id",
                ExistingWorkPolicy.KEEP,
                updateRequest
            )
        }
    }

    override suspend fun doWork(): Result {
        val inputJsonString = inputData.getString("theme_data")
        // Both branches decode the same way; this one also times the decode and logs the duration
        // when it ran on the main thread. Blank, missing or undecodable input becomes null.
        val themeData = if (inputJsonString != null && AppConfig.isLoggingEnabledParsingMainThread) {
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            val parsedData = inputJsonString.takeIf { it.isNotBlank() }?.let {
                try {
                    Utils.getGameSDKJson().decodeFromString<ThemeData?>(it)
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
                    Utils.getGameSDKJson().decodeFromString<ThemeData?>(it)
                } catch (e: SerializationException) {
                    recordCrashlyticsException(e); null
                } catch (e: Exception) {
                    recordCrashlyticsException(e); null
                }
            }
        }

        // Missing or undecodable input fails the work without downloading anything.
        if (themeData == null) return Result.failure()
        // The Boolean result isn't read; once the download callback has fired, the work succeeds.
        downloadThemeData(themeData)
        return Result.success()
    }

    /**
     * Turns the callback-based download into a suspension: the worker stays suspended until
     * FileUtils calls back, or until the coroutine is cancelled, as when WorkManager stops the
     * work. The file goes to a fixed name with overwrite on, so each download replaces the
     * previous archive.
     */
    private suspend fun downloadThemeData(data: ThemeData): Boolean {
        return suspendCancellableCoroutine { continuation ->
            FileUtils.downloadFile(
                path = "theme_data",
                url = data.themeUrl,
                fileName = "theme_data_zip",
                shouldOverwriteExistingFile = true
            ) {
                // The broadcast is sent before resuming, so listeners hear of the download before
                // the worker reports success.
                ThemesDownloadBroadCastReceiver.sendDownloadBroadcast(applicationContext)
                continuation.resumeOrTrack(true)
            }
        }
    }
}
