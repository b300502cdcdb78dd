/*
 * Serves ViewPager pages and their titles straight from the tabs list of fragment and title pairs;
 * only the page currently shown is resumed.
 */
package com.cydeno.arena.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ArenaPastDetailsAdapter(fragment: FragmentManager) :
    FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Index order gives page order, and its size gives the page count.
     */
    var tabs: ArrayList<Pair<Fragment, String>> = ArrayList()

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].second

    override fun getItem(position: Int): Fragment = tabs[position].first
}
