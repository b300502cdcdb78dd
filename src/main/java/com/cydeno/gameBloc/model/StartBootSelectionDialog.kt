/*
 * Carries twelve read-only values: game identifiers, matchmaking type, a session id, boot count
 * bounds, a selected boot and optional dialog texts. kotlinx.serialization turns it to and from
 * its serial form. Hand-written equals, hashCode and toString give it value semantics over every
 * constructor field.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

/**
 * Only the last six parameters have defaults, so only those may be left out when constructing or
 * decoding; the first six must be given, even the nullable ones.
 */
@Serializable
class StartBootSelectionDialog(
    val gameId: Int,
    val gameMode: Int,
    val formatId: String?,
    val gameEngine: Int,
    val matchmakingType: Int,
    val gamePlayJourneySessionId: String?,
    val minBootCount: Int = 0,
    val maxBootCount: Int = 0,
    val userBootCount: Int = 0,
    val selectedBoot: Int = 0,
    val dialogTitle: String? = null,
    val dialogSubtitle: String? = null,
) {
    /**
     * Value equality over all fields. A field added to the constructor must go into both
     * equals and hashCode, in step, or equal objects may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        // A same-reference check returns early, before any field is compared.
        if (this === other) return true
        if (other !is StartBootSelectionDialog) {
            return false
        }
        if (gameId != other.gameId) return false
        if (gameMode != other.gameMode) return false
        // Strings compare with ==, which handles null: two nulls match, but null and a value do
        // not.
        if (formatId != other.formatId) return false
        if (gameEngine != other.gameEngine) return false
        if (matchmakingType != other.matchmakingType) return false
        if (gamePlayJourneySessionId != other.gamePlayJourneySessionId) return false
        if (minBootCount != other.minBootCount) return false
        if (maxBootCount != other.maxBootCount) return false
        if (userBootCount != other.userBootCount) return false
        if (selectedBoot != other.selectedBoot) return false
        if (dialogTitle != other.dialogTitle) return false
        if (dialogSubtitle != other.dialogSubtitle) return false
        return true
    }

    override fun hashCode(): Int {
        // Seeds with gameId, then folds in each field as 31 * result + field, wrapping silently on
        // Int overflow; for gameId 1 and gameMode 2 the first two steps give 1, then 33.
        var result = gameId
        result = 31 * result + gameMode
        // A null string adds 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (formatId?.hashCode() ?: 0)
        result = 31 * result + gameEngine
        result = 31 * result + matchmakingType
        result = 31 * result + (gamePlayJourneySessionId?.hashCode() ?: 0)
        result = 31 * result + minBootCount
        result = 31 * result + maxBootCount
        result = 31 * result + userBootCount
        result = 31 * result + selectedBoot
        result = 31 * result + (dialogTitle?.hashCode() ?: 0)
        result = 31 * result + (dialogSubtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StartBootSelectionDialog(gameId=$gameId, gameMode=$gameMode, " +
                "formatId=$formatId, gameEngine=$gameEngine, " +
                "matchmakingType=$matchmakingType, " +
                "gamePlayJourneySessionId=$gamePlayJourneySessionId, " +
                "minBootCount=$minBootCount, maxBootCount=$maxBootCount, " +
                "userBootCount=$userBootCount, selectedBoot=$selectedBoot, " +
                "dialogTitle=$dialogTitle, dialogSubtitle=$dialogSubtitle)"
}
