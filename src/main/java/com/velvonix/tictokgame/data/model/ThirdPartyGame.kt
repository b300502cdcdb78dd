/*
 * Game entry that both Gson and kotlinx.serialization can read, each accepting either the
 * camelCase key or its upper-case alternate for the package name, URLs and version. It can also
 * travel through a Parcel or Java serialization. Only launcherClass is required; every other field
 * defaults to null. downloadUrl chooses between the two URL fields by OS level each time it is
 * read.
 */
package com.velvonix.tictokgame.data.model

import android.os.Build
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.velvonix.tictokgame.utils.requireNotNull
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * launcherClass and gameName carry no JsonNames, so kotlinx.serialization matches them only by
 * property name.
 */
@KotlinXMigrationFeature(names = ["StaticGames"])
@Parcelize
@Serializable
data class ThirdPartyGame(
    @SerializedName(value = "packageName", alternate = ["PACKAGE_NAME"])
    @JsonNames("packageName", "PACKAGE_NAME")
    val packageName: String? = null,
    @SerializedName(value = "downloadUrl", alternate = ["URL"])
    @JsonNames("downloadUrl", "URL")
    val url: String? = null,
    @SerializedName(value = "gameVersion", alternate = ["VERSION"])
    @JsonNames("gameVersion", "VERSION")
    val version: String? = null,
    @SerializedName(value = "downloadUrlAndroid10", alternate = ["ANDROID_10_URL"])
    @JsonNames("downloadUrlAndroid10", "ANDROID_10_URL")
    val android10Url: String? = null,
    @SerializedName("launcherClass")
    val launcherClass: String,
    @SerializedName("gameName")
    val gameName: String? = null,
) : java.io.Serializable, Parcelable {
    /** The form without a game name (the stored games table's columns). */
    constructor(
        packageName: String?,
        url: String?,
        version: String?,
        android10Url: String?,
        launcherClass: String
    ) : this(packageName, url, version, android10Url, launcherClass, null)

    /**
     * On API 29 or higher (SDK_INT above P, which is 28) android10Url is used; otherwise url is
     * used. For example, SDK 30 reads android10Url and SDK 28 reads url. The other field is never
     * tried as a fallback, even when it is set.
     */
    val downloadUrl: String
        get() = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            requireNotNull(android10Url, "downloadUrlAndroid10 is null")
        } else {
            requireNotNull(url, "downloadUrl is null")
        }
}
