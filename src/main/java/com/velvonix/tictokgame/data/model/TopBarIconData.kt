/*
 * Holds one top-bar icon's display and action fields as a single model that can be parceled,
 * stored through Room and serialized by both Gson and kotlinx. Gson reads and writes the keys
 * named in @SerializedName. badgeText and analyticsEventParam are left out of the Room columns and
 * out of Gson output, and are set by callers after parsing. The explicit getters and setters
 * return or write the same backing fields as the Kotlin properties.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.utils.CustomJsonObjectParceler
import com.velvonix.tictokgame.utils.GsonObjectKtxSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable

/**
 * Parcelize cannot write a Gson JsonObject by itself, so the class-level TypeParceler routes every
 * JsonObject? field, here only metaData, through CustomJsonObjectParceler.
 */
@Parcelize
@TypeParceler<JsonObject?, CustomJsonObjectParceler>()
@Entity
@Serializable
data class TopBarIconData(
    @SerializedName("imageUrl") var imageUrl: String = "",
    @SerializedName("iconUrl") var iconUrl: String? = null,
    @SerializedName("iconType") var iconType: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("actionType") var actionType: Int = 0,
    @SerializedName("actionLink") var actionLink: String = "",
    @SerializedName("isCircular") var isCircular: Boolean = false,
    @SerializedName("eventTitle") var eventTitle: String = "",
    @SerializedName("nudgeId") private val nudgeId: String? = null,
    @Serializable(with = GsonObjectKtxSerializer::class)
    @SerializedName("metaData") val metaData: JsonObject? = null,
    // Transient for Gson only; still part of the kotlinx serialized form
    @Ignore @Transient var badgeText: String? = null,
    @Ignore @Transient private var analyticsEventParam: HashMap<String, String>? = null,
) : Parcelable {
    /** The analytics parameters sent with this icon's events. */
    var analyticsData: HashMap<String, String>?
        get() = analyticsEventParam
        set(value) {
            // This writes the same field as setAnalyticsEventParam, so a value set through either
            // one is read back by both analyticsData and getAnalyticsEventParam.
            analyticsEventParam = value
        }

    // A public var already produces a JVM method getImageUrl, so this explicit getter needs a
    // different JVM name to avoid a signature clash; Kotlin callers still call getImageUrl().
    @JvmName("getImageUrlValue")
    fun getImageUrl(): String {
        return imageUrl
    }

    @JvmName("getIconUrlValue")
    fun getIconUrl(): String? {
        return iconUrl
    }

    @JvmName("getIconTypeValue")
    fun getIconType(): Int {
        return iconType
    }

    @JvmName("getTitleValue")
    fun getTitle(): String {
        return title
    }

    @JvmName("getActionTypeValue")
    fun getActionType(): Int {
        return actionType
    }

    @JvmName("getActionLinkValue")
    fun getActionLink(): String {
        return actionLink
    }

    // Renamed for the same reason as the getters, because the var's generated setter already takes
    // the name setActionLink.
    @JvmName("applyActionLink")
    fun setActionLink(actionLink: String) {
        this.actionLink = actionLink
    }

    @JvmName("isCircularValue")
    fun isCircular(): Boolean {
        return isCircular
    }

    @JvmName("getEventTitleValue")
    fun getEventTitle(): String {
        return eventTitle
    }

    @JvmName("getBadgeTextValue")
    fun getBadgeText(): String? {
        return badgeText
    }

    @JvmName("applyBadgeText")
    fun setBadgeText(badgeText: String?) {
        this.badgeText = badgeText
    }

    // No @JvmName is needed here, because a private constructor property produces no public JVM
    // getter that could clash.
    fun getNudgeId(): String? {
        return nudgeId
    }

    @JvmName("getMetaDataValue")
    fun getMetaData(): JsonObject? {
        return metaData
    }

    fun getAnalyticsEventParam(): HashMap<String, String>? {
        return analyticsEventParam
    }

    fun setAnalyticsEventParam(analyticsEventParam: HashMap<String, String>?) {
        this.analyticsEventParam = analyticsEventParam
    }
}
