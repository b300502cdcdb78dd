/*
 * Endless-scroll listener that asks the home fragment's view model for more tournament data as the
 * list nears its end.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

/**
 * The layout manager is cast to LinearLayoutManager, so passing any other manager type throws a
 * ClassCastException.
 */
class EsportsTournamentHomeScrollListener(
    private val homeFragment: EsportsTournamentHomeFragment,
    mLayoutManager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(mLayoutManager as LinearLayoutManager) {

    /**
     * The page argument is not used. The fragment's total count is sent instead, and no fetch
     * happens while that count is below 1.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        with(homeFragment) {
            if (getTotalCountFrom() >= 1) {
                getViewModelFrom().fetchTournamentHomeData(
                    getGameIdFrom(),
                    getTotalCountFrom()
                )
            }
        }
    }
}
