/*
 * Bundles a widget's id, display order, entity and chosen insertion action.
 */
package com.cydeno.zoTV.repo

import com.cydeno.zoTV.db.entities.WidgetEntity

data class WidgetInfo(
    val widgetId: Int,
    val displayOrder: Int,
    val widgetEntity: WidgetEntity,
    val widgetInsertionLogic: WidgetInsertionLogic
)
