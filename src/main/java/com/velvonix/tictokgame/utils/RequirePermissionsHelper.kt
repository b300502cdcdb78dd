/*
 * Asks for each permission in the list one at a time from a coroutine, turning the callback API of
 * PermissionHelper into a suspending Boolean. Each request suspends until the granted or denied
 * callback resumes it, so permissions are asked in list order and never at once.
 */
package com.velvonix.tictokgame.utils

import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.resumeOrTrack
import kotlinx.coroutines.suspendCancellableCoroutine

class RequirePermissionsHelper(
    val activity: FragmentActivity, private val permissionsList: List<PermissionHelper.Permissions>,
    private val showRationale: Boolean = true
) {
    /**
     * Created on the first request, then shared by every later request from this helper.
     */
    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(false) }

    /**
     * Stops at the first denial, so later permissions are not asked; an empty list gives true.
     */
    suspend fun checkAndRequestPermissions(): Boolean {
        permissionsList.forEach { permission ->
            if (!requestPermission(permission)) {
                return false
            }
        }
        return true
    }

    suspend fun requestAndGetGrantedPermissions(): List<PermissionHelper.Permissions> {
        val grantedPermissions = ArrayList<PermissionHelper.Permissions>()
        // Unlike checkAndRequestPermissions, this asks every permission even after a denial; the
        // result keeps list order and may be empty.
        for (permission in permissionsList) {
            if (requestPermission(permission)) {
                grantedPermissions.add(permission)
            }
        }
        return grantedPermissions
    }

    private suspend fun requestPermission(permission: PermissionHelper.Permissions): Boolean {
        return suspendCancellableCoroutine {
            permissionHelper.requestPermissions(
                activity, listOf(PermissionHelper.Permission(permission,
                object : PermissionHelper.PermissionResultListener {
                    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                        super.onPermissionGranted(permissionResult)
                        it.resumeOrTrack(true)
                    }

                    override fun onPermissionDenied(
                        permissionResult: PermissionHelper.PermissionResult,
                        isPermissionDisabled: Boolean
                    ) {
                        it.resumeOrTrack(false)
                    }
                }, showRationale )),
                forceRequest = false
            )
        }
    }
}
