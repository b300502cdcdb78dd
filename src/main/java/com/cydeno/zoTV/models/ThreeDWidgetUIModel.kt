/*
 * Holds one 3D widget and its series cards, with widgetType defaulting to THREE_D and the 3D
 * animation enabled by default.
 */
package com.cydeno.zoTV.models

data class ThreeDWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int = WidgetCardType.THREE_D.value,
    override val widgetInfo: WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<ThreeDSeriesCardUIModel>,
    val enable3DAnimation: Boolean = true,
    override val snapshotId: String?,
) : WidgetUIModel()
