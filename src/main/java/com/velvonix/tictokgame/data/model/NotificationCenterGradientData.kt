/*
 * Holds optional string lists for top bar and background gradients plus a status bar string, each
 * defaulting to null when the JSON lacks it, and can be parsed with Gson or kotlinx.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the first property needs a kotlinx SerialName, since its Kotlin name differs from its JSON
 * key; the other two keys already match their property names.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Parcelize
@Serializable
data class NotificationCenterGradientData(
    @SerializedName("topBarBackgroundGradientArray")
    @SerialName("topBarBackgroundGradientArray")
    val tabBackgroundGradientArray: ArrayList<String>? = null,
    @SerializedName("statusBarColor")
    val statusBarColor: String? = null,
    @SerializedName("backgroundGradientArray")
    val backgroundGradientArray: ArrayList<String>? = null,

    ) : Parcelable
