/*
 * Callbacks a permission list hands back to its host: toggle a permission, request a system
 * permission, or open app settings.
 */
package com.cydeno.user.managePermissions

import com.velvonix.tictokgame.utils.PermissionHelper

interface ManagePermissionInterface {
    fun updatePermission(
        permissionId: Int,
        isChecked: Boolean,
        position: Int
    )

    fun requestPermission(
        permissionName: PermissionHelper.Permissions,
        position: Int
    )

    fun openAppSettings()
}
