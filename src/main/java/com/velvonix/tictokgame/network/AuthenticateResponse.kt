/*
 * Holds an authentication token in a Parcelable data class that both Gson and
 * kotlinx.serialization can decode, with an empty-string default.
 */
package com.velvonix.tictokgame.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@KotlinXMigrationFeature(["CydenoStore"])
@Serializable
@Parcelize
data class AuthenticateResponse(
    @SerializedName("token", alternate = ["authToken", "TOKEN"])
    @JsonNames("token", "authToken", "TOKEN")
    val token: String = ""
) : Parcelable
