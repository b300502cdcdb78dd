/*
 * Checks and requests one permission via the helper; only when it is granted does it call setGone
 * on the activity's permission views.
 */
package com.cydeno.priviZa

import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.RequirePermissionsHelper
import com.velvonix.tictokgame.utils.setGone

private suspend fun showPermissionUi(activity: PriviZaActivity, permission: PermissionHelper.Permissions) {
    val granted = RequirePermissionsHelper(activity, listOf(permission)).checkAndRequestPermissions()
    if (granted) activity.binding.permissionViews.setGone()
}
