package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Both flags lack defaults, so kotlinx decoding fails when either is missing; haveAskedPermission
 * always decodes as false.
 */
@Serializable
data class MicPermission(
    @SerializedName("isPermissionEnabled")
    var isPermissionEnabled: Boolean,
    @SerializedName("isMandatory")
    var isMandatory: Boolean,
    // Local state only; not part of the serialized form
    @Transient
    var haveAskedPermission: Boolean = false
)
