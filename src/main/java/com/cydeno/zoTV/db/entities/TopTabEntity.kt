package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for storing tab configuration (top tabs)
 */
@Entity
data class TopTabEntity(
    @PrimaryKey
    val tabId: Int,
    val tabName: String,
    val tabIcon: String?,
    val displayOrder: Int,
    val isActive: Boolean,
    val isRefreshable: Boolean
)
