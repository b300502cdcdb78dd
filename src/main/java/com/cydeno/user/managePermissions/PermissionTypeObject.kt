/*
 * Holds one titled group of PermissionItem entries with a subtitle; the SerializedName keys serve
 * Gson, while @Serializable lets kotlinx.serialization decode the same class.
 */
package com.cydeno.user.managePermissions

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(["ManagePermissions"])
@Serializable
data class PermissionTypeObject(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("items")
    val items: ArrayList<PermissionItem>
)
