/*
 * Draws one lazy-grid cell for each index by passing the matching language entry, the shared
 * download and stability states, and a select callback for that index to LanguageItem.
 */
package com.cydeno.authentication.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.cydeno.authentication.ui.model.LanguagesData

class LanguageGridItemRenderer(
    private val items: List<LanguagesData>,
    private val downloadingState: State<Boolean>,
    private val stableState: State<Boolean>,
    private val onSelect: (Int) -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    fun LazyGridItemScope.renderItem(index: Int) {
        val item = items[index]
        LanguageItem(
            languageData = item,
            isDownloadInProgress = downloadingState,
            isRowItemStable = stableState,
            ordinal = index,
            onSelect = remember(onSelect, index) { { onSelect(index) } },
            modifier = modifier,
        )
    }
}
