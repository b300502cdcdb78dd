/*
 * Holds one server-side permission toggle from the permissions response, with its JSON keys named
 * for both Gson and kotlinx serialization. value is its current on or off state.
 */
package com.cydeno.user.managePermissions

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["ManagePermissions"])
@Serializable
data class PermissionItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("value") val value: Boolean
    )
