/*
 * Carries the fields sent to join a match; matchId and lobbyId are required, while couponCode
 * defaults to "" and ticketId to 0. Equality and hashing cover all four fields.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

class JoinMatchReq  (
    @SerializedName("matchId")
    val matchId: Int,

    @SerializedName("lobbyId")
    val lobbyId: Int,

    @SerializedName("couponCode")
    val couponCode: String = "",

    @SerializedName("ticketId")
    val ticketId: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinMatchReq) return false

        if (matchId != other.matchId) return false
        if (lobbyId != other.lobbyId) return false
        if (couponCode != other.couponCode) return false
        if (ticketId != other.ticketId) return false

        return true
    }

    /**
     * With matchId 1, lobbyId 2 and the defaults ("" hashes to 0), the result goes 1, then 31·1+2
     * = 33, then 31·33+0 = 1023, then 31·1023+0 = 31713.
     */
    override fun hashCode(): Int {
        var result = matchId
        result = 31 * result + lobbyId
        result = 31 * result + couponCode.hashCode()
        result = 31 * result + ticketId
        return result
    }

    override fun toString(): String {
        return "JoinMatchReq(matchId=$matchId, lobbyId=$lobbyId, couponCode=$couponCode, ticketId=$ticketId)"
    }
}
