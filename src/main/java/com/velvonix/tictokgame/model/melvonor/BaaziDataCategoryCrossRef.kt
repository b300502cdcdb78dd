/*
 * Room join row placing a card in a category, with its order and image there.
 */
package com.velvonix.tictokgame.model.melvonor

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows a card in many categories, but only once in each.
 */
@Entity(primaryKeys = ["uniqueCardId", "categoryId"])
data class BaaziDataCategoryCrossRef(
    @ColumnInfo(name = "categoryId")
    val categoryId: Long,
    @ColumnInfo(name = "uniqueCardId")
    val uniqueCardId: String,
    @ColumnInfo(name = "gameOrder")
    val gameOrder: Int,
    @ColumnInfo(name = "imageUrl")
    val imageUrl: String?
)
