/*
 * Hero widget model whose widgetDataList is typed to HeroSeriesCardUIModel, overriding
 * WidgetUIModel's fields.
 */
package com.cydeno.zoTV.models

data class HeroWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int,
    override val widgetInfo: WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<HeroSeriesCardUIModel>,
    override val snapshotId: String?
) : WidgetUIModel()
