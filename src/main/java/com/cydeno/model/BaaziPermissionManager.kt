/*
 * Holds a mode code, a permission name and whether that permission is granted, all as private
 * Gson-mapped fields.
 */
package com.cydeno.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BaaziPermissionManager : Serializable {

    @SerializedName("mode")
    private var mode: Int = 0

    @SerializedName("permissionName")
    private var permission: String? = ""

    @SerializedName("hasPermission")
    private var hasPermission: Boolean? = false

    /**
     * Each MODE carries the Int stored in mode; the field's default 0 matches NONE.
     */
    enum class MODE(val type: Int) {
        NONE(0),
        CHECK_PERMISSION(1)
    }
}
