/*
 * Carries a lobby's detail response: its header, banners, the user's contests, a page of matches
 * and the index of the next page.
 */
package com.velvonix.tictokgame.tournament.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.Carousel

/**
 * Kotlin names differ from the JSON keys here: leaderboardDeeplink reads leaderboardUrl and
 * bannerList reads banners.
 */
@Keep
data class EsportsLobbyMatchDetails(
    @SerializedName("lobbyDetails") var lobbyDetails : LobbyDetails,
    @SerializedName("banners") var bannerList : ArrayList<Carousel>,
    @SerializedName("myContest") var myContest : ArrayList<EsportsTournamentListData>?,
    @SerializedName("matchesList") var matchesList : ArrayList<EsportsTournamentListData>?,
    @SerializedName("bgImageUrl") var bgImageUrl : String,
    @SerializedName("nextPageIndex") var nextPageIndex : Int,
    @SerializedName("userGameId") var userGameId : String,
    @SerializedName("leaderboardUrl") var leaderboardDeeplink : String?
)
