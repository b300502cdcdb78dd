/*
 * Supplies one page per top tab to a fragment state pager; each page is a TvHomeFragment built
 * from that tab's id, and the page count follows the size of the tab list.
 */
package com.cydeno.zoTV.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.util.UnstableApi
import com.velvonix.tictokgame.zoPlay.adapters.BaseFragmentStatePagerAdapter
import com.cydeno.zoTV.fragments.TvHomeFragment
import com.cydeno.zoTV.models.TopTabUIModel

@UnstableApi
class HomeViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val topTabs: List<TopTabUIModel>
    ) : BaseFragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int = topTabs.size

    override fun getItem(position: Int): Fragment {
        return TvHomeFragment.newInstance(topTabs[position].id)
    }
}
