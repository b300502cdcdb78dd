/*
 * Pairs one past contest's result with a page of its joined players; if matchResultInfo is absent,
 * it defaults to a new EsportsTournamentListData() rather than null.
 */
package com.velvonix.tictokgame.tournament.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EsportsPastContestDetail(
    @SerializedName("matchResultInfo") val matchResultInfo : EsportsTournamentListData = EsportsTournamentListData(),
    @SerializedName("joinedPlayers") val joinedPlayers : ArrayList<EsportsJoinedPlayersList> = ArrayList(),
    @SerializedName("nextPageIndex") val nextPageIndex : Int = 0,
    @SerializedName("bgImageUrl") val bgImageUrl : String = "",
    @SerializedName("title") val title : String = ""
)
