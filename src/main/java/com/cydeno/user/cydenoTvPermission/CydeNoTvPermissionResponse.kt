/*
 * Wraps the full list of permission settings in one serializable, parcelable object.
 */
package com.cydeno.user.cydenoTvPermission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CydeNoTvPermissionResponse(
    val settings: List<CydeNoTvPermissionItem>,
): Parcelable
