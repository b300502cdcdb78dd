/*
 * Endless-scroll listener for the home grid that hands both load-more and retry events to the
 * fragment's next-page loader, passing itself along.
 */
package com.cydeno.zoTV.fragments

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

/**
 * The layout manager must be a non-null StaggeredGridLayoutManager, or construction throws.
 */
class TvHomeScrollListener(
    private val fragment: TvHomeFragment,
    manager: RecyclerView.LayoutManager?,
) : EndlessRecyclerViewScrollListener(manager as StaggeredGridLayoutManager) {
    override fun onLoadMore(
        page: Int,
        totalItemsCount: Int,
        view: RecyclerView,
    ) {
        fragment.loadNextPageOf(this)
    }

    override fun onLoadMoreRetry(
        page: Int,
        totalItemsCount: Int,
        view: RecyclerView,
    ) {
        fragment.loadNextPageOf(this)
    }
}
