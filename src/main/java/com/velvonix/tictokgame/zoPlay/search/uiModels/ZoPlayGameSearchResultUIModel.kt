/*
 * Pairs a search query with the result sections found for it.
 */
package com.velvonix.tictokgame.zoPlay.search.uiModels

import com.velvonix.tictokgame.zoPlay.models.ui.SectionData

data class ZoPlayGameSearchResultUIModel(
    val query: String,
    val results: List<SectionData>
)
