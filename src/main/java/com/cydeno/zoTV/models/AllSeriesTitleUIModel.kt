package com.cydeno.zoTV.models

/**
 * Only widgetInfo is required, because the data list defaults to empty and snapshotId to null.
 */
data class AllSeriesTitleUIModel(
	/*
	 *widgetId, widgetType and displayOrder all default
	 *to the same value, WidgetCardType.ALL_SERIES.
	 */
	override val widgetId: Int = WidgetCardType.ALL_SERIES.value,
	override val widgetType: Int = WidgetCardType.ALL_SERIES.value,
	override val widgetInfo: WidgetInfoUIModel,
	override val displayOrder: Int = WidgetCardType.ALL_SERIES.value,
	override val widgetDataList: List<AllSeriesCardUIModel> = emptyList(),
	override val snapshotId: String? = null,
) : WidgetUIModel()
