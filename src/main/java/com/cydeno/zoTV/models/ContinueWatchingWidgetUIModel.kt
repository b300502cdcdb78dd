/*
 * Holds one continue-watching widget and its series cards, with value semantics written by hand in
 * a plain class rather than a data class. Equality, hash and text form all use the same six
 * properties, so widgets differing only in snapshotId are different values.
 */
package com.cydeno.zoTV.models

class ContinueWatchingWidgetUIModel(
    widgetId: Int,
    widgetType: Int,
    widgetInfo: WidgetInfoUIModel,
    displayOrder: Int,
    widgetDataList: List<ContinueWatchingSeriesCardUIModel>,
    override val snapshotId: String?
) : WidgetUIModel() {
    override val widgetId: Int = widgetId
    override val widgetType: Int = widgetType
    override val widgetInfo: WidgetInfoUIModel = widgetInfo
    override val displayOrder: Int = displayOrder
    override val widgetDataList: List<ContinueWatchingSeriesCardUIModel> = widgetDataList

    /**
     * Two widgets are equal only when all six properties match, and comparing the card lists
     * relies on each card's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContinueWatchingWidgetUIModel) return false

        if (widgetId != other.widgetId) return false
        if (widgetType != other.widgetType) return false
        if (widgetInfo != other.widgetInfo) return false
        if (displayOrder != other.displayOrder) return false
        if (widgetDataList != other.widgetDataList) return false
        if (snapshotId != other.snapshotId) return false

        return true
    }

    /**
     * Mixes the same six properties with multiplier 31, and a null snapshotId adds 0, so equal
     * widgets get equal hashes.
     */
    override fun hashCode(): Int {
        var result = widgetId
        result = 31 * result + widgetType
        result = 31 * result + widgetInfo.hashCode()
        result = 31 * result + displayOrder
        result = 31 * result + widgetDataList.hashCode()
        result = 31 * result + (snapshotId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContinueWatchingWidgetUIModel(widgetId=$widgetId, widgetType=$widgetType, widgetInfo=$widgetInfo, displayOrder=$displayOrder, widgetDataList=$widgetDataList, snapshotId=$snapshotId)"
    }
}
