/*
 * Maps the main tournament screen payload through Gson. It holds carousel items, the tournament
 * list, filter entries with a list of gradient strings, the activity bar icons, and two URL
 * fields.
 */
package com.cydeno.mts.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.data.model.FilterDataList
import com.velvonix.tictokgame.data.model.TopBarIconData

/**
 * Two property names differ from their JSON keys: howToUrl reads "termsUrl" and activityArea reads
 * "activityBar". tournamentList, filterGradient and activityArea are declared non-null with no
 * defaults.
 */
data class MTSTournamentModel(
    @SerializedName("carousel")
    var carousel: ArrayList<Carousel>?,
    @SerializedName("tournamentList")
    var tournamentList: List<MTSListModel>,
    @SerializedName("termsUrl")
    var howToUrl: String?,
    @SerializedName("termsConditionUrl")
    var termsConditionUrl: String?,
    @SerializedName("filterList")
    var filterList: ArrayList<FilterDataList>?,
    @SerializedName("emptyMessage")
    var emptyMessage: String?,
    @SerializedName("filterGradient")
    var filterGradient: ArrayList<String>,
    @SerializedName("activityBar")
    var activityArea: ArrayList<TopBarIconData>
)
