/*
 * Coming-soon widget whose card list is typed to ComingSoonSeriesCardUIModel; every constructor
 * field overrides a WidgetUIModel property.
 */
package com.cydeno.zoTV.models

data class ComingSoonWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int,
    override val widgetInfo: WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<ComingSoonSeriesCardUIModel>,
    override val snapshotId: String?
) : WidgetUIModel()
