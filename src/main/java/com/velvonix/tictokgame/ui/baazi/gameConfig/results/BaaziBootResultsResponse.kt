/*
 * Holds one page of results decoded from JSON, with optional filters and messages and the number
 * of the next page to request.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["BaaziBootResponse"])
@Serializable
data class BaaziBootResultsResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("resultList")
    var resultList: ArrayList<Result>,
    @SerializedName("filter")
    @SerialName("filter")
    var filterList: ArrayList<FilterItem>? = null,
    @SerializedName("emptyListMsg")
    val emptyListMsg: String? = null,
    @SerializedName("nextPage")
    val nextPage: Int ,
    @SerializedName("gameIcon")
    val gameIcon: String,
    @SerializedName("infoMsg")
    val infoMsg: String? = null,
)
