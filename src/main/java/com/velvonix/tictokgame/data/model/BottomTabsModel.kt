/*
 * Holds one bottom-tab entry: title, enabled and disabled images, text colours, optional deep
 * link, badge, animation URL and home-tab flag. Both Gson and kotlinx.serialization can read it,
 * and it is Parcelable so it can travel in a Bundle.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Upper-case keys are the primary keys for both parsers, and JsonNames lets kotlinx also accept
 * the camelCase spellings. The last four fields carry only Gson names, but these equal the
 * property names, so kotlinx reads the same keys. Absent keys fall back to an empty string, null,
 * 0 or false.
 */
@Serializable
@Parcelize
@KotlinXMigrationFeature(names = ["Home"])
data class BottomTabsModel(
    @SerializedName("TITLE") @SerialName("TITLE") @JsonNames("TITLE", "title")
    var title: String ="",
    @SerializedName("ENABLE_IMAGE") @SerialName("ENABLE_IMAGE") @JsonNames("ENABLE_IMAGE", "enableImage")
    var enableImage: String ="",
    @SerializedName("DISABLE_IMAGE") @SerialName("DISABLE_IMAGE") @JsonNames("disableImage", "DISABLE_IMAGE")
    var disableImage: String ="",
    @SerializedName("DEEP_LINK") @SerialName("DEEP_LINK") @JsonNames("DEEP_LINK", "deepLink")
    var deepLink: String? = null,
    @SerializedName("TAB_TYPE") @SerialName("TAB_TYPE") @JsonNames("TAB_TYPE", "tabType")
    var tabType: Int = 0,
    @SerializedName("BADGE_ICON") @SerialName("BADGE_ICON") @JsonNames("BADGE_ICON", "badgeIcon")
    var badgeIcon: String? = null,
    @SerializedName("enabledTextColor")
    val enabledTextColor: String = "",
    @SerializedName("disabledTextColor")
    val disabledTextColor: String = "",
    @SerializedName("lottieUrl")
    val lottieUrl: String? = null,
    @SerializedName("isHomeTab")
    val isHomeTab: Boolean = false
) : Parcelable {
}
