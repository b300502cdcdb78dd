/*
 * Home UI state for one tab: its content or its empty-screen data.
 */
package com.cydeno.zoTV.fragments

import com.cydeno.zoTV.models.EmptyHomeUIModel
import com.cydeno.zoTV.models.TabContentUIModel

/**
 * Subtypes pass tabId up and override it, so data-class equality includes it.
 */
internal sealed class TvHomeUiState(
    open val tabId: Int,
) {
    data class Content(
        override val tabId: Int,
        val tabContent: TabContentUIModel,
    ) : TvHomeUiState(tabId)

    data class Empty(
        override val tabId: Int,
        val emptyHomeData: EmptyHomeUIModel,
    ) : TvHomeUiState(tabId)
}
