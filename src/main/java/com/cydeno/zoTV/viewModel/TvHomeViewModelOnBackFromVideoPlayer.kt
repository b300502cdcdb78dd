package com.cydeno.zoTV.viewModel

import com.cydeno.zoTV.models.TabContentUIModel
import com.cydeno.zoTV.models.WidgetCardType

suspend fun TvHomeViewModel.onBackFromVideoPlayer(currentTabContent: TabContentUIModel, tabId: Int) {
    // A null widgets list gives a new list, so changes to it are not kept on currentTabContent.
    val widgetUIModels = currentTabContent.widgets ?: arrayListOf()
    val lastContinueWatchingItem = repository.fetchContinueWatchingWidgetUIModel(tabId)
    val index = widgetUIModels.indexOfFirst { it.widgetType == WidgetCardType.CONTINUE_WATCHING.value }
    val isWidgetPresent = index != -1
    // Runs even when the fetched item is null.
    updateContinueWatchingOf(lastContinueWatchingItem)
    if (isWidgetPresent) {
        // Widget already present: replace it in place
        if (lastContinueWatchingItem != null) {
            widgetUIModels[index] = lastContinueWatchingItem
            adapterActionsOf().send(AdapterAction.ItemChanged(index, tabId))
        }
    } else {
        // Widget absent: insert it at its display order
        if (lastContinueWatchingItem != null) {
            // displayOrder is used as a list index and is kept within 0..size: three widgets allow
            // 0 to 3.
            val insertionPosition = lastContinueWatchingItem.displayOrder.coerceIn(0, widgetUIModels.size)
            widgetUIModels.add(insertionPosition, lastContinueWatchingItem)
            adapterActionsOf().send(AdapterAction.ItemInserted(insertionPosition, tabId))
        }
    }
}
