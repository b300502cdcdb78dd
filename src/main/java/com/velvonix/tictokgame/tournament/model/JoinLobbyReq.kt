/*
 * Carries the fields sent to join a lobby, which Gson serializes under the keys shown. Every
 * argument has a default, "" for strings and 0 for ints, so a caller can set only what applies.
 * Equality and hashing cover all five fields.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

class JoinLobbyReq(
    @SerializedName("code")
    val code: String = "",

    @SerializedName("lobbyId")
    val lobbyId: Int = 0,

    @SerializedName("lobbyJoinConfigId")
    val lobbyJoinConfigId: Int = 0,

    @SerializedName("couponCode")
    val couponCode: String = "",

    @SerializedName("ticketId")
    val ticketId: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinLobbyReq) return false

        if (code != other.code) return false
        if (lobbyId != other.lobbyId) return false
        if (lobbyJoinConfigId != other.lobbyJoinConfigId) return false
        if (couponCode != other.couponCode) return false
        if (ticketId != other.ticketId) return false

        return true
    }

    /**
     * The Int ids are folded in directly rather than hashed. The multiplications wrap on overflow,
     * which hashCode allows.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + lobbyId
        result = 31 * result + lobbyJoinConfigId
        result = 31 * result + couponCode.hashCode()
        result = 31 * result + ticketId.hashCode()
        return result
    }

    override fun toString(): String {
        return "JoinLobbyReq(code=$code, lobbyId=$lobbyId, lobbyJoinConfigId=$lobbyJoinConfigId, couponCode=$couponCode, ticketId=$ticketId)"
    }
}
