/*
 * Pager adapter that serves fragments and titles from a list of pairs. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
 */
package com.cydeno.arena.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPageAdapter(fm: FragmentManager) :  FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    /**
     * Must be set before the pager queries the adapter. Each pair holds a page's fragment and its
     * tab title.
     */
    lateinit var tabs: List<Pair<Fragment, String>>
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].second
    }

    override fun getItem(position: Int): Fragment {
        return tabs[position].first
    }
}
