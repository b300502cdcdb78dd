/*
 * Pairs top and bottom tab lists; Room ignores both fields, so callers assign them after querying.
 */
package com.cydeno.zoTV.db.relations

import androidx.room.Ignore
import com.cydeno.zoTV.db.entities.BottomTabEntity
import com.cydeno.zoTV.db.entities.TopTabEntity

data class HomeDataFromDB(
    @Ignore var topTabs: List<TopTabEntity> = emptyList(),
    @Ignore var bottomTabs: List<BottomTabEntity> = emptyList(),
    )
