/*
 * Pairs a PermissionType with the list of GeoLocationPermission entries it applies to, readable by
 * Gson and kotlinx.serialization and passable through a Parcel. The JSON key listOfPermissions
 * fills permissionsList. permissionType and geoLocationPermissions return the very same objects as
 * type and permissionsList, so a change made to the list through either name shows in both.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
data class GeoPermissions(
    @SerializedName("type")
    val type: PermissionType,
    @SerializedName("listOfPermissions")
    @SerialName("listOfPermissions")
    val permissionsList: ArrayList<GeoLocationPermission>
) : Parcelable {
    /** When the permission is asked (type). */
    val permissionType: PermissionType get() = type

    /** The permissions of this entry (listOfPermissions). */
    val geoLocationPermissions: ArrayList<GeoLocationPermission> get() = permissionsList
}
