/*
 * Holds one rank-and-prize row, both as strings defaulting to "", and uses both for equality and
 * hashing.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

class PrizeListNew
    (
    @SerializedName("rank")
    val rank: String = "",

    @SerializedName("prize")
    val prize: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrizeListNew) return false

        if (rank != other.rank) return false
        if (prize != other.prize) return false

        return true
    }

    // For a row built with both defaults, both fields hash to 0, so the result is 31·0 + 0 = 0.
    override fun hashCode(): Int {
        var result = rank.hashCode()
        result = 31 * result + prize.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrizeListNew(rank=$rank, prize=$prize)"
    }
}
