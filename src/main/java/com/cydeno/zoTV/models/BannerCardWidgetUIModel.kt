package com.cydeno.zoTV.models

/**
 * A rail of banner cards on the TV home (widget type BANNER_CARD, and the fallback for an unknown
 * type).
 */
data class BannerCardWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int = WidgetCardType.BANNER_CARD.value,
    override val widgetInfo: WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<BannerSeriesCardUIModel>,
    override val snapshotId: String?
) : WidgetUIModel()
