/*
 * Fetches the permission FAQ through a fresh NewPermissionsRepo, passing true.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.utils.NewPermissionsRepo

internal suspend fun requestPermissionFaq() {
    NewPermissionsRepo().fetchPermissionFaq(true)
}
