package com.velvonix.tictokgame.model.melvonor

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills baaziData from the query row and baaziDisplayList with the related BaaziDisplayItem
 * rows.
 */
data class BaaziDataRelation(
    @Embedded
    var baaziData: BaaziData? = null,
    @Relation
    var baaziDisplayList: List<BaaziDisplayItem>? = emptyList(),
)
