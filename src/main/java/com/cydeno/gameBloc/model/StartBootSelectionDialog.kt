package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class StartBootSelectionDialog(
    val gameId: Int,
    val gameMode: Int,
    val formatId: String?,
    val gameEngine: Int,
    val matchmakingType: Int,
    val gamePlayJourneySessionId: String?,
) {
    /**
     * Value equality over all six fields. A field added to the constructor must go into both
     * equals and hashCode, in step, or equal objects may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartBootSelectionDialog) {
            return false
        }
        if (gameId != other.gameId) return false
        if (gameMode != other.gameMode) return false
        if (formatId != other.formatId) return false
        if (gameEngine != other.gameEngine) return false
        if (matchmakingType != other.matchmakingType) return false
        if (gamePlayJourneySessionId != other.gamePlayJourneySessionId) return false
        return true
    }

    /**
     * Fields are folded in the order equals checks them. A null string contributes 0.
     */
    override fun hashCode(): Int {
        var result = gameId
        result = 31 * result + gameMode
        result = 31 * result + (formatId?.hashCode() ?: 0)
        result = 31 * result + gameEngine
        result = 31 * result + matchmakingType
        result = 31 * result + (gamePlayJourneySessionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StartBootSelectionDialog(gameId=$gameId, gameMode=$gameMode, " +
                "formatId=$formatId, gameEngine=$gameEngine, " +
                "matchmakingType=$matchmakingType, " +
                "gamePlayJourneySessionId=$gamePlayJourneySessionId)"
}
