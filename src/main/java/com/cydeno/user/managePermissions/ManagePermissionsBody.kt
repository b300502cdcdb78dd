package com.cydeno.user.managePermissions

import com.google.gson.annotations.SerializedName

/**
 * Gson request wrapper nesting one permission change under the JSON key "data".
 */
data class ManagePermissionsBody(
    @SerializedName("data")
    val data: ManagePermissionsPostData
)
