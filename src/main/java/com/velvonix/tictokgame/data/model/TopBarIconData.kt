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
 * JsonObject is not Parcelable, so CustomJsonObjectParceler writes metaData into the Parcel.
 */
@Parcelize
@TypeParceler<JsonObject?, CustomJsonObjectParceler>()
/**
 * Every parameter has a default, so a no-argument constructor exists and a JSON key that is absent
 * leaves that property at its default.
 */
@Entity
@Serializable
data class TopBarIconData(
    @SerializedName("imageUrl") private var imageUrl: String = "",
    @SerializedName("iconUrl") private var iconUrl: String? = null,
    @SerializedName("iconType") private var iconType: Int = 0,
    @SerializedName("title") private var title: String = "",
    @SerializedName("actionType") private var actionType: Int = 0,
    @SerializedName("actionLink") private var actionLink: String = "",
    @SerializedName("isCircular") private var isCircular: Boolean = false,
    @SerializedName("eventTitle") private var eventTitle: String = "",
    @SerializedName("nudgeId") private val nudgeId: String? = null,
    @Serializable(with = GsonObjectKtxSerializer::class)
    @SerializedName("metaData") private val metaData: JsonObject? = null,
    // Transient for Gson only; still part of the kotlinx serialized form
    @Ignore @Transient private var badgeText: String? = null,
    @Ignore @Transient private var analyticsEventParam: HashMap<String, String>? = null,
) : Parcelable {
    // Properties are private, so these accessors are the only way to read them, and
    // @SerializedName keeps the JSON keys fixed if a property is renamed.
    fun getImageUrl(): String {
        return imageUrl
    }

    fun getIconUrl(): String? {
        return iconUrl
    }

    fun getIconType(): Int {
        return iconType
    }

    fun getTitle(): String {
        return title
    }

    fun getActionType(): Int {
        return actionType
    }

    fun getActionLink(): String {
        return actionLink
    }

    // actionLink is part of the data-class equals and hashCode, so changing it on an instance
    // already used as a hash key breaks lookups.
    fun setActionLink(actionLink: String) {
        this.actionLink = actionLink
    }

    fun isCircular(): Boolean {
        return isCircular
    }

    fun getEventTitle(): String {
        return eventTitle
    }

    fun getBadgeText(): String? {
        return badgeText
    }

    fun setBadgeText(badgeText: String?) {
        this.badgeText = badgeText
    }

    fun getNudgeId(): String? {
        return nudgeId
    }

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
