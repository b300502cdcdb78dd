/*
 * Loads further leaderboard pages as the list scrolls. When the endless-scroll base class calls
 * onLoadMore, the fragment's view model fetches the requested page for the fragment's leaderboard
 * id and my-winnings flag. The constructor cast needs a LinearLayoutManager.
 */
package com.cydeno.leaderboard.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.cydeno.leaderboard.databinding.FragmentGenericLeaderboardListBinding
import com.cydeno.leaderboard.ui.adapter.LeaderboardListAdapter

internal class LeaderboardScrollListener(
    private val fragment: GenericLeaderboardListFragment,
    private val binding: FragmentGenericLeaderboardListBinding,
    manager: RecyclerView.LayoutManager?,
) : EndlessRecyclerViewScrollListener(manager as LinearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        GenericLeaderboardListFragment.viewModelOf(fragment).fetchNextPage(
            GenericLeaderboardListFragment.leaderboardIdOf(fragment),
            page,
            GenericLeaderboardListFragment.isMyWinningsOf(fragment)
        )
        // Posted to the RecyclerView's queue so the adapter changes outside the current scroll
        // callback.
        binding.recyclerView.post { enableAdapterLoadMore(binding) }
    }

    companion object {
        /**
         * Shows the list adapter's loading state once the next page has been requested.
         */
        fun enableAdapterLoadMore(binding: FragmentGenericLeaderboardListBinding) {
            // Does nothing if the adapter is missing or of another type.
            val adapter = binding.recyclerView?.adapter
            (adapter as? LeaderboardListAdapter)?.setLoadingShown(true)
        }
    }
}
