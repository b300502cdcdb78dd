/*
 * Room result row that flattens three embedded objects' columns into one query result; Room leaves
 * an object null when all its columns are null.
 */
package com.velvonix.tictokgame.model.melvonor

import androidx.room.Embedded

data class MergedBaaziDbData(
    @Embedded var baaziData: BaaziData? = null,
    @Embedded var crossRef: BaaziDataCategoryCrossRef? = null,
    @Embedded var displayItem: BaaziDisplayItem? = null
)
