/*
 * Holds the location-related and other permission lists from a JSON payload that Gson and
 * kotlinx.serialization both read through matching key names, and that can be passed between
 * Android components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two constructor lists are parcelled or serialized, because the two getters below have
 * no backing field and just return geoPermissions.
 */
@Parcelize
@Serializable
@KotlinXMigrationFeature(["Home"])
data class HomeGeoPermissionsModel(
    @SerializedName("geoRelatedPermissions")
    @SerialName("geoRelatedPermissions")
    val geoPermissions: List<GeoPermissions>,
    @SerializedName("otherPermissions")
    @SerialName("otherPermissions")
    val otherPermissions: List<OtherPermission>,
) : Parcelable {
    /** The location-related permissions (geoRelatedPermissions). */
    val permissions: List<GeoPermissions> get() = geoPermissions

    /** The location-related permissions, as the profile update's permission config names them. */
    val permissionsData: List<GeoPermissions> get() = geoPermissions
}
