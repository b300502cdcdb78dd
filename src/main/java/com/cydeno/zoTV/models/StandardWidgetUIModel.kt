/*
 * Holds one standard widget row, with its info, display order and series cards; the type defaults
 * to STANDARD and see-all defaults to on.
 */
package com.cydeno.zoTV.models

data class StandardWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int = WidgetCardType.STANDARD.value,
    override val widgetInfo: WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<StandardSeriesCardUIModel>,
    val seeAllEnabled: Boolean = true,
    override val snapshotId: String?
) : WidgetUIModel()
