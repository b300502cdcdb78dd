/*
 * Serializable payload pairing a call-to-action text and title with permission categories.
 */
package com.velvonix.tictokgame.utils

import kotlinx.serialization.Serializable

@Serializable
data class PermissionResponseModel(
    val ctaText: String,
    val title: String,
    val permissionsCategoryList: List<PermissionCategoryModel>
)
