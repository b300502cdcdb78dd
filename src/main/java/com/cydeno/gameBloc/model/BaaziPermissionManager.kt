/*
 * Serializable mutable record of a permission name, a plain Int mode and a nullable grant flag.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class BaaziPermissionManager {

    var permissionName:String? = ""
    var mode = 0
    var hasPermission:Boolean? = false

    enum class MODE(val type: Int) {
        NONE(0),
        CHECK_PERMISSION(1);

        companion object
    }
}
