/*
 * Consent entry holding display text and a link, readable as Gson or kotlinx JSON and passable as
 * a Parcelable; urlType classifies webUrl with ConsentInfoUrlType codes.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing urlType defaults to WEB_URL's code 1, but an explicit null is kept, so readers must
 * handle null.
 */
@KotlinXMigrationFeature(names = ["Home"])
@Serializable
@Parcelize
data class ConsentInfo(
    @SerializedName("type") val type: Int,
    @SerializedName("subType") val subType: Int,
    @SerializedName("text") val text: String,
    @SerializedName("webUrl") val webUrl: String,
    @SerializedName("urlType") val urlType: Int? = ConsentInfoUrlType.WEB_URL.type
): Parcelable
