/*
 * Gson payload for the esports home screen: the game name and the user's game id with its title,
 * banners, how-to-play and leaderboard URLs, a background image, the user's contests, popular
 * lobbies and a paged match list.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.Carousel

/**
 * The three list fields are nullable, so callers must handle a missing list, and gameId is the
 * only field with a default; nextPageIndex goes with matchesList paging.
 */
data class EsportsHomeData(
    @SerializedName("gameName")
    var gameName: String ,
    @SerializedName("userGameIdTitle")
    var userGameIdTitle: String,
    @SerializedName("userGameId")
    var userGameId: String,
    @SerializedName("banners")
    var bannerList: ArrayList<Carousel>,
    @SerializedName("howToPlayUrl")
    var howToPlayUrl: String,
    @SerializedName("leaderboardUrl")
    var leaderboardUrl: String,
    @SerializedName("myContest")
    val myContest: ArrayList<EsportsTournamentListData> ? ,
    @SerializedName("popularLobby")
    val popularLobby: ArrayList<EsportsLobbyListData> ?,
    @SerializedName("matchesList")
    var matchesList: ArrayList<EsportsTournamentListData> ?,
    @SerializedName("nextPageIndex")
    var nextPageIndex: Int,
    @SerializedName("bgImageUrl")
    var bgImageUrl: String,
    /** The game id shown under the header's title (EsportsTournamentHomeFragment). */
    @SerializedName("gameId")
    val gameId: String? = null,
)
