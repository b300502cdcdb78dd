/*
 * Wraps a config response, keeping its "data" field as an unparsed JSON object for both Gson and
 * kotlinx.
 */
package com.velvonix.tictokgame

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@KotlinXMigrationFeature(["RemoteConfig"])
@Serializable
data class RemoteConfigModel(
    @SerializedName("data")
    val data: JsonObject

)
