/*
 * Describes two JSON response shapes that Gson maps into Kotlin objects: one for game details and
 * one for a page of leaderboard rows. Both extend one sealed parent, so code holding the parent
 * can branch over exactly these two subclasses with an exhaustive when. Every field is a mutable
 * property whose @SerializedName gives the JSON key, and in several cases that key differs from
 * the property name.
 */
package com.cydeno.gt.mts.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.GameData

sealed class DetailsApiResponseWrapper {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson can
     * keep these defaults for keys missing from the response; isUnlimitedRetries has no backing
     * field, so it never appears in JSON.
     */
    data class MtsDetailsApiResponse(
        @SerializedName("gameData") var gameData: GameData = GameData(),
        @SerializedName("timeLeft") var timeLeft: Long = 0L,
        @SerializedName("targetScore") var targetScore: Int = 0,
        @SerializedName("winningValue") var winningValueText: String = "",
        @SerializedName("noOfRetryLeft") var noOfRetriesLeft: Int = 0,
        @SerializedName("totalRetries") var totalRetries: Int = 0,
        @SerializedName("noRetriesToastMsg") var noRetriesToastMsg: String = "No More Retry's Available",
        @SerializedName("rank") var userRank: Int = 5000,
        @SerializedName("recentScore") var recentScore: String = "0",
        @SerializedName("recentScoreColour") var recentScoreColour: String = "",
        @SerializedName("endTime") var endTime: Long = 0L,
        @SerializedName("description") var desc: String = "",
        @SerializedName("descriptionColour") var descColor: String = "",
        @SerializedName("winningAmount") var winningAmount: String = "30",
        @SerializedName("winningAmountColour") var winningAmountColour: String = "",
        @SerializedName("gameDisableTime") var gameDisableTime: Int = 0,
        @SerializedName("entryType") var entryType: String = "",
        @SerializedName("disableOffsetTime") var disableOffsetTime: Int = 0,
        @SerializedName("termsUrl") var howToUrl: String? = null,
        @SerializedName("retryAmount") var retryAmount: Double = 10.0
    ) : DetailsApiResponseWrapper() {
        // -2 retries left marks an entry with no retry limit
        val isUnlimitedRetries: Boolean
            get() = noOfRetriesLeft == -2
    }

    /**
     * Rows arrive under the matchLeaderboard key as ItemMtsLeaderboard entries, next to the player
     * count and the nextPage value.
     */
    data class MtsLeaderboardApiResponse(
        @SerializedName("nextRankJumpHelpText") var nextRankJumpDesc: String = "",
        @SerializedName("nextRankJumpHelpTextColour") var nextRankJumpHelpTextColour: String = "",
        @SerializedName("noOfPlayers") var playerCount: Int = 0,
        @SerializedName("nextPage") var nextPage: Int = 0,
        @SerializedName("matchLeaderboard") var leaderboardList: ArrayList<ItemMtsLeaderboard> = arrayListOf(),
        @SerializedName("maxWinningAmount") var maxWinningAmount: String = "",
        @SerializedName("showMaxWinning") var isShowMaxWinning: Boolean = false
    ) : DetailsApiResponseWrapper()
}
