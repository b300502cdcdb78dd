/*
 * Fills the fields WidgetUIModel declares with a list of ExecSeriesCardUIModel items; snapshotId
 * may be null.
 */
package com.cydeno.zoTV.models

data class ZoPassExecWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int,
    override val widgetInfo : WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<ExecSeriesCardUIModel>,
    override val snapshotId: String?
) : WidgetUIModel()
