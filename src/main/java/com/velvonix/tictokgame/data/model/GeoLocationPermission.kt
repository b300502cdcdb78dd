/*
 * Models one named permission entry that both Gson and kotlinx.serialization can read and that can
 * pass through a Parcel. It holds whether exploring is allowed, a timer value and an optional
 * property. The raw name stays private, and permissionsName is the only way to read it, by
 * resolving it together with property.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.velvonix.tictokgame.utils.PermissionHelper
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
data class GeoLocationPermission(
    @SerializedName("name")
    @SerialName("name") private val _name: String,
    @SerializedName("allowToExplore")
    val allowToExplore: Boolean,
    @SerializedName("timerValue")
    val timerValue: Long,
    @SerializedName("property")
    val property: String? = null
) : Parcelable {
    /**
     * It is resolved on every read rather than stored, so it takes no part in equals, hashCode or
     * the parcel. Only _name, allowToExplore, timerValue and property do.
     */
    val permissionsName: PermissionHelper.PermissionsName
        get() = PermissionHelper.PermissionsName.fromString(
            _name, property
        )

    /** Whether the user may go on (allowToExplore). */
    val isAllowed: Boolean get() = allowToExplore
}
