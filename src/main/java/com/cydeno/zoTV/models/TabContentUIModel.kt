/*
 * Bundles one tab's mutable widget list, optional snapshot id and refresh flag.
 */
package com.cydeno.zoTV.models

data class TabContentUIModel(
    val tabId: Int,
    val widgets: MutableList<WidgetUIModel>,
    val currentSnapshotId: String?,
    val isRefreshable: Boolean
)
