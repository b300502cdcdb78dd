package com.cydeno.zoTV.models

/**
 * Unlike the title model, widgetDataList and snapshotId must be passed explicitly, and
 * seeAllEnabled defaults to true.
 */
data class AllSeriesWidgetPopularUIModel(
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
	override val snapshotId: String?
) : WidgetUIModel()
