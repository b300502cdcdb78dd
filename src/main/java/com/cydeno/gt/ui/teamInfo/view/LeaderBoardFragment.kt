/*
 * Shows a leaderboard as a row of team tabs over a ViewPager2 with one list page per team, all
 * read from the arguments that newLeaderBoardFragment writes. setupTabs links tabs and pages in
 * both directions: a tap jumps the pager, and each page change restyles the old and new tabs. The
 * selected position is also passed to an activity-scoped TeamsViewModel, and its selectedPosition
 * LiveData scrolls the pager to each index it emits. The binding exists only from onViewCreated to
 * onDestroyView, so setupTabs and the observer must run after it is assigned.
 */
package com.cydeno.gt.ui.teamInfo.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.gt.R
import com.cydeno.gt.databinding.FragmentTtLeaderboardBinding
import com.cydeno.gt.databinding.ItemLeaderboardTabBinding
import com.cydeno.gt.model.TeamConfig
import com.cydeno.gt.model.themes
import com.cydeno.gt.ui.teams.viewModel.TeamsViewModel
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class LeaderBoardFragment : BaseLayoutFragment() {

    private var _binding: FragmentTtLeaderboardBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding or before onViewCreated has set it.
     */
    private val fragmentBinding: FragmentTtLeaderboardBinding
        get() = _binding!!

    private val teamDataList: ArrayList<TeamConfig> by lazy {
        // Required argument; the list order fixes both tab order and page order, and the !! throws
        // if "team_data" is missing.
        requireArguments().getParcelableArrayList<TeamConfig>("team_data")!!
    }
    private val tournamentId: Int by lazy {
        requireArguments().getInt("tournamentId", 0)
    }
    private val fromPastTour: Boolean by lazy {
        requireArguments().getBoolean("fromPastTour", false)
    }
    private val teamDetailsId: Int by lazy {
        // Used as a tab index for the first selection in setupTabs, not looked up as an id.
        requireArguments().getInt("team_details_id", 0)
    }
    private val teamsViewModel: TeamsViewModel by lazy {
        // Scoped to the activity, so other fragments there share it; the factory runs only when no
        // instance exists yet, so the first creator's tournamentId and fromPastTour win.
        ViewModelProvider(requireActivity(), CustomFactory {
            TeamsViewModel(tournamentId, fromPastTour)
        })[TeamsViewModel::class.java]
    }
    private val teamId: Int by lazy {
        // Read without a default, so a missing key gives 0.
        requireArguments().getInt("teamId")
    }
    /**
     * Index of the tab last styled as selected; it starts at 0, so the first page change also
     * restyles tab 0.
     */
    private var selectedTab: Int = 0

    private fun styleTab(tab: TabLayout.Tab?) {
        // Only tabs with a custom view are styled; the selected one gets the bold style and
        // reports its position to the view model.
        tab?.customView?.let { customView ->
            val tabTextView = customView.findViewById<TextView>(R.id.F2)
            if (tab.isSelected) {
                tabTextView.setTextColor(getColorCompat(com.cydeno.baazi.R.color.H0))
                tabTextView.setSairaFont(TextWeight.BOLD, true)
                teamsViewModel.setSelectedPosition(tab.position)
            } else {
                tabTextView.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.f3))
                tabTextView.setSairaFont(TextWeight.MEDIUM, true)
            }
        }
    }

    private fun createTabView(config: TeamConfig): View {
        val item: ItemLeaderboardTabBinding =
            ItemLeaderboardTabBinding.inflate(LayoutInflater.from(context), null, false)
        // The label comes from the themes map keyed by the themeId as a string; an unknown theme
        // leaves the label empty.
        item.textView.text =
            themes[config.themeId.toString()]?.teamName
        return item.root
    }


    private fun scrollToPage(integer: Int) {
        fragmentBinding.viewPager.setCurrentItem(integer, true)
    }

    override fun getLayoutResId(): Int = R.layout.o

    private fun observeSelectedTab() {
        teamsViewModel.selectedPosition.observe(viewLifecycleOwner) {
            scrollToPage(it)
        }
    }


    private fun setupTabs() {
        val tab = fragmentBinding.tabLayout

        // Base layer under the top-to-bottom gradient; together they become the tab strip
        // background.
        val drawable = createGradientDrawable(0, R.color.o)

        val drawable2 = createGradientDrawable(
            0, null, R.color.a, null, R.color.h, GradientDrawable.Orientation.TOP_BOTTOM,
            null, null, null, null, null, null, null, null, null, null, null, null, 0
        )


        val layerList = arrayOf(drawable, drawable2)
        val layerDrawable = LayerDrawable(layerList)

        // The gradient layer stops 2px short of the bottom, leaving the base color visible as a line
        layerDrawable.setLayerInset(1, 0, 0, 0, 2)


        tab.background = layerDrawable
        val viewPager = fragmentBinding.viewPager
        // The pages follow teamDataList order, and the viewer's teamId is passed as a string to
        // every page.
        viewPager.adapter =
            LeaderBoardViewPagerAdapter(this, tournamentId, teamId.toString(), fromPastTour, teamDataList)


        // attach needs the adapter already set on the pager; each tab gets a custom view built
        // from the team at the same index.
        TabLayoutMediator(fragmentBinding.tabLayout, fragmentBinding.viewPager) { tab, position ->
            tab.customView = createTabView(teamDataList[position])
        }.attach()


        fragmentBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Jumps straight to the tapped page without animation.
                tab?.let { fragmentBinding.viewPager.setCurrentItem(it.position, false) }
            }


            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


        fragmentBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Example: moving from page 0 to 2 styles tab 0 as unselected, styles tab 2 as
            // selected, sends 2 to the view model and stores 2.
            override fun onPageSelected(position: Int) {
                // Restyle the previously selected tab, then the newly selected one
                styleTab(fragmentBinding.tabLayout.getTabAt(selectedTab))
                styleTab(fragmentBinding.tabLayout.getTabAt(position))
                selectedTab = position
            }
        })


        // Selecting the tab drives the pager through the listeners above, so they must be
        // registered first; an index outside the tabs gives null and nothing is selected.
        fragmentBinding.tabLayout.getTabAt(teamDetailsId)?.select()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupTabs, which reads fragmentBinding.
        _binding = childBinding as FragmentTtLeaderboardBinding
        setupTabs()
        observeSelectedTab()
    }

}

fun newLeaderBoardFragment(
    teamDataList: ArrayList<TeamConfig>,
    tournamentId: Int,
    teamId: Int,
    isFromPastTour: Boolean,
    teamDetailsId: Int,
): LeaderBoardFragment {
    // The keys written here must match the ones read by the lazy properties of
    // LeaderBoardFragment.
    val args = Bundle()
    args.putParcelableArrayList("team_data", teamDataList)
    args.putInt("tournamentId", tournamentId)
    args.putInt("teamId", teamId)
    args.putBoolean("fromPastTour", isFromPastTour)
    args.putInt("team_details_id", teamDetailsId)
    return LeaderBoardFragment().apply {
        arguments = args
    }
}
