/*
 * Holds one page of the user's contests plus the filters shown for them; absent keys fall back to
 * empty lists, empty strings or zero.
 */
package com.velvonix.tictokgame.tournament.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EsportsMyContest(
    @SerializedName("matchesList") val matchesList: ArrayList<EsportsTournamentListData> = ArrayList(),
    @SerializedName("filterList") val filterList: ArrayList<EsportsContestFilters> = ArrayList(),
    @SerializedName("bgImageUrl") val bgImageUrl: String = "",
    @SerializedName("nextPageIndex") val nextPageIndex: Int = 0,
    @SerializedName("title") val title: String = ""
)
