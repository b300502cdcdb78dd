/*
 * Asks a subclass for the next page when scrolling gets close to the end of a RecyclerView.
 * previousTotalItemCount and loading block repeat requests until the item count grows past the
 * count seen at the last request. layoutManager must be assigned before the first scroll.
 */
package com.velvonix.tictokgame.tournament.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    /**
     * The load fires once the last visible position plus this value exceeds the item count. For
     * example, with 5 and 20 items, position 16 gives 21 > 20.
     */
    var visibleThreshold = 0
    // The current offset index of data you have loaded
    var currentPage = 0
    // The total number of items in the dataset after the last load
    var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    var loading = false
    /**
     * For any manager type other than the three handled, the last visible position stays 0.
     */
    lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Returns the largest per-span position, or 0 for an empty array.
     */
    private fun getMaxPosition(positions: IntArray): Int {
        var max = 0
        for (i in positions.indices) {
            max = if (i == 0) positions[i] else Math.max(max, positions[i])
        }
        return max
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount: Int = layoutManager.itemCount

        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions: IntArray = (layoutManager as StaggeredGridLayoutManager)
                    .findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition = getMaxPosition(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition = (layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
            }
        }
        // A shrunken list, such as after a refresh, resets the baseline. An emptied list waits for
        // new items before it can load again.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        // Items have arrived since the last request, so that load is treated as finished.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // currentPage is incremented before onLoadMore, so the first request receives page 1.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            previousTotalItemCount = totalItemCount
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
