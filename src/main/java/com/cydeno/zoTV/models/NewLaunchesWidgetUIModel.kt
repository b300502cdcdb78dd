/*
 * Carries one new-launches widget's placement, info and snapshot, with its cards typed as
 * NewLaunchSeriesCardUIModel.
 */
package com.cydeno.zoTV.models

data class NewLaunchesWidgetUIModel(
    override val widgetId: Int,
    override val widgetType: Int,
    override val widgetInfo: WidgetInfoUIModel,
    override val displayOrder: Int,
    override val widgetDataList: List<NewLaunchSeriesCardUIModel>,
    override val snapshotId: String?,
) : WidgetUIModel()
