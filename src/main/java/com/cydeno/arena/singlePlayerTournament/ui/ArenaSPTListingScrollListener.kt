/*
 * Loads more of the listing as the user scrolls toward its end by asking the fragment's view model
 * for the next page.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

internal class ArenaSPTListingScrollListener(
    private val fragment: ArenaSPTListingFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // Requests the page after the reported one, so page 2 fetches 3.
        val pageToBeLoaded = page + 1
        fragment.viewModel.fetchHomeData(pageToBeLoaded)
    }
}
