package com.cydeno.zoTV.models

/**
 * A rail of the TV home. Being sealed, all subclasses must be declared in this package and module.
 */
sealed class WidgetUIModel {
    abstract val widgetId: Int
    abstract val widgetType: Int
    abstract val widgetInfo: WidgetInfoUIModel
    abstract val displayOrder: Int
    abstract val widgetDataList: List<RailCardUIModel>
    abstract val snapshotId: String?

    fun getOrder(): Int = displayOrder
}
