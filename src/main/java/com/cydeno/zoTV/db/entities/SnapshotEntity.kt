package com.cydeno.zoTV.db.entities

import androidx.room.Entity

/**
 * Room entity for snapshot metadata
 */
@Entity(primaryKeys = ["tabId", "snapshotId"])
data class SnapshotEntity(
    val tabId: Int,
    val snapshotId: String,
    val timestamp: Long,
    val snapshotTimestamp: Long,
    val isActive: Boolean
)
