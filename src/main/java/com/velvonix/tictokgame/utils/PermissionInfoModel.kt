/*
 * Describes one permission for display and for serialization: only the four constructor fields
 * without @Transient are encoded or decoded, and the rest are local values with defaults.
 */
package com.velvonix.tictokgame.utils

import androidx.annotation.DrawableRes

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
 data class PermissionInfoModel(val iconUrl:String,
                           val title:String,
                           val description:String,
                           val identifier:String,
                           @Transient val mainTitle: String? = null,
                           @Transient val isMandatory: Boolean = false,
                           @Transient val permissionName:String="",
                           @Transient val iconDrawable :String? = null,
                           @Transient val permissionDetailedExplanation: String? = null,
                           @Transient @DrawableRes  var backgroundType : Int? = null
                           )
