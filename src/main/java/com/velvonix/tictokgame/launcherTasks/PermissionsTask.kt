/*
 * Requests runtime permissions as a launcher task. It maps the configured names to platform
 * permissions, asks through RequirePermissionsHelper, and returns the manifest names of those
 * granted.
 */
package com.velvonix.tictokgame.launcherTasks

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.LauncherTask
import com.velvonix.tictokgame.TaskResult
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.RequirePermissionsHelper
import java.lang.ref.WeakReference

class PermissionsTask(
    private val fragmentActivity: WeakReference<FragmentActivity>,
    private val permissions: List<String>?,
    private val showRationale: Boolean,
    priority: Int,
    isBlocking: Boolean
) : LauncherTask<List<String>>(priority, isBlocking) {
    override val taskName = "permission_task"

    override suspend fun execute(): TaskResult<List<String>> {
        // A null list means nothing to request, so the task succeeds with no data.
        permissions ?: return TaskResult(true)

        // The activity is weakly held and may be gone, in which case no prompt can be shown.
        val activity =
            fragmentActivity.get() ?: return TaskResult(
                false,
                error = IllegalStateException("Activity does not exist")
            )

        val helper = RequirePermissionsHelper(
            activity,
            permissions.map {
                PermissionHelper.PermissionsName.parse(it).permission
            },
            showRationale
        )
        // Always reports success; the data lists only granted permissions, however many were
        // denied.
        return TaskResult(true, helper.requestAndGetGrantedPermissions().map { it.manifestName })
    }
}
