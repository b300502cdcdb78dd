/*
 * Supplies one page per match-status tab, titled with the tab's name and filled by an
 * RKCardListFragment built from the tab's id. Pages live in the host fragment's child fragment
 * manager, and only the visible page is resumed.
 */
package com.cydeno.rankKings.myMatches

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cydeno.rankKings.model.MatchStatusTabs

class RKMyMatchesViewPagerAdapter constructor(
    private val tabsList: ArrayList<MatchStatusTabs>,
    fm: Fragment
) : FragmentStatePagerAdapter(fm.childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return tabsList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val data = tabsList[position]
        return  data.name
    }

    override fun getItem(position: Int): Fragment {
        return RKCardListFragment.newInstance(tabsList[position].id)
    }
}
