/*
 * Endless-scroll listener for the result list that asks the fragment's matchMakingInterface for
 * more results on both a normal load and a retry; page and item count are not passed on.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

class ResultScrollListener(
    private val fragment: MatchMakingResultFragment,
    layoutManager: RecyclerView.LayoutManager?
) :
    EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.matchMakingInterface?.onLoadMore()
    }

    override fun onLoadMoreRetry(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.matchMakingInterface?.onLoadMore()
    }
}
