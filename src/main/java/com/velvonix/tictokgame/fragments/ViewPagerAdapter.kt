/*
 * A pager adapter backed by a list of fragment and title pairs, where count, titles and pages all
 * read that list; only the current page is resumed.
 */
package com.velvonix.tictokgame.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(private val fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Must be assigned before the pager queries the adapter, or the lateinit access throws.
     */
    lateinit var titles: ArrayList<Pair<Fragment, String>>
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position].second
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return titles[position].first
    }
}
