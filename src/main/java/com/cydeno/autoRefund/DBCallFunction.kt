package com.cydeno.autoRefund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed class representing the different database call operations.
 * These cover battery data, challenge IDs, data refreshes, trigger points,
 * low memory, resending previous data and pings.
 */
sealed class DBCallFunction : Parcelable {

    /**
     * Represents an action to update the battery information for a specific user.
     *
     * @property userId The unique identifier of the user whose battery information is to be updated.
     */
    @Parcelize
    data class UpdateBattery(
        val userId: String
    ) : DBCallFunction()

    /**
     * Represents an action to refresh data for a user.
     *
     * @property userId The unique identifier of the user whose data is to be refreshed.
     * @property gameId The identifier of the game for which data needs to be refreshed.
     * @property bootId Optional identifier of the boot.
     */
    @Parcelize
    data class RefreshData(
        val userId: String,
        val gameId: Int,
        val bootId: String?
    ) : DBCallFunction()

    /**
     * Represents an action to update the trigger point in the database for a specific user.
     *
     * @property triggerPoint The trigger point that will be updated.
     * @property subType The specific sub-type of the trigger point.
     * @property overrideTriggerPoint A flag to indicate if the trigger point should override any existing one.
     * @property gameRoundEndMetaData Optional metadata related to the end of a round.
     * @property userId The unique identifier of the user whose trigger point is being updated.
     */
    @Parcelize
    data class UpdateTriggerPoint(
        val triggerPoint: AutoRefundTriggerPoint,
        val subType: AutoRefundDataPoints,
        val overrideTriggerPoint: Boolean,
        val gameRoundEndMetaData: GameRoundEndMetaData?,
        val userId: String?
    ) : DBCallFunction()

    /**
     * Represents an action when low memory is detected.
     */
    @Parcelize
    object OnLowMemoryDetected : DBCallFunction()

    /**
     * Represents an action to record a challenge ID for a specific user. Unlike
     * UpdateTriggerPoint, both fields here are non-null.
     */
    @Parcelize
    data class UpdateChallengeId(
        val challengeId: String,
        val userId: String
    ) : DBCallFunction()

    /**
     * Represents an action to resend earlier data when some is available. It carries no fields, so
     * one shared instance serves every call.
     */
    @Parcelize
    object ResendPreviousDataIfAvailable : DBCallFunction()

    /**
     * Represents a ping that carries a single Long value.
     */
    @Parcelize
    data class OnPing(val value:Long) : DBCallFunction()
}
