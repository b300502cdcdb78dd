/*
 * Turns a pagination state into list changes: a loading row while a page loads, a paused scroll
 * listener on reload, and new items added to the shared playerList.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

internal fun MatchMakingResultFragment.appendPage(state: PaginationState) {
    when (state) {
        PaginationState.Progress -> {
            resultListAdapter.setLoading(true)
            endlessRecyclerViewScrollListener.itemOffset = 1
        }
        PaginationState.Reload -> {
            resultListAdapter.setLoading(false)
            endlessRecyclerViewScrollListener.itemOffset = 0
            endlessRecyclerViewScrollListener.pauseLoading()
        }
        is PaginationState.Success -> {
            resultListAdapter.setLoading(false)
            endlessRecyclerViewScrollListener.itemOffset = 0
            // The old size is read before addAll, so it is the index of the first new item; the
            // second argument is a count, so 10 old items plus 5 new gives an insert at 10 of 5.
            val from = playerList.size
            val to = state.items.size
            playerList.addAll(state.items)
            resultListAdapter.notifyItemRangeInserted(from, to)
        }
    }
}
