/*
 * Background work that holds off until Constants reports ready while the app stays in the
 * background. The companion queues two unique one-time requests for this same worker: a delayed
 * one with exponential backoff, and an idle-only one whose input data turns retrying off. doWork
 * checks Constants.isNetworkReady at the start and on every tick, and ends with success when it is
 * false. Otherwise it polls every 20 seconds for up to five minutes, then calls
 * Constants.waitUntilReady and succeeds, unless the app comes to the foreground first.
 */
package com.velvonix.tictokgame.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.ThemeData
import com.velvonix.tictokgame.utils.isAppInForeground
import com.velvonix.tictokgame.utls.Constants
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ThemeIconUpdateWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {

        if (!Constants.isNetworkReady()) return Result.success()

        // runAttemptCount starts at 0, so the tenth run (count 9) is the last one that can still
        // retry; from then on the work fails for good.
        if (runAttemptCount >= 10)
            return Result.failure()

        return withContext(Dispatchers.IO) {
            val tickTime = 20000L
            val maxTime = (TimeUnit.MINUTES.toMillis(5))
            var time = 0L

            // Poll once per tick until the time limit is reached, then wait on Constants
            while (true) {

                // Coming to the foreground stops the wait: idle requests carry KEY_DISABLE_RETRY
                // and fail outright, while the delayed request returns retry and runs again after
                // its backoff.
                if (isAppInForeground()) {
                    return@withContext if (inputData.getBoolean(KEY_DISABLE_RETRY, false)) Result.failure() else Result.retry()
                }

                // Checked again on each tick, so the work ends with success as soon as the flag
                // drops, without waiting out the cap.
                if (!Constants.isNetworkReady()) return@withContext Result.success()

                // 20-second ticks against a 5-minute cap give 15 sleeps: after the fifteenth, time
                // is 300000, the check fails, and that pass goes on to waitUntilReady.
                if (time < maxTime) {
                    delay(tickTime)
                    time += tickTime
                } else {
                    Constants.waitUntilReady()
                    return@withContext Result.success()
                }
            }
            // The loop above only ends through its returns.
            @Suppress("UNREACHABLE_CODE")
            Result.success()
        }
    }

    companion object {

        /**
         * Schedules the icon update for a newly applied theme: the delayed work, and the idle work
         * when the theme starts soon.
         */
        fun schedule(themeData: ThemeData) {
            scheduleDelayedWork()
            scheduleIfExpiringSoon(themeData)
        }

        /** Queues the launcher-icon update (the delayed work). */
        fun enqueue() = scheduleDelayedWork()

        /**
         * The unique name with KEEP makes this a no-op while a delayed request is pending or
         * running; retries back off exponentially from 30 minutes.
         */
        fun scheduleDelayedWork() {
            val request = OneTimeWorkRequest.Builder(ThemeIconUpdateWorker::class.java)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.MINUTES)
                .addTag("icon_update_worker_delay")
                .build()

            WorkManager.getInstance(BaseUI.app.applicationContext)
                .enqueueUniqueWork("icon_update_worker_delay", ExistingWorkPolicy.KEEP, request)
        }

        fun scheduleIfExpiringSoon(themeData: ThemeData) {
            val timeRemaining = themeData.themeStartTime - System.currentTimeMillis()
            val sixHoursMillis = (TimeUnit.HOURS.toMillis(6))
            val twoDaysMillis = TimeUnit.DAYS.toMillis(2)

            // True only when the start is at least 6 hours and under 2 days away: 10 hours
            // qualifies, 3 hours or 3 days do not, and a start already past gives a negative
            // remainder and is skipped.
            val isExpiringSoonUnder24 = timeRemaining < twoDaysMillis && sixHoursMillis <= timeRemaining
            if (isExpiringSoonUnder24 && Constants.isNetworkReady()) {
                scheduleIdleWork()
            }
        }

        /**
         * Runs only while the device is idle; KEEP drops this call if an idle request already
         * exists.
         */
        fun scheduleIdleWork() {
            val extraData = Data.Builder()
                .putBoolean(KEY_DISABLE_RETRY, true)
                .build()
            val request = OneTimeWorkRequest.Builder(ThemeIconUpdateWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiresDeviceIdle(true).build())
                .setInputData(extraData)
                .addTag("icon_update_worker_idle")
                .build()

            WorkManager.getInstance(BaseUI.app.applicationContext)
                .enqueueUniqueWork("icon_update_worker_idle", ExistingWorkPolicy.KEEP, request)
        }
    }
}
