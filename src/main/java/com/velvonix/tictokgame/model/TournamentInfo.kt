/*
 * Gson-mapped tournament result; external code can read but not assign fields.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TournamentInfo : Serializable {
    @SerializedName("totalTimePlayerPlayed")
    var totalTimePlayerPlayed: Double? = null
        /**
         * Gson sets these through reflection, bypassing the private setters.
         */
        private set
    @SerializedName("scoreArray")
    var scoreArray: List<Int>? = null
        private set
    @SerializedName("score")
    var score = 0
        private set
    @SerializedName("gameData")
    var gameData: String? = null
        private set

    /**
     * Nothing outside this class can read timeTaken.
     */
    @SerializedName("timeTaken")
    private var timeTaken: Double? = null
}
