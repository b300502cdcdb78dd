/*
 * Holds a permission prompt's button text, title, shown items and requested permissions.
 */
package com.velvonix.tictokgame.utils

data class PermissionUIDataModel(
    val ctaText: String,
    val title: String,
    val permissionUIList: List<PermissionInfoModel>,
    val requestedPermissionList: List<String>,
)
