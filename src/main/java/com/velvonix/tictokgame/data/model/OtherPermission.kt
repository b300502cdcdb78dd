/*
 * Describes one permission entry that can be passed in a Parcel and read by both Gson and
 * kotlinx.serialization, from the JSON key "name" and from keys that match the property names. The
 * raw name stays private and is exposed only after conversion.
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
data class OtherPermission(
    @SerialName("name")
    @SerializedName("name")
    private val _name: String,
    @SerializedName("isMandatory") val isMandatory: Boolean,
    @SerializedName("property") val property: String? = null,
    @SerializedName("coolOffPeriodHours") val coolOffPeriodHours: Long?,
    @SerializedName("maxPermissionRequestCount") val maxPermissionRequestCount: Int?,
) : Parcelable {
    /**
     * Passes the private raw name, together with the optional property, to the PermissionHelper
     * lookup, which produces the typed permission name.
     */
    fun toPermissionsName(): PermissionHelper.PermissionsName {
        return PermissionHelper.PermissionsName.getPermissionsName(_name, property)
    }
}
