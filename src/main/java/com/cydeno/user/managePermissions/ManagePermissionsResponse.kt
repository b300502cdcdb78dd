/*
 * Wraps the permissions object from the server's reply; it defaults to null when absent, so only
 * system permissions get listed.
 */
package com.cydeno.user.managePermissions

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["ManagePermissions"])
@Serializable
data class ManagePermissionsResponse(
    @SerializedName("permissions")  val permissions: PermissionTypeObject? = null,
    )
