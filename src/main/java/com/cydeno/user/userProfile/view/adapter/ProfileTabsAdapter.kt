/*
 * Supplies a ViewPager2 with one page per ProfileTopBar entry. It builds a
 * SuperstarProfileFragment for the superstar entry type and a ViewProfileFragment for any other,
 * passing on isSelfProfile.
 */
package com.cydeno.user.userProfile.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydeno.user.userProfile.model.ProfileTopBar
import com.cydeno.user.userProfile.view.ui.SuperstarProfileFragment
import com.cydeno.user.userProfile.view.ui.ViewProfileFragment

class ProfileTabsAdapter(
    private val list: List<ProfileTopBar>,
    val isSelfProfile: Boolean,
    private val fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only the entry's type is checked; none of its data reaches the fragment.
        return if (list[position] is ProfileTopBar.SuperstarProfileTopBar) {
            SuperstarProfileFragment()
        } else {
            ViewProfileFragment.newInstance(isSelfProfile)
        }
    }
}
