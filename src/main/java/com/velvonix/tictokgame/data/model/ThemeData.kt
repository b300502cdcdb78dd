/*
 * Holds one theme's settings as read from JSON. Both Gson and kotlinx.serialization can read it,
 * and it is also Java-serializable.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["Home"])
@Serializable
data class ThemeData(
    @SerializedName("themeId")
    val themeId: Int,
    @SerializedName("themeStartTime")
    val themeStartTime: Long,
    @SerializedName("themeEndTime")
    val themeEndTime: Long,
    @SerializedName("themeUrl")
    val themeUrl: String,
    @SerializedName("interactionCount")
    @SerialName("interactionCount")
    val themeBannerImpressionCapacity: Int,
    @SerializedName("homeThemeDuration")
    val homeThemeDuration: Int,
    @SerializedName("gradients")
    val gradients: Gradients? = null,
    @SerializedName("appIcon")
    val appIcon: Int = 0,
    @SerializedName("statusBarColor")
    val statusBarColor: String? = null,
    @SerializedName("bannerButtonDeeplink")
    val bannerButtonDeeplink: String? = null,
    @SerializedName("resetDuration")
    @SerialName("resetDuration")
    val themeResetDuration: Long? = null
) : java.io.Serializable {
    /** When the theme starts and ends (ms): themeStartTime and themeEndTime. */
    val startTime: Long get() = themeStartTime

    /**
     * Like startTime, this has no backing field, so neither serializer writes it.
     */
    val endTime: Long get() = themeEndTime
}
