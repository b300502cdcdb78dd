/*
 * Holds a page of the user's lobbies with a title and background image; lobbyListItem reads the
 * JSON key lobbyList.
 */
package com.velvonix.tictokgame.tournament.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EsportsMyLobby(
    @SerializedName("lobbyList") var lobbyListItem : ArrayList<EsportsLobbyListData>,
    @SerializedName("bgImageUrl") var bgImageUrl : String,
    @SerializedName("titleText") var titleText : String,
    @SerializedName("nextPageIndex") var nextPageIndex : Int
)
