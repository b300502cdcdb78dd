/*
 * Hosts a ViewPager of detailed leaderboard pages with tabs that follow it, and posts an analytics
 * event when a page is selected. The leaderboard id and the my-winnings flag are read lazily from
 * the arguments written by newGenericDetailedLeaderboardFragment and passed to the pager adapter.
 * Page selection compares the position with the page numbers in DetailedLeaderboardViewPagerPages
 * to choose the event name, and attaches the id in a Bundle.
 */
package com.cydeno.leaderboard.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.databinding.FragmentGenericDetailedLeaderboardBinding
import com.cydeno.leaderboard.ui.adapter.DetailedLeaderboardViewPagerAdapter
import com.cydeno.leaderboard.ui.adapter.DetailedLeaderboardViewPagerPages

class GenericDetailedLeaderboardFragment : BaseLayoutFragment() {

    private var _binding: FragmentGenericDetailedLeaderboardBinding? = null
    private val binding get() = _binding!!
    /**
     * Null when the arguments have no id entry.
     */
    private val leaderboardId: String? by lazy { readLeaderboardId() }
    /**
     * Defaults to false when the flag was never put.
     */
    private val isMyWinnings: Boolean by lazy { readMyWinnings() }
    override fun getLayoutResId(): Int = R.layout.fragment_generic_detailed_leaderboard

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentGenericDetailedLeaderboardBinding>()
        setupViewPager()
    }

    private fun setupViewPager() {
        // childFragmentManager keeps the page fragments nested under this fragment.
        binding.viewPager.adapter =
            DetailedLeaderboardViewPagerAdapter(childFragmentManager, leaderboardId, isMyWinnings)

        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                posOffset: Float,
                posOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A new Bundle is built for each selection; the id in it may be null.
                val bundle = Bundle().apply {
                    putString(ARG_LEADERBOARD_ID, leaderboardId)
                }
                // A position that matches none of the three page numbers posts no event.
                when (position) {
                    DetailedLeaderboardViewPagerPages.Leadeboard.pageNumber -> {
                        EventX.post(AnalyticsEvent("LB_List_Clicked", bundle))
                    }
                    DetailedLeaderboardViewPagerPages.PrizeBreakUp.pageNumber -> {
                        EventX.post(AnalyticsEvent("LB_Prize_BreakUp_Clicked", bundle))
                    }
                    DetailedLeaderboardViewPagerPages.Info.pageNumber -> {
                        EventX.post(AnalyticsEvent("LB_Info_Clicked", bundle))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // TabLayout builds its tabs from the adapter's page titles and selects tabs as the pager
        // moves.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun readMyWinnings(): Boolean {
        return requireArguments().getBoolean(ARG_IS_MY_WINNINGS, false)
    }

    private fun readLeaderboardId(): String? {
        return requireArguments().getString(ARG_LEADERBOARD_ID)
    }

    companion object {
        /**
         * These private keys must equal the literals written by
         * newGenericDetailedLeaderboardFragment.
         */
        private const val ARG_LEADERBOARD_ID = "leaderboardId"
        private const val ARG_IS_MY_WINNINGS = "isMyWinnings"
    }
}
