/*
 * Room query result holding one snapshot widget row with its matching widget and cards.
 */
package com.cydeno.zoTV.db.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.cydeno.zoTV.db.entities.SnapshotWidgetEntity
import com.cydeno.zoTV.db.entities.WidgetCardEntity
import com.cydeno.zoTV.db.entities.WidgetEntity

data class WidgetWithCards(
    @Embedded val snapshotWidget: SnapshotWidgetEntity,
    @Relation(
        parentColumn = "widgetId",
        entityColumn = "widgetId"
    ) val widget: WidgetEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "cardWidgetId"
    ) val cards: List<WidgetCardEntity>
)
