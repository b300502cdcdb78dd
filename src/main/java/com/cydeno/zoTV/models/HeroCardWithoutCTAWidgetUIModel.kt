/*
 * A widget UI model whose data list holds hero series cards, and whose snapshotId may be null.
 */
package com.cydeno.zoTV.models

data class HeroCardWithoutCTAWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int,
    override val widgetInfo: WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<HeroSeriesCardUIModel>,
    override val snapshotId: String?
) : WidgetUIModel()
