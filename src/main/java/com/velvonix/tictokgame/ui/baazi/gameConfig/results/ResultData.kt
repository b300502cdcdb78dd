/*
 * Holds one title and value string pair, readable by both Gson and kotlinx.serialization under the
 * JSON keys "title" and "value".
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@Serializable
@KotlinXMigrationFeature(names = ["BaaziBootResponse"])
data class ResultData(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String
)
