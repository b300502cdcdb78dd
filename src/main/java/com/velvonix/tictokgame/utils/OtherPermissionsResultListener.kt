package com.velvonix.tictokgame.utils

/**
 * Permission result listener for the remaining permissions, using only the default handling.
 */
internal class OtherPermissionsResultListener : PermissionHelper.PermissionResultListener {
    override fun onPermissionGranted(permissionResult: PermissionHelper.PermissionResult) {
        super.onPermissionGranted(permissionResult)
    }

    override fun onPermissionDenied(permissionResult: PermissionHelper.PermissionResult, byUser: Boolean) {
        super.onPermissionDenied(permissionResult, byUser)
    }
}
