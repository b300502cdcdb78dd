/*
 * Row types for the permission list: a header, a toggle identified by permissionId, and a system
 * permission named by a PermissionHelper value.
 */
package com.cydeno.user.managePermissions

import androidx.annotation.DrawableRes
import com.velvonix.tictokgame.utils.PermissionHelper

sealed class ManagePermissionItem(val title: String, val description: String) {

    class HeaderItem(title: String, description: String) : ManagePermissionItem(title, description)

    /**
     * enabled and checked are var, so a row's state can change without building a new item.
     */
    class PermissionItem(
        title: String,
        description: String,
        val permissionId: Int,
        val imageUrl: String,
        var enabled: Boolean,
        var checked: Boolean,
        @DrawableRes val iconRes: Int
    ) : ManagePermissionItem(title, description)

    /**
     * Holds no checked flag of its own; the row is tied to the platform permission named by
     * permission.
     */
    class SystemPermissionItem(
        title: String,
        description: String,
        val permission: PermissionHelper.Permissions,
        @DrawableRes val iconRes: Int
    ) : ManagePermissionItem(title, description)
}
