/*
 * Holds one ranking widget for display: the shared widget fields overridden from WidgetUIModel,
 * plus ranking series cards and an optional banner.
 */
package com.cydeno.zoTV.models

data class RankingWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int,
    override val widgetInfo: WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<RankingSeriesCardUIModel>,
    val banner: String?,
    override val snapshotId: String?
) : WidgetUIModel()
