/*
 * Serializable game settings holding a total round count and a round time, both mutable and
 * defaulting to 0 and 30, with hand-written equality, hashing and text.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import kotlinx.serialization.Serializable

@Serializable
class P2eGameConfig(
    var p2eTotalRounds: Int = 0,
    var p2eRoundTime: Int = 30
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is P2eGameConfig) return false
        if (p2eTotalRounds != other.p2eTotalRounds) return false
        if (p2eRoundTime != other.p2eRoundTime) return false
        return true
    }

    /**
     * With the defaults this gives 31 * 0 + 30 = 30; with 5 rounds and 30 it gives 185.
     */
    override fun hashCode(): Int {
        var result = p2eTotalRounds
        result = 31 * result + p2eRoundTime
        return result
    }

    override fun toString(): String {
        return "P2eGameConfig(p2eTotalRounds=$p2eTotalRounds, p2eRoundTime=$p2eRoundTime)"
    }
}
