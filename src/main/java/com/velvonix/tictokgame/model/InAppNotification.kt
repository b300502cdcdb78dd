/*
 * Holds a Parcelable in-app notification whose Gson JSON keys differ from the property names: for
 * example, NOTID fills title and NOTIFICATION fills body.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so keys missing from the JSON leave null, 0 or false.
 */
@Parcelize
data class InAppNotification(
    @SerializedName("INNOTID") var id: String? = null,
    @SerializedName("NOTDATE") var date: Long = 0,
    @SerializedName("NOTID") var title: String? = null,
    @SerializedName("NOTIFICATION") var body: String? = null,
    @SerializedName("NOTTYPE") var type: String? = null,
    @SerializedName("ICON") var iconUrl: String? = null,
    @SerializedName("READ") var isReadStatus: Boolean = false,
    @SerializedName("DEEP_LINK") var deepLinkUrl: String? = null,
) : Parcelable
