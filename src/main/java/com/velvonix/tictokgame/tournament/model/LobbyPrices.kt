/*
 * Describes one price option for joining a lobby: a config id, a numeric entry fee, and four
 * display strings. The id and fee default to 0 and 0.0 when the JSON omits them, while missing
 * strings stay uninitialized and make equals, hashCode and toString throw.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

class LobbyPrices {
    @SerializedName("lobbyJoinConfigId")
    var lobbyJoinConfigId: Int = 0

    @SerializedName("entryFee")
    var entryFee: Double = 0.0

    @SerializedName("entryFeeText")
    lateinit var entryFeeText: String

    @SerializedName("winningText")
    lateinit var winningText: String

    @SerializedName("freeGamesText")
    lateinit var freeGamesText: String

    @SerializedName("validityText")
    lateinit var validityText: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LobbyPrices) return false

        if (lobbyJoinConfigId != other.lobbyJoinConfigId) return false
        // compareTo is used instead of ==, so two NaN fees count as equal, while 0.0 and -0.0
        // differ. This matches Double.hashCode, whose values for 0.0 and -0.0 also differ, so
        // equal objects always hash alike.
        if (entryFee.compareTo(other.entryFee) != 0) return false
        if (entryFeeText != other.entryFeeText) return false
        if (winningText != other.winningText) return false
        if (freeGamesText != other.freeGamesText) return false
        if (validityText != other.validityText) return false

        return true
    }

    /**
     * The id seeds the hash directly; for example, id 3 gives result 3 before the fee's hash is
     * folded in as 31·3 + entryFee.hashCode().
     */
    override fun hashCode(): Int {
        var result = lobbyJoinConfigId
        result = 31 * result + entryFee.hashCode()
        result = 31 * result + entryFeeText.hashCode()
        result = 31 * result + winningText.hashCode()
        result = 31 * result + freeGamesText.hashCode()
        result = 31 * result + validityText.hashCode()
        return result
    }

    override fun toString(): String {
        return "LobbyPrices(" +
                "lobbyJoinConfigId=$lobbyJoinConfigId, " +
                "entryFee=$entryFee, " +
                "entryFeeText=$entryFeeText, " +
                "winningText=$winningText, " +
                "freeGamesText=$freeGamesText, " +
                "validityText=$validityText)"
    }
}
