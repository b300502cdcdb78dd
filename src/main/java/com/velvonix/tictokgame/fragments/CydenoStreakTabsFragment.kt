/*
 * Hosts a two-tab pager of streak mission lists over a top-to-bottom gradient. The first tab is
 * built with isPastMission false and the second with true. When onMissionSelected is called, a
 * full-screen claim animation is laid over the screen. The binding is taken from childBinding in
 * onViewCreated and dropped in onDestroyView, so binding may only be read between those two calls.
 * The back icon finishes the hosting activity.
 */
package com.velvonix.tictokgame.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentPastStreaksTabsBinding
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.view.CydenoStreakClaimAnimationView
import com.zoplay.entertainment.R

class CydenoStreakTabsFragment : BaseLayoutFragment(), CallBackInterface {

    private var _binding: FragmentPastStreaksTabsBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView, since
     * _binding is null then.
     */
    val binding get() = _binding!!

    lateinit var mAdapter: ViewPagerAdapter

    override fun getLayoutResId(): Int = R.layout.fragment_past_streaks_tabs

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails with a ClassCastException if childBinding holds any other binding class
        // than this layout's.
        _binding = childBinding as FragmentPastStreaksTabsBinding

        setStatusBarColor("#044cc1".parseColorOrDefault())

        setupTabs()

        binding.parentContainer.background = createGradientDrawable(
            0,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientStartColor = R.color.gradient__blue,
            gradientEndColor = R.color.pinkish__orange
        )

        binding.icBack.setCydenoClickListener {
            activity?.finish()
        }
    }

    private fun setupTabs() {
        // Create an adapter for the View Pager
        mAdapter = ViewPagerAdapter(childFragmentManager)
        // Add fragments to the adapter
        val tabList = arrayListOf<Pair<Fragment, String>>()
        // Explicit indices fix the tab order: index 0 is the joined list and index 1 the past
        // list. The page listener looks titles up by these positions.
        tabList.add(
            0,
            Pair(
                CydenoStreakPastMissions.newInstance(isPastMission = false),
                getStringFromHelper(R.string.joined)
            )
        )
        tabList.add(
            1,
            Pair(
                CydenoStreakPastMissions.newInstance(isPastMission = true),
                getStringFromHelper(R.string.past)
            )
        )

        mAdapter.titles = tabList
        binding.pastStreakTab.background =
            createGradientDrawable(0, solidColor = R.color.primarydark_50, cornerRadius = 100f)
        binding.tabViewPager.adapter = mAdapter

        // Runs after the adapter is attached, so the tab layout is linked to a pager that already
        // has its pages.
        binding.pastStreakTab.setupWithViewPager(binding.tabViewPager)
        binding.tabViewPager.offscreenPageLimit = 0
        binding.tabViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The page is matched by its title text rather than its index. The analytics event
                // is posted only when the selected tab's label equals the past string, so
                // selecting the joined tab at position 0 posts nothing.
                if (mAdapter.titles[position].second == getStringFromHelper(R.string.past)) {
                    EventX.post(AnalyticsEvent("Str_Past_Missions "))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onMissionSelected(selectedMission: Mission) {
        binding.parentContainer.let { p ->
            val event = CydenoStreakClaimAnimationView(requireContext())


            // The -1 values are MATCH_PARENT for width and height, so the overlay covers the whole
            // container. Each call adds another animation view on top of any earlier ones.
            p.addView(event, ViewGroup.LayoutParams(-1, -1))

            event.playClaimAnimation(selectedMission)
        }
    }
}
