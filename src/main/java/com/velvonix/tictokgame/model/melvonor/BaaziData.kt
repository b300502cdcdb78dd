package com.velvonix.tictokgame.model.melvonor

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One lobby rail (a game category) of the Baazi list, as served in the "list" of the lobby
 * response and stored in the BaaziData table: its type, title, background, order and layout, with
 * the cards it shows in [displayItems] (kept in their own table, joined by category).
 */
@Serializable
@Entity(tableName = "BaaziData")
class BaaziData(
    @SerialName("listType") @SerializedName("listType")
    var listType: Int? = null,
    @SerialName("title") @SerializedName("title")
    var title: String? = null,
    @SerialName("titleIcon") @SerializedName("titleIcon")
    var titleIcon: String? = null,
    @SerialName("backgroundImage") @SerializedName("backgroundImage")
    var backgroundImage: String? = null,
    @SerialName("displayOrder") @SerializedName("displayOrder")
    var displayOrder: Int = 0,
    @SerialName("gridSize") @SerializedName("gridSize")
    var gridSize: Int? = null,
    @PrimaryKey
    @SerialName("id") @SerializedName("id")
    var categoryId: Long = 0,
    @SerialName("isAutoScroll") @SerializedName("isAutoScroll")
    var isAutoScroll: Boolean = false,
    @SerialName("showViewAll") @SerializedName("showViewAll")
    var showViewAll: Boolean = false,
    @SerialName("highlightedRailInfo") @SerializedName("highlightedRailInfo")
    var highlightedRailInfo: HighlightedRailInfo? = null,
    @SerialName("threeDRails") @SerializedName("threeDRails")
    var threeDRails: Boolean? = null,
    @SerialName("categoryTitle") @SerializedName("categoryTitle")
    var categoryTitle: String? = null,
    @Ignore
    @SerialName("displayItems") @SerializedName("displayItems")
    var displayItems: MutableList<BaaziDisplayItem>? = null
) {
    /** The rail's id: its category id. */
    val id: Long get() = categoryId

    /** The rails are listed by their display order. */
    val sortOrder: Int get() = displayOrder
}
