/*
 * Sends the given permission names to the server through the view model's API service, wrapped in
 * a MobilePermissionSync request.
 */
package com.cydeno.authentication.ui.viewModel

import com.velvonix.tictokgame.utils.MobilePermissionName
import com.velvonix.tictokgame.utils.MobilePermissionSync

private suspend fun SplashScreenViewModel.sendUpdatedPermissions(permissionList: ArrayList<MobilePermissionName>) = createApiService().sendPermissionInfo(MobilePermissionSync(permissionList))
