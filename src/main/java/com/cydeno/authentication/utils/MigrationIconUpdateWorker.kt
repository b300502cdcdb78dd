/*
 * Swaps the launcher icon from the default component to a migration-themed one, but only while the
 * app is not in the foreground. enqueue schedules one delayed unique run and keeps any run already
 * queued. Each time doWork finds the app visible, it asks for a retry with linear backoff. Once
 * the app is in the background, doWork checks whether the default component is still enabled; if
 * it is, doWork disables it and enables the migration component. The component names are fixed
 * strings shared by both helpers.
 */
package com.cydeno.authentication.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.utils.isAppInForeground
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MigrationIconUpdateWorker(
    appContext: Context, workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Any state other than explicitly disabled counts as enabled, including
     * COMPONENT_ENABLED_STATE_DEFAULT on a fresh install. A failure also returns true, so the swap
     * is still attempted.
     */
    private fun isDefaultIconEnabled(): Boolean {
        return try {
            val context = BaseUI.instance.applicationContext ?: return true
            val pm = context.packageManager
            val status = pm.getComponentEnabledSetting(
                ComponentName(context, "com.velvonix.tictokgame.DefaultAppIcon")
            )
            status != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        } catch (e: Exception) {
            true // fallback -> assume enabled
        }
    }

    private fun enableMigrationIcon() {
        try {
            val context = BaseUI.instance.applicationContext ?: return
            val pm = context.packageManager
            // The default component is disabled before the migration one is enabled, and
            // DONT_KILL_APP keeps the process running through both changes. A failure in either
            // call is only logged, so doWork still returns success.
            pm.setComponentEnabledSetting(
                ComponentName(context, "com.velvonix.tictokgame.DefaultAppIcon"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            pm.setComponentEnabledSetting(
                ComponentName(context, "com.velvonix.tictokgame.MigrationThemeAppIcon"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: Exception) {
            Analytics.logEvent("MIGRATE_APP_EVENT_FAILED")
        }
    }

    override suspend fun doWork(): Result {
        // Stops once the retry limit from Constants.MigrationIcon is reached, before switching
        // dispatchers.
        if (runAttemptCount >= Constants.MigrationIcon.MAX_RETRY_COUNT) {
            return Result.failure()
        }
        return withContext(Dispatchers.Default) {
            if (runAttemptCount >= Constants.MigrationIcon.MAX_RETRY_COUNT) {
                Result.failure()
            } else {
                // While the app is visible nothing changes. Under linear backoff, each retry waits
                // INITIAL_DELAY minutes longer than the one before.
                if (isAppInForeground()) {
                    Result.retry()
                } else {
                    // If the default component is already disabled, the worker succeeds without
                    // touching either component.
                    if (!isDefaultIconEnabled()) {
                        Result.success()
                    } else {
                        enableMigrationIcon()
                        Result.success()
                    }
                }
            }
        }
    }

    companion object {
        fun enqueue() {
            val request = OneTimeWorkRequestBuilder<MigrationIconUpdateWorker>()
                .addTag("migration_icon_worker_request")
                .setInitialDelay(
                    Constants.MigrationIcon.INITIAL_DELAY,
                    TimeUnit.MINUTES
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    Constants.MigrationIcon.INITIAL_DELAY,
                    TimeUnit.MINUTES
                )
                .build()

            // KEEP leaves an existing job with this name in place, so repeated calls do not
            // restart the initial delay.
            WorkManager.getInstance().enqueueUniqueWork(
                Constants.MigrationIcon.MIGRATION_ICON_UPDATE_WORKER, ExistingWorkPolicy.KEEP, request
            )
        }
    }
}
