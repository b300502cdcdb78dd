/*
 * Room entity that caches a continue-watching row keyed by seriesId, so at most one row can exist
 * per series. equals, hashCode and toString are written by hand over all seven columns.
 */
package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ContinueWatchingEntity (
    @PrimaryKey
    val seriesId: Int,
    val episodeId: Int,
    val episodeNumber: Int,
    val progressInSec: Double,
    val durationInSec: Double,
    val displayOrder: Int,
    val lastUpdatedAt: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinueWatchingEntity) return false

        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (episodeNumber != other.episodeNumber) return false
        // Doubles are compared with compareTo rather than !=, so two NaN values count as equal and
        // 0.0 differs from -0.0, which matches Double.hashCode below.
        if (progressInSec.compareTo(other.progressInSec) != 0) return false
        if (durationInSec.compareTo(other.durationInSec) != 0) return false
        if (displayOrder != other.displayOrder) return false
        return lastUpdatedAt == other.lastUpdatedAt
    }

    /**
     * Folds the fields together with multiplier 31 in the order that equals checks them, so equal
     * rows share a hash code.
     */
    override fun hashCode(): Int {
        var result = seriesId
        result = 31 * result + episodeId
        result = 31 * result + episodeNumber
        result = 31 * result + progressInSec.hashCode()
        result = 31 * result + durationInSec.hashCode()
        result = 31 * result + displayOrder
        result = 31 * result + lastUpdatedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContinueWatchingEntity(seriesId=$seriesId, episodeId=$episodeId, episodeNumber=$episodeNumber, progressInSec=$progressInSec, durationInSec=$durationInSec, displayOrder=$displayOrder, lastUpdatedAt=$lastUpdatedAt)"
    }

}
