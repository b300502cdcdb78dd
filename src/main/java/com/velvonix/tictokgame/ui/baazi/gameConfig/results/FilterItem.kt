/*
 * Describes one filter entry, an integer id and a title, and can be read with either Gson or
 * kotlinx serialization.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@Serializable
@KotlinXMigrationFeature(names = ["BaaziBootResponse"])
data class FilterItem(@SerializedName("id") val id: Int = 0, @SerializedName("title") val title: String)
