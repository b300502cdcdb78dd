/*
 * Carries a header name and value pair in a Parcelable data class. Gson and kotlinx.serialization
 * map the headerName and headerValue keys, with empty-string defaults.
 */
package com.velvonix.tictokgame.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(["Home"])
@Serializable
@Parcelize
data class RouteHeadersModel(
    @SerializedName("headerName")
    val headerName: String = "",

    @SerializedName("headerValue")
    val headerValue: String = ""
) : Parcelable
