/*
 * Loads further pages of crowd results as the list scrolls, passing the next page number and this
 * tour's id to the fragment's view model; it expects a LinearLayoutManager and will throw on any
 * other kind.
 */
package com.cydeno.arena.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

class ArenaCrowdResultScrollListener(
    private val fragment: ArenaCrowdResultFragment,
    private val tourId: String,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // The page from the base listener is shifted by one before fetching, so base page 1
        // requests page 2.
        fragment.getViewModelFrom(fragment).fetchResults(page + 1, tourId)
    }
}
