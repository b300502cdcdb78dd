/*
 * Gson response with an optional "message" string, null when the field is absent.
 */
package com.cydeno.user.managePermissions

import com.google.gson.annotations.SerializedName

data class ManagePermissionsModel(
    @SerializedName("message")
    val message: String? = null
)
