package com.velvonix.tictokgame.model.melvonor

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills baaziData from the query row and baaziDisplayList with the related BaaziDisplayItem
 * rows, joined through the category cross-reference table (category id to unique card id).
 */
data class BaaziDataRelation(
    @Embedded
    var baaziData: BaaziData? = null,
    @Relation(
        parentColumn = "categoryId",
        entityColumn = "uniqueCardId",
        associateBy = Junction(
            value = BaaziDataCategoryCrossRef::class,
            parentColumn = "categoryId",
            entityColumn = "uniqueCardId"
        )
    )
    var baaziDisplayList: List<BaaziDisplayItem>? = emptyList(),
)
