/*
 * Supplies a view pager with one page per sport, in list order: each page is a match fragment
 * built for that sport's id and titled with its name, and only the visible page is resumed.
 */
package com.cydeno.fantasyleague.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cydeno.fantasyleague.model.Sport

class FantasyHomeTabAdapter(
    fragment: Fragment,
    sportsList: List<Sport>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(
    fragmentManager,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    val sports: List<Sport> = sportsList

    override fun getCount() = sports.size

    override fun getItem(position: Int) = FantasyHomeMatchFragment.newInstance(sports[position].id)

    override fun getPageTitle(position: Int) = sports[position].name
}
