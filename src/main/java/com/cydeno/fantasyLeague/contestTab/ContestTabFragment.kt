/*
 * Shows a match page: a trapezium header with a countdown or match status, an optional scorecard,
 * and a tab strip whose pages are contest, my-contest, teams and match-stats fragments. Once the
 * view exists it asks ContestTabViewModel for data and observes it. Each response rebuilds the
 * pager adapter and tab views, reconfigures the header and redraws the scorecard. The binding is
 * valid only between onViewCreated and onDestroyView. The adapter is kept in a field so that a
 * match-state event can refresh the child pages that implement ContestTabCommunication, and a
 * finished header timer marks the match live.
 */
package com.cydeno.fantasyleague.contestTab

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ContestTabFragmentBinding
import com.cydeno.fantasyLeague.databinding.LayoutInningsScoreBinding
import com.cydeno.fantasyleague.CardBottomDrawable
import com.cydeno.fantasyleague.Utils
import com.cydeno.fantasyleague.compoundViews.TimerState
import com.cydeno.fantasyleague.compoundViews.TopTrapeziumView
import com.cydeno.fantasyleague.contest.ContestsFragment
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.matchStats.MatchStatsFragment
import com.cydeno.fantasyleague.matchStats.MatchStatsType
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.teams.TeamsFragment
import com.cydeno.fantasyleague.utils.FantasyRepository
import com.cydeno.fantasyleague.utils.createTabView
import com.cydeno.fantasyleague.utils.createColorGradient
import com.cydeno.uitoolkit.customDrawables.CircularDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumDrawable
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiToolkitR

class ContestTabFragment : BaseLayoutFragment(), TopTrapeziumView.TopTrapeziumViewListener {
    override fun getLayoutResId(): Int = R.layout.j

    override fun getIcon(): GradientDrawable = createGradientDrawable(
            startColorRes = R.color.k,
            endColorRes = UiToolkitR.color.Qa,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )

    /**
     * Read once, on first access. The `!!` only throws when the fragment has no arguments at all;
     * a bundle built without createArguments and missing this key yields 0 instead.
     */
    private val sportId by lazy { arguments?.getInt("sport_id")!! }
    private val matchId by lazy { arguments?.getInt("match_id")!! }

    /**
     * Scoped to this fragment, so the same view model and its last response survive view
     * recreation while the fragment itself lives.
     */
    private val viewModel by viewModels<ContestTabViewModel>()
    private var _binding: ContestTabFragmentBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it, so
     * any late callback touching views must run inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Holds the current pager adapter so UpdateMatchState can reach the page fragments; it is
     * replaced on every response and dropped with the view.
     */
    private var adapter: ContestTabAdapter? = null

    companion object {
        /**
         * Builds the argument bundle under the same keys that sportId and matchId read back, so
         * callers should create this fragment's arguments here.
         */
        fun createArguments(sportId: Int, matchId: Int): Bundle {
            return Bundle().apply {
                putInt("sport_id", sportId)
                putInt("match_id", matchId)
            }
        }
    }

    override fun onBackClick() = run { navigateBack() }

    /**
     * Maps a status id to the header's timer mode. Only an upcoming match needs a start time, and
     * the `!!` throws if an upcoming match arrives with startTime null.
     */
    private fun getTimerState(
        matchStatusId: Int,
        startTime: Long?,
    ): TimerState {
        return when (MatchStatus.fromId(matchStatusId)) {
            MatchStatus.UpComing -> {
                TimerState.TimerRunning(startTime!!)
            }

            MatchStatus.Live -> {
                TimerState.Live
            }

            MatchStatus.Completed -> {
                TimerState.Completed
            }

            MatchStatus.None -> {
                TimerState.None
            }
        }
    }

    /**
     * Any result that carries an Intent reloads the tab data, whatever the request or result code;
     * a null Intent leaves the page as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            viewModel.getContestTabData()
        }
    }

    /**
     * Detaching the adapter from the ViewPager goes through the binding getter, so it must run
     * before _binding is nulled or it would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding.viewPager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated by the base class; this takes its child binding and casts it to
        // this fragment's binding type.
        _binding = getChildBinding<ContestTabFragmentBinding>() as ContestTabFragmentBinding
        // The load is started before observing, so the first result may already be held by the
        // LiveData when observeViewModel subscribes and is then delivered on subscription.
        viewModel.getContestTabData()
        setStatusBarColor(getColorCompat(UiToolkitR.color.Db))
        observeViewModel()
    }

    /**
     * Restyles the custom title view of the tab at position: selected tabs get bold text, a
     * highlight colour and the larger size, others get medium weight and the muted colour.
     * position must be a valid index into tabModel, because the selected branch reads
     * tabModel[position].
     */
    private fun updateTabStyle(position: Int, isSelected: Boolean, tabModel: List<TabModel>) {
        with(this.binding) {
            val tab = tabLayout.getTabAt(position)
            val customView = tab?.customView
            val tabTitle = customView?.findViewById<TextView>(R.id.C4)

            tabTitle?.let {
                if (isSelected) {
                    it.setSairaFont(TextWeight.BOLD)
                    it.setTextColor(getColorCompat(UiToolkitR.color.I7))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(CoreR.dimen.D))
                    // Sent on every selected restyle, including the ones made while binding a
                    // response for tabs flagged isSelected, not only on user clicks. The tab type
                    // name comes from mapping the model id through ContestTabList.
                    EventX.post(
                        AnalyticsEvent(
                            event = "Fantasy_matchpage_tab_click",
                            params =
                                bundleOf(
                                    "sportId" to sportId,
                                    "matchId" to matchId,
                                    "tabType" to ContestTabList.fromId(tabModel[position].id).contestTabName
                                )
                        )
                    )
                } else {
                    it.setSairaFont(TextWeight.MEDIUM)
                    it.setTextColor(getColorCompat(CoreR.color.f3))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(CoreR.dimen.y1))
                }
            }
        }
    }

    private fun observeViewModel() {
        observeViewModelStates(viewModel)
        // Every response rebuilds the whole page: a new adapter with new fragments, then the
        // header, then the scorecard.
        viewModel.getContestTabResponse().observe(viewLifecycleOwner) {
            bindViewPager(
                it.tabs,
                it.tabBackgroundColors,
                it.matchStatus,
                it.isUpdate,
                it.teamDeeplink
            )
            updateTrapezoidView(
                it.title,
                it.startTime,
                it.matchStatus,
                it.scoreCard == null
            )
            manageScoreCard(it.scoreCard, it.topBackgroundUrl)
        }

        viewModel.getStateEvents().observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    // Fans the match-state update out to every page fragment of the current
                    // adapter that implements ContestTabCommunication; nothing happens if no
                    // adapter has been bound yet.
                    ContestTabViewModel.ContestTabState.UpdateMatchState -> {
                        adapter?.tabs?.forEach {
                            if (it.first is ContestTabCommunication) {
                                (it.first as ContestTabCommunication).refreshContestTab()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Produces one (fragment, title) pair per tab model, in the same order, so pager position i
     * maps back to tabModels[i] everywhere else in this class.
     */
    private fun createFragmentList(
        tabModels: List<TabModel>,
        matchStatus: Int,
        isUpdate: Boolean,
        teamDeeplink: String?,
    ): List<Pair<Fragment, String>> {
        val fragments = arrayListOf<Pair<Fragment, String>>()
        tabModels.forEach {
            fragments.add(
                Pair(
                    createTabFragment(
                        tabId = it.id,
                        matchStatus,
                        it.zoPassStrip,
                        isUpdate,
                        teamDeeplink
                    ),
                    it.name
                )
            )
        }
        return fragments
    }

    /**
     * Chooses the page fragment for a tab id. Only the two contest pages receive isUpdate and
     * teamDeeplink; the teams and stats pages ignore them.
     */
    private fun createTabFragment(
        tabId: Int,
        matchStatus: Int,
        strip: ZoPassStrip?,
        isUpdate: Boolean,
        teamDeeplink: String?,
    ): BaseFragment {
        return when (ContestTabList.fromId(tabId)) {
            ContestTabList.CONTEST -> {
                ContestsFragment.newInstance(
                    sportId = sportId,
                    tabType = ContestTabList.CONTEST.type,
                    matchId = matchId,
                    matchStatus = matchStatus,
                    zoPassStrip = strip,
                    isEditCloneCreate = isUpdate,
                    userRestrictDeeplink = teamDeeplink
                )
            }
            // The arguments here are positional except tabType, so their order must keep matching
            // ContestsFragment.newInstance's parameter order. The only difference from CONTEST is
            // the tab type.
            ContestTabList.MYCONTEST -> {
                ContestsFragment.newInstance(
                    sportId,
                    tabType = ContestTabList.MYCONTEST.type,
                    matchId,
                    matchStatus,
                    strip,
                    isUpdate,
                    teamDeeplink
                )
            }
            ContestTabList.TEAMS -> {
                TeamsFragment.newInstance(
                    sportId = sportId,
                    screenType = TeamScreenType.MY_TEAM.id,
                    matchId = matchId,
                    matchStatus = matchStatus,
                    zoPassStrip = strip
                )
            }
            ContestTabList.MATCH_STATS -> {
                // contestId -1 is passed together with the ContestStat type, so the stats page is
                // opened for the match and not for any one contest.
                MatchStatsFragment.newInstance(
                    matchId,
                    contestId = -1,
                    matchStatsType = MatchStatsType.ContestStat,
                    matchStatus = matchStatus,
                    sportId
                )
            }
        }
    }

    /**
     * Applies the selected style to every model flagged isSelected and the normal style to the
     * rest. If several models are flagged, all of them look selected, while bindViewPager shows
     * the last flagged page.
     */
    private fun updateAllTabStyles(tabModels: List<TabModel>) {
        for (i in tabModels.indices) {
            if (tabModels[i].isSelected) {
                updateTabStyle(i, true, tabModels)
            } else {
                updateTabStyle(i, false, tabModels)
            }
        }
    }

    /**
     * Each page fragment is created in advance and returned from getItem as that same instance.
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and the
     * others stay STARTED.
     */
    inner class ContestTabAdapter : FragmentStatePagerAdapter(
        childFragmentManager,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Must be assigned before the adapter is set on the ViewPager, since the count and titles
         * are read from it.
         */
        var tabs = emptyList<Pair<Fragment, String>>()

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment = tabs[position].first

        override fun getPageTitle(position: Int): CharSequence? = tabs[position].second

        /**
         * Returning null means the adapter writes none of its page state into the saved instance
         * state.
         */
        override fun saveState(): Parcelable? = null
    }

    /**
     * Fills the scorecard only when data is non-null. A null card changes nothing, so the
     * background image and scoreboard keep whatever visibility and content they already had.
     */
    private fun manageScoreCard(data: ScoreCard?, topBg: String?): Unit = with(binding) {
        if (data != null) {
            loadImageWithListener(ivTopBackgroundContestTab, topBg)
            ivTopBackgroundContestTab.setVisible()
            val dataScoreBoard = scoreboard
            scoreboard.root.setVisible()
            with(data) {
                with(scoreboard) {
                    val scalingFactor = getDimensionPx(CoreR.dimen.L0)
                    // Both dividers share the same 60° angle and a dimension-based inset. The
                    // bottom one is drawn with the card's border and fill gradients, the middle
                    // one with backFilledColor as both stroke and fill.
                    bottomDivider.background = TrapeziumDrawable(
                        angle = 60f,
                        inset = scalingFactor,
                        shapePathGradientColor = Utils.getGradientColors(shapeBorderGradient),
                        backgroundGradient = Utils.getGradientColors(shapeGradient)
                    )
                    middleDivider.background = TrapeziumDrawable(
                        angle = 60f,
                        inset = scalingFactor,
                        shapePathGradientColor = Utils.getGradientColors(listOf(backFilledColor)),
                        backgroundGradient = Utils.getGradientColors(listOf(backFilledColor))
                    )

                    // The team icons fall back to their own error drawables when loading fails;
                    // the card background has no fallback.
                    loadImageWithListener(dataScoreBoard.ivCardView, data.bgImageUrl)
                    loadImageWithListener(
                        dataScoreBoard.ivTeamAIcon,
                        teamA.imageUrl,
                        errorRes = R.drawable.z
                    )
                    loadImageWithListener(
                        dataScoreBoard.ivTeamBIcon,
                        teamB.imageUrl,
                        errorRes = R.drawable.A
                    )

                    // Each separator ring takes its team's gradient, so each side of the card is
                    // coloured by its own team.
                    val radiusFactor = getDimensionPx(CoreR.dimen.Q)
                    scoreboard.firstSeparator.background = CircularDrawable(
                        pathGradient = Utils.getGradientColors(teamA.gradientColors),
                        strokeWidth = radiusFactor
                    )
                    scoreboard.secondSeparator.background = CircularDrawable(
                        pathGradient = Utils.getGradientColors(teamB.gradientColors),
                        strokeWidth = radiusFactor
                    )

                    // Innings rows from an earlier response are replaced, so a later response
                    // refreshes both teams' scores, the team names and the footer.
                    teamA.innings?.let {
                        // With two or more innings, one inflated row per innings goes into
                        // leftLayout, and the last row's divider is hidden so it does not trail
                        // after the final score. With one or none, the single-score group is shown
                        // instead.
                        if (it.count() > 1) {
                            // Innings rows are already added; replace them with the new ones
                            if (scoreboard.leftLayout.childCount != 0) {
                                scoreboard.leftLayout.removeAllViews()
                            }
                            it.forEachIndexed { index, element ->
                                val view = LayoutInningsScoreBinding.inflate(
                                    LayoutInflater.from(requireContext())
                                )
                                view.secondaryText.text = element.score
                                view.primaryText.text = element.over
                                view.secondaryText.setTextColor(
                                    element.scoreTextColor.parseColorOrDefault()
                                )
                                view.primaryText.setTextColor(
                                    element.scoreTextColor.parseColorOrDefault()
                                )
                                scoreboard.leftLayout.addView(view.root)
                                // For example, with innings [1st, 2nd], lastIndex is 1, so only
                                // the second row loses its divider.
                                if (index == it.lastIndex) {
                                    view.vDivider.setGone()
                                }
                            }
                        } else {
                            // An empty innings list still shows this group but leaves its texts
                            // untouched, because firstOrNull gives null.
                            scoreboard.grpTeamASingle.setVisible()
                            it.firstOrNull()?.let { model ->
                                with(scoreboard) {
                                    pointsText.text = model.score
                                    rankText.text = model.over
                                    // The colours are only set when the model has one, so a
                                    // missing colour keeps the previous text colour. The
                                    // multi-innings rows above instead always use
                                    // parseColorOrDefault on a possibly null value.
                                    model.scoreTextColor?.let { text ->
                                        pointsText.setTextColor(text.parseColorOrDefault())
                                        rankText.setTextColor(text.parseColorOrDefault())
                                    }
                                }
                            }
                        }
                    }
                    // Mirrors team A into rightLayout, using the B-side single-score group when
                    // there is one innings or none.
                    teamB.innings?.let {
                        if (it.count() > 1) {
                            // Innings rows are already added; replace them with the new ones
                            if (scoreboard.rightLayout.childCount != 0) {
                                scoreboard.rightLayout.removeAllViews()
                            }
                            it.forEachIndexed { index, element ->
                                val view = LayoutInningsScoreBinding.inflate(
                                    LayoutInflater.from(requireContext())
                                )
                                view.secondaryText.text = element.score
                                view.primaryText.text = element.over
                                view.secondaryText.setTextColor(
                                    element.scoreTextColor.parseColorOrDefault()
                                )
                                view.primaryText.setTextColor(
                                    element.scoreTextColor.parseColorOrDefault()
                                )
                                // The divider is flipped so that on the right-hand side it faces
                                // the opposite way from team A's rows.
                                view.vDivider.rotationY = 180f
                                scoreboard.rightLayout.addView(view.root)
                                if (index == it.lastIndex) {
                                    view.vDivider.setGone()
                                }
                            }
                        } else {
                            scoreboard.grpTeamBSingle.setVisible()
                            it.firstOrNull()?.let { model ->
                                with(scoreboard) {
                                    drawsText.text = model.score
                                    lossesText.text = model.over
                                    model.scoreTextColor?.let { text ->
                                        drawsText.setTextColor(text.parseColorOrDefault())
                                        lossesText.setTextColor(text.parseColorOrDefault())
                                    }
                                }
                            }
                        }
                    }
                    // These two text views display the team names: team A in winsText, team B in
                    // totalText.
                    scoreboard.winsText.text = teamA.name
                    scoreboard.totalText.text = teamB.name

                    // The footer is shown and drawn only when cardBottomInfo and its description
                    // are both present; otherwise it is left as it was.
                    cardBottomInfo?.let {
                        it.description?.let { desc ->
                            scoreboard.tvCardFooterInfo.setVisible()
                            scoreboard.tvCardFooterInfoBg.setVisible()
                            scoreboard.tvCardFooterInfo.text = desc
                            scoreboard.tvCardFooterInfoBg.background = CardBottomDrawable(
                                scaleFactor = getDimensionPx(CoreR.dimen.w1),
                                diminishingFactor = getDimensionPx(CoreR.dimen.y1),
                                fillGradient = Utils.getGradientColors(it.fillGradient),
                                strokeGradient = Utils.getGradientColors(it.strokeGradient)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun bindViewPager(
        tabModels: List<TabModel>,
        colors: List<String>,
        matchStatus: Int,
        isUpdate: Boolean,
        teamDeeplink: String?,
    ) = with(binding) {
        // Old listeners are cleared first because this runs on every response, and each run adds a
        // new listener below. Without clearing, the callbacks would stack and fire once per past
        // response.
        tabLayout.background = createColorGradient(colors)
        tabLayout.clearOnTabSelectedListeners()
        val items = createFragmentList(tabModels, matchStatus, isUpdate, teamDeeplink)
        val adapter = ContestTabAdapter().apply { tabs = items }
        this@ContestTabFragment.adapter = adapter
        // With a limit of 3 on each side and at most four tab kinds, every page stays attached
        // once created instead of being destroyed when swiped away.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = adapter
        // The pager opens on the last flagged tab, or on the first one if none is flagged. For
        // example, flags [false, true, true] give index 2, and [false, false] give -1 and so page
        // 0.
        val index = tabModels.indexOfLast { it.isSelected }
        viewPager.currentItem = if (index == -1) 0 else index
        // This rebuilds the tabs from the adapter's page titles, so custom views can only be
        // attached after it. tabCount equals tabModels.size here, which keeps tabModels[i] in
        // range.
        tabLayout.setupWithViewPager(viewPager)
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = createTabView(tabModels[i].name, requireContext())
        }
        // Every tab is first reset to the normal style, then updateAllTabStyles applies the
        // selected style to the flagged ones.
        for (i in 0 until items.size) {
            updateTabStyle(i, false, tabModels)
        }
        updateAllTabStyles(tabModels)
        // The listener is added after setupWithViewPager and the initial styling, so the selection
        // made during setup does not call setSelectedTab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Jumps without animation and records the position in the view model.
                    binding.viewPager.setCurrentItem(it.position, false)
                    updateTabStyle(it.position, it.isSelected, tabModels)
                    viewModel.setSelectedTab(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabStyle(it.position, it.isSelected, tabModels) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //no op
            }
        })
    }

    /**
     * The header always receives this fragment as its timer listener, a timer state derived from
     * the match status, and the view lifecycle. Passing the view lifecycle ties the timer to the
     * view and not to the fragment.
     */
    private fun updateTrapezoidView(
        title: String?,
        startTime: Long?,
        matchStatus: Int,
        isUpdate: Boolean,
    ) {
        with(binding) {
            trapeziumView.configure(
                title,
                this@ContestTabFragment,
                getTimerState(matchStatus, startTime),
                true,
                viewLifecycleOwner.lifecycle,
            )
        }
    }

    /**
     * Called by the header when the countdown ends. It switches the match to live in the view
     * model and stores sportId in FantasyRepository.
     */
    override fun onTimerFinished() {
        viewModel.markMatchLive()
        FantasyRepository.store(sportId)
    }
}
