/*
 * Holds the image URL, title, description, two button labels and permission type for a
 * permission-request dialog. It can be read by Gson through the SerializedName keys or by
 * kotlinx.serialization through Serializable, and both use the same JSON keys.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, only permissionCategory may be missing from the input, since it
 * alone has a default value.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
data class RequestPermissionDialogData(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("primaryCTAText")
    val primaryCTAText: String,
    @SerializedName("secondaryCTAText")
    val secondaryCTAText: String,
    @SerializedName("permissionType")
    val permissionType: String,
    @SerializedName("permissionCategory")
    val permissionCategory: String? = null

)
