/*
 * Widget model for a rail of language cards, built on the shared widget base type.
 */
package com.cydeno.zoTV.models

data class LanguageWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int = WidgetCardType.LANGUAGE_RAIL.value,
    override val widgetInfo: WidgetInfoUIModel,
    override val widgetDataList: List<LanguageCardUIModel>,
    override val snapshotId: String? = null,
    override val displayOrder: Int = 0
) : WidgetUIModel()
