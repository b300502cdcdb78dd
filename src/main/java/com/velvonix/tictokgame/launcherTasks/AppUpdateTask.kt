/*
 * Runs the app-update check as a launcher task. When update info is present, it schedules the
 * check for when the activity is resumed and reports success at once, without waiting for the
 * check. The check runs inside the activity's lifecycle scope, which ties its life to that
 * activity.
 */
package com.velvonix.tictokgame.launcherTasks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvonix.tictokgame.LauncherTask
import com.velvonix.tictokgame.TaskResult
import com.velvonix.tictokgame.appUpdate.AppUpdateHelper
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class AppUpdateTask(
    private val apkInfo: ApkInfoModel?,
    private val activity: WeakReference<FragmentActivity>,
    private val source: String,
    priority: Int,
    isBlocking: Boolean
) : LauncherTask<Unit>(priority, isBlocking) {
    override val taskName = "app_update_task"

    /**
     * Held so the block started in execute can cancel its own outer coroutine. This ends
     * repeatOnLifecycle, so later resumes don't run the check again.
     */
    private var updateJob: Job? = null

    override suspend fun execute(): TaskResult<Unit> {
        // No update info means there is nothing to check, so the task counts as succeeded.
        if (apkInfo == null) {
            return TaskResult(true)
        }

        // The activity may already be collected because it is only weakly held, and the check
        // cannot be shown without it.
        val fragmentActivity = activity.get() ?: return TaskResult(false, error = IllegalStateException("Activity does not exist"))

        updateJob = fragmentActivity.lifecycleScope.launch {
            fragmentActivity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AppUpdateHelper.checkUpdate(
                    apkInfo,
                    activity,
                    apkInfo.isForceUpdate,
                    source
                )
                // The update check only needs to run once, on the first resume
                updateJob?.cancel()
            }
        }
        // Reached as soon as the coroutine is launched, so success here says nothing about the
        // check's outcome.
        return TaskResult(true)
    }
}
