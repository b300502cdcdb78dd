/*
 * Serializable pairing of a permission name with its popup data.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class PermissionRequestAI(
    val permissionName: String,
    val popupData: PermissionPopupData
)
