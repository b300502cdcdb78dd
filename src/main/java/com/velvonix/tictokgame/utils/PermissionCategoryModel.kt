/*
 * Serializable group of permission info items under an optional title.
 */
package com.velvonix.tictokgame.utils

import kotlinx.serialization.Serializable

@Serializable
data class PermissionCategoryModel(
    val title: String?,
    val permissionsInfo: List<PermissionInfoModel>
)
