/*
 * Describes one permission setting for display; isEnabled is its only var, so its state can change
 * in place.
 */
package com.cydeno.user.cydenoTvPermission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CydeNoTvPermissionItem (
    val title: String,
    val description: String,
    val id: Int,
    val imageUrl: String,
    var isEnabled: Boolean,
): Parcelable
