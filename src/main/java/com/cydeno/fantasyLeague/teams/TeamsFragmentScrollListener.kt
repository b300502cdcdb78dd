/*
 * On a load-more retry it sets the item offset on the fragment's own scrollListener (which may not
 * be this instance) to 1, shows the adapter's footer, and asks the view model to fetch again using
 * that method's default argument.
 */
package com.cydeno.fantasyleague.teams

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener

class TeamsFragmentScrollListener(private val fragment: TeamsFragment, layoutManager: RecyclerView.LayoutManager) : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMoreRetry(page: Int, totalItemsCount: Int, view: RecyclerView) {
        TeamsFragment.scrollListenerOf(fragment).setItemOffset(1)
        fragment.adapter?.setFooterVisible(true)
        TeamsFragment.viewModelOf(fragment).fetchMyTeamData()
    }
}
