/*
 * Feeds a ViewPager one CardListFragment per match-status tab, titled by the tab's name, through
 * the host fragment's child fragment manager, so that only the visible page is resumed.
 */
package com.cydeno.fantasyleague.myMatches

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cydeno.fantasyleague.model.MatchStatusTabs

class MyMatchesViewPagerAdapter(
    private val tabsList: ArrayList<MatchStatusTabs>,
    fm: Fragment,
    private val sportId: Int,
) : FragmentStatePagerAdapter(fm.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = tabsList.size

    override fun getPageTitle(position: Int): CharSequence? {
        return tabsList[position].name
    }

    override fun getItem(position: Int): Fragment {

        // Called only when the adapter needs a new page, so every input the fragment needs is
        // passed here.
        return CardListFragment.newInstance(
            MatchesState.MyMatchesState.type,
           tabsList[position].id, sportId)
    }
}
