package com.cydeno.user.managePermissions

import com.google.gson.annotations.SerializedName

/**
 * One permission change as JSON: id, new boolean value, optional source.
 */
data class ManagePermissionsPostData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    var value: Boolean,
    @SerializedName("source")
    val source: String? = null,
)
