/*
 * Chooses between inserting a new widget and updating one, carrying its existing WidgetWithCards.
 */
package com.cydeno.zoTV.repo

import com.cydeno.zoTV.db.relations.WidgetWithCards

sealed class WidgetInsertionLogic {
    data object InsertNewWidget : WidgetInsertionLogic()
    data class UpdateExistingWidget(val widgetWithCards: WidgetWithCards) : WidgetInsertionLogic()
}
