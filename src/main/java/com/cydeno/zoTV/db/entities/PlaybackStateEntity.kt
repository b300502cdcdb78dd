/*
 * Room entity that records how far an episode has been played, with one row per series and episode
 * pair, plus hand-written equals, hashCode and toString over all seven columns.
 */
package com.cydeno.zoTV.db.entities

import androidx.room.Entity

/**
 * Composite key: the same episodeId under two different seriesId values makes two rows, unlike
 * ContinueWatchingEntity, which keys on seriesId alone.
 */
@Entity(primaryKeys = ["seriesId", "episodeId"])
class PlaybackStateEntity(
    val seriesId: Int,
    val episodeId: Int,
    val episodeNumber: Int,
    val progressInSec: Double,
    val durationInSec: Double,
    val lastWatchedAt: Long,
    val isSyncWithServer: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackStateEntity) return false

        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (episodeNumber != other.episodeNumber) return false
        // compareTo gives NaN-equal, sign-aware comparison that stays consistent with
        // Double.hashCode.
        if (progressInSec.compareTo(other.progressInSec) != 0) return false
        if (durationInSec.compareTo(other.durationInSec) != 0) return false
        if (lastWatchedAt != other.lastWatchedAt) return false
        // isSyncWithServer takes part in equality, so the same progress before and after it is
        // marked synced (false, then true) compares unequal.
        return isSyncWithServer == other.isSyncWithServer
    }

    override fun hashCode(): Int {
        var result = seriesId
        result = 31 * result + episodeId
        result = 31 * result + episodeNumber
        result = 31 * result + progressInSec.hashCode()
        result = 31 * result + durationInSec.hashCode()
        result = 31 * result + lastWatchedAt.hashCode()
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the sync flag alone changes
        // the hash.
        result = 31 * result + isSyncWithServer.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlaybackStateEntity(seriesId=$seriesId, episodeId=$episodeId, episodeNumber=$episodeNumber, progressInSec=$progressInSec, durationInSec=$durationInSec, lastWatchedAt=$lastWatchedAt, isSyncWithServer=$isSyncWithServer)"
    }

}
