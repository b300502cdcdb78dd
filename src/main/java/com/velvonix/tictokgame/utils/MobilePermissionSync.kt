/*
 * Serializable wrapper carrying a list of MobilePermissionName entries in pInfo.
 */
package com.velvonix.tictokgame.utils

import kotlinx.serialization.Serializable

@Serializable
data class MobilePermissionSync (
    val pInfo : ArrayList<MobilePermissionName>

)
