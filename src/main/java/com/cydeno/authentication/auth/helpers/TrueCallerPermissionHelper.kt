/*
 * Builds a list of phone permissions that depends on the platform version, then asks for them one
 * at a time through PermissionHelper, suspending the caller until each answer arrives. The list is
 * fixed in init. checkAndRequestPermissions walks it in order and consults PermissionPref before
 * each request. Each listener callback becomes a Boolean by resuming a cancellable coroutine. It
 * must be called from a coroutine.
 */
package com.cydeno.authentication.auth.helpers

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.resumeOrTrack
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.PermissionPref
import kotlinx.coroutines.suspendCancellableCoroutine

class TrueCallerPermissionHelper(val activity: FragmentActivity) {

    val permissions: ArrayList<PermissionHelper.Permissions> = arrayListOf()

    init {
        permissions.add(PermissionHelper.Permissions.PHONE_STATE)
        permissions.add(PermissionHelper.Permissions.CALLLOG)

        // ANSWER_PHONE_CALLS exists from API 26 onward, so older devices get CALL_PHONE in its
        // place; either way the list holds three entries.
        if (Build.VERSION.SDK_INT >= 26) {
            permissions.add(PermissionHelper.Permissions.ANSWER_PHONE_CALLS)
        } else {
            permissions.add(PermissionHelper.Permissions.CALL_PHONE)
        }
    }

    /**
     * Created lazily, so no PermissionHelper exists until the first request is made.
     */
    private val permissionHelper by lazy {
        PermissionHelper(false)
    }

    // Requests each permission in turn; stops at the first one that is permanently denied or refused.
    suspend fun checkAndRequestPermissions(): Boolean {
        permissions.forEach {
            // A permanent denial returns false straight away, without calling requestPermission or
            // showing any dialog.
            if (isPermissionDenied(it)) {
                return false
            }
            else if(!requestPermission(it)) {
                return false
            }
        }
        return true
    }

    private fun isPermissionDenied(permission: PermissionHelper.Permissions): Boolean {
        val permissionPref = PermissionPref.getPermissionData(permission.permissionName)
        // A permission with no stored record yields null here, which counts as not denied, so it
        // will be requested.
        return permissionPref?.isPermanentlyDenied ?: false
    }

    private suspend fun requestPermission(permission: PermissionHelper.Permissions): Boolean =
        suspendCancellableCoroutine { cont ->
            permissionHelper.requestPermissions(
                activity, listOf(
                    PermissionHelper.Permission(permission.manifestName,
                        permissionResultListener = object : PermissionHelper.PermissionResultListener {
                            override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
                                super.onPermissionGranted(permissionResult)
                                cont.resumeOrTrack(true)
                            }

                            // isAskAgain is ignored, so any denial resumes with false and ends the
                            // loop in checkAndRequestPermissions.
                            override fun onPermissionDenied(
                                permissionResult: PermissionHelper.PermissionResult,
                                isAskAgain: Boolean
                            ) {
                                cont.resumeOrTrack(false)
                            }
                        },
                        false
                    )
                ),
                showRationale = false
            )
        }
}
