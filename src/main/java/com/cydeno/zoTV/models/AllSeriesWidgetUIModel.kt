package com.cydeno.zoTV.models

/**
 * Has the same fields as the popular model, but as a separate data class they never compare equal.
 */
data class AllSeriesWidgetUIModel(
	/*
	 *widgetId, widgetType and displayOrder all default
	 *to the same value, WidgetCardType.ALL_SERIES.
	 */
	override val widgetId: Int = WidgetCardType.ALL_SERIES.value,
	override val widgetType: Int = WidgetCardType.ALL_SERIES.value,
	override val widgetInfo: WidgetInfoUIModel,
	override val displayOrder: Int = WidgetCardType.ALL_SERIES.value,
	override val widgetDataList: List<AllSeriesCardUIModel>,
	val seeAllEnabled: Boolean = true,
	override val snapshotId: String?,
) : WidgetUIModel()
