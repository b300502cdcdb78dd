/*
 * Holds a page of past contests with a title and background; searchIndex is a Long, unlike the Int
 * nextPageIndex, and both default to zero.
 */
package com.velvonix.tictokgame.tournament.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EsportsPastContest(
    @SerializedName("matchesList") val matchesList: ArrayList<EsportsTournamentListData> = ArrayList(),
    @SerializedName("title") val title: String = "",
    @SerializedName("bgImageUrl") val bgImageUrl: String = "",
    @SerializedName("nextPageIndex") val nextPageIndex : Int = 0,
    @SerializedName("searchIndex") val searchIndex : Long = 0
)
