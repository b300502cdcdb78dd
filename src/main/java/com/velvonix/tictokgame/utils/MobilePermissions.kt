/*
 * Serializable pair of a changed flag, default false, and a nullable permission list, default
 * null.
 */
package com.velvonix.tictokgame.utils

import kotlinx.serialization.Serializable

@Serializable
data class MobilePermissions (
    var isChanged: Boolean = false,
    var permissionList : ArrayList<MobilePermissionName>? = null
)
