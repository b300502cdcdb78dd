package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for storing widget mappings for snapshots
 * Links widgets to a specific snapshot with display order
 */
@Entity
data class SnapshotWidgetEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val tabId: Int,
    val snapshotId: String,
    val widgetId: Int,
    val displayOrder: Int
)
