/*
 * Pages the listing's RecyclerView: the base endless-scroll listener calls onLoadMore, which asks
 * the fragment's view model for the next page.
 */
package com.cydeno.arena.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

class ArenaListingFragmentScrollListener(
    private val fragment: ArenaListingFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(currentPage: Int, totalItemsCount: Int, view: RecyclerView) {
        // load the next page as needed
        val viewModel = ArenaListingFragment.viewModelOf(fragment)
        // For example, currentPage 1 requests page 2.
        viewModel.fetchHomeData(currentPage + 1)
    }
}
