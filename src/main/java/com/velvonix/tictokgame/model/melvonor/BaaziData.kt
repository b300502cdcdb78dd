package com.velvonix.tictokgame.model.melvonor

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * One rail (category) of the game list: its header and layout, stored in the BaaziData table,
 * with the rail's cards in displayItems (kept in their own table and joined back by categoryId).
 */
@Serializable
@Entity
class BaaziData {
    var listType: Int? = null
    var title: String? = null
    var titleIcon: String? = null
    var backgroundImage: String? = null
    var displayOrder: Int = 0
    var gridSize: Int? = null
    @PrimaryKey
    var categoryId: Long = 0
    var isAutoScroll: Boolean = false
    var showViewAll: Boolean = false
    var highlightedRailInfo: HighlightedRailInfo? = null
    var threeDRails: Boolean? = null
    var categoryTitle: String? = null

    @Ignore
    var displayItems: MutableList<BaaziDisplayItem>? = null

    /** The rail's id: the category it stands for. */
    val id: Long get() = categoryId

    /** Rails are shown in ascending display order. */
    val sortOrder: Int get() = displayOrder
}
