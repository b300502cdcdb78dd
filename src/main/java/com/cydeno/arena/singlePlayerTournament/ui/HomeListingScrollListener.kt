/*
 * Enables pull-to-refresh only while the home list is visible and at its top.
 * canScrollVertically(-1) is false exactly at the top, so refresh turns on there and off
 * elsewhere.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.arena.databinding.ArenaSptListingFragmentBinding

internal class HomeListingScrollListener(
    private val binding: ArenaSptListingFragmentBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (binding.homeListRv.isVisible) {
            binding.refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
        }
    }
}
