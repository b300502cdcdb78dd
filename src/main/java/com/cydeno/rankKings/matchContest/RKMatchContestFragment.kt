/*
 * Hosts the contest screen for one match: a header, an optional horizontal prizes strip, a bottom
 * call-to-action button, and a tab pager of prizes and my-teams child fragments, all rebuilt from
 * the contest data emitted by MatchContestViewModel. onViewCreated must run first, because it
 * binds the views, reads matchStatus from the arguments and builds the analytics helper that later
 * steps use. Each data emission reapplies the header, prizes strip and button. Only the first
 * emission creates the tab adapter; later ones push fresh teams and status into the existing child
 * fragments. Pull-to-refresh, with its timed hint, is active only while the match is Live, and
 * goLive switches an open screen into that mode.
 */
package com.cydeno.rankKings.matchContest

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.applyTextStyle
import com.velvonix.tictokgame.utils.buildDrawableUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkFragmentMatchContestBinding
import com.cydeno.rankKings.adapter.HorizontalPlayersAdapter
import com.cydeno.rankKings.adapter.HorizontalPrizesAdapter
import com.cydeno.rankKings.createTeam.CreateTeamFlow
import com.cydeno.rankKings.matchStats.RKMatchStatsFragment
import com.cydeno.rankKings.model.ContestDetailsTabs
import com.cydeno.rankKings.model.ContestTabObject
import com.cydeno.rankKings.model.CtaData
import com.cydeno.rankKings.model.PlayerData
import com.cydeno.rankKings.model.PrizeDataObject
import com.cydeno.rankKings.model.RankKingsCtaType
import com.cydeno.rankKings.model.RkMatchStatus
import com.cydeno.rankKings.model.TeamsDataObject
import com.cydeno.rankKings.myTeams.RKTeamsFragment
import com.cydeno.rankKings.prizes.RKPrizesFragment
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper
import com.cydeno.rankKings.utils.formatCompactCount
import com.cydeno.rankKings.utils.openCreateTeamScreen
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives goLive through MatchContestListener. All view work goes through binding, so it is only
 * valid between onViewCreated and onDestroyView.
 */
class RKMatchContestFragment : BaseLayoutFragment(), MatchContestListener {

    private var _binding: RkFragmentMatchContestBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, since _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
    /**
     * Read lazily from the arguments set in newInstance; Bundle.getInt yields 0 if the key is
     * missing.
     */
    private val matchId: Int by lazy { requireArguments().getInt("matchId") }
    private val contestId: Int by lazy { requireArguments().getInt("contestId") }
    /**
     * Chooses which analytics event the first and every later emission logs: page-arrived when
     * true, tab-click when false.
     */
    private val defaultSelected: Boolean by lazy { requireArguments().getBoolean("defaultSelected") }
    private val viewModel by viewModels<MatchContestViewModel>()

    /**
     * Set in onViewCreated and replaced by goLive; read when child tab fragments are created and
     * when each emission is applied.
     */
    lateinit var matchStatus: RkMatchStatus
    /**
     * Built once with the status name at view creation, so a later goLive does not change the name
     * it logs.
     */
    lateinit var analyticsHelper: RKAnalyticsEventHelper
    /**
     * Created once and reused by showPrizesTable on every emission, so only its items are
     * replaced.
     */
    val prizesAdapter: HorizontalPrizesAdapter = HorizontalPrizesAdapter()

    /**
     * Stays null until the first data emission; the observer uses null as its signal to build the
     * tabs rather than update them.
     */
    var detailsAdapter: DetailsAdapter? = null

    /**
     * Timer job that shows the pull-to-refresh hint; cancelled on refresh, on hint tap and in
     * onDestroyView.
     */
    private var pullRefreshJob: Job? = null

    /**
     * Pager adapter with one page per contest tab. As an inner class it reads the fragment's
     * contestId, matchId, matchStatus and binding at the moment each page is created.
     */
    inner class DetailsAdapter(
        fragment: Fragment,
        private val detailsTabData: List<ContestTabObject>,
        val defaultTabIndex: Int,
        val ctaData: CtaData?
    ) : FragmentStateAdapter(fragment) {

        fun getTabs(): List<ContestTabObject> = detailsTabData

        override fun getItemCount(): Int = detailsTabData.size

        /**
         * Maps the tab's id through ContestDetailsTabs to a child fragment. The bottom-button
         * visibility is sampled when the page is built, so it reflects the last setUpBottomButton
         * call before the pager laid the page out.
         */
        override fun createFragment(position: Int): Fragment {
            return when (ContestDetailsTabs.findByTabId(detailsTabData[position].id)) {
                 ContestDetailsTabs.Prizes -> RKPrizesFragment.createInstance(
                     contestId,
                     matchId,
                     detailsTabData[position].tabData.prizesPageObject,
                     binding.bottomButtonBinding.bottomButtonGroup.isVisible,
                     matchStatus = matchStatus
                 )
                 // The !! requires every MyTeams tab to carry a teamsPageObject; a MyTeams tab
                 // without one throws here.
                 ContestDetailsTabs.MyTeams -> RKTeamsFragment.newInstance(
                    detailsTabData[position].tabData.teamsPageObject!!, matchStatus, binding.bottomButtonBinding.bottomButtonGroup.isVisible, matchId, defaultTabIndex, contestId, ctaData)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.H0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childBinding comes from BaseLayoutFragment, which inflates getLayoutResId; the cast
        // assumes that layout produces this binding type.
        _binding = childBinding as RkFragmentMatchContestBinding
        // Must precede updatePullToRefresh and the analytics helper, both of which read
        // matchStatus. getParcelable only works if RkMatchStatus was stored as a Parcelable by
        // newInstance.
        matchStatus = requireArguments().getParcelable<Parcelable>("matchStatus") as RkMatchStatus
        analyticsHelper = RKAnalyticsEventHelper(matchId, matchStatus.name)
        setUpStatusSection()
        observeContestData()
        setUpDrawables()
    }

    private fun setUpStatusSection(){
        updatePullToRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The job runs in the view lifecycle scope and is also cancelled explicitly; it is cleared
        // so a new view starts with no pending hint.
        pullRefreshJob?.cancel()
        pullRefreshJob = null
    }

    private fun observeContestData() {
        // Wires the base fragment's shared handling for this view model before the contest
        // observer is attached.
        observeViewModel(viewModel)
        viewModel.getContestData().observe(viewLifecycleOwner) { contestData ->
            setUpMatchStatsButton(contestData.playerCount)
            if (defaultSelected)
                // tabs.first() throws NoSuchElementException if the emission has no tabs.
                analyticsHelper.logMatchPageArrived(contestData.playerCount, contestData.tabs.first())
            else
                analyticsHelper.logMatchPageTabClick(contestData.playerCount)
            if(contestData.showPrizesHorizontal){
                // The strip is shown only when the flag is set and a Prizes tab with a prize list
                // exists; if the flag is set but no list is found, the group keeps its previous
                // visibility.
                contestData.tabs.findPrizes()?.let {
                    showPrizesTable(it)
                }
            }else binding.prizesTableGroup.gone()
            // Yields (no teams yet, team count at maximum); both feed the button text and the
            // CLOSED toast.
            val contestAction = contestData.tabs.computeTeamFlags()
            val isTeamsListEmpty = contestAction.first
            val isMaxReached = contestAction.second

            when (matchStatus) {
                RkMatchStatus.Upcoming -> {
                    // A missing amount shows as zero and a missing title as an empty string.
                    showUpcomingInfo((contestData.amount ?: 0.0), contestData.contestTitle ?: "")
                    setUpBottomButton(contestData.ctaData, isTeamsListEmpty, isMaxReached)
                }

                RkMatchStatus.Live, RkMatchStatus.Completed -> {
                    showLivePlayers(
                        contestData.playersListData,
                        matchStatus.matchContestBannerScreenId.getStringFromHelper(contestData.playerCount),
                        contestData.playerCount
                    )
                    // Passing null hides the bottom button, so Live and Completed matches never
                    // show a call to action.
                    setUpBottomButton(null, isTeamsListEmpty, isMaxReached)
                }
            }
            // First emission: builds the pager and tabs. Must run after setUpBottomButton, because
            // the child pages read the button's visibility when created.
            if (detailsAdapter == null)
                setUpDetails(contestData.tabs, contestData.playerCount, contestData.ctaData)
            else {
                // Later emissions: FragmentStateAdapter tags each page "f" plus its item id, which
                // by default is its position. For example, MyTeams at index 1 is looked up as
                // "f1", and pages that were never created are simply skipped by the safe cast.
                val mySelectedTab = findTabIndex(ContestDetailsTabs.MyTeams.tabId)
                val prizeSelectedTab = findTabIndex(ContestDetailsTabs.Prizes.tabId)
                (childFragmentManager.findFragmentByTag("f$mySelectedTab") as? RKTeamsFragment)?.updateTeams(
                    contestData.tabs.findMyTeams(),
                    matchStatus
                )
                (childFragmentManager.findFragmentByTag("f$prizeSelectedTab") as? RKPrizesFragment)?.setMatchStatus(
                    matchStatus
                )
            }
        }
    }

    /**
     * Only a Live match gets pull-to-refresh; Upcoming and Completed hide the hint and disable the
     * swipe.
     */
    private fun updatePullToRefresh() {
        if (matchStatus == RkMatchStatus.Live)
            enablePullToRefresh()
        else
            disablePullToRefresh()
    }

    private fun setUpDrawables() {
        with(binding) {
            pullToRefreshView.setGradientBackground(
                listOf(getColorCompat(com.velvonix.tictokgame.core.R.color.T2)),
                radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I)
            )
            bottomButtonBinding.matchContestButtonBg.setGradientBackground(
                listOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.R),
                    getColorCompat(com.cydeno.uitoolkit.R.color.g0),
                    getColorCompat(com.cydeno.uitoolkit.R.color.Q)
                )
            )
            contestDetailsLayout.setGradientBackground(
                listOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.q2),
                    getColorCompat(com.cydeno.uitoolkit.R.color.g7)
                )
            )
            sixthDivider.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                gradientType = GradientDrawable.RADIAL_GRADIENT
                setGradientCenter(0.5f, 0.5f)
                // The radial gradient's radius is 70% of the dimension; for a 100px dimen it is
                // 70px, and the colours fade from the centre outward.
                gradientRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Z0) * 0.7f
                colors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.Qc),
                    getColorCompat(com.cydeno.uitoolkit.R.color.Rc)
                )
            }
            // The start and end views use the same two colours in opposite directions, so the
            // fades mirror each other.
            startingView.setGradientBackground(
                listOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.U2),
                    getColorCompat(com.cydeno.uitoolkit.R.color.vc)
                ),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            endingView.setGradientBackground(
                listOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.U2),
                    getColorCompat(com.cydeno.uitoolkit.R.color.vc)
                ),
                orientation = GradientDrawable.Orientation.RIGHT_LEFT
            )
            horizontalPrizeTableBg.setGradientBackground(
                listOf(getColorCompat(com.cydeno.uitoolkit.R.color.a0))
            )
            binding.matchStatsButton.setGradientBackground(
                listOf(getColorCompat(com.cydeno.uitoolkit.R.color.h0)),
                stroke = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
                strokeColor = getColorCompat(com.cydeno.uitoolkit.R.color.Nc),
                radius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
            )
            val statsUrl = buildDrawableUrl("no_land_support/ic_stats_icon.png", requireContext()).orEmpty()
            // The loaded drawable is placed at the start of the stats label, before its text.
            loadImageDrawable(statsUrl, 16f, 16f, matchStatsText) { drawable ->
                matchStatsText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
            detailsTabBg.setGradientBackground(
                listOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.v1),
                    getColorCompat(com.cydeno.uitoolkit.R.color.pa)
                )
            )
            viewLifecycleOwner.lifecycleScope.launch {
                runDrawableAnimation()
            }
        }
    }

    private suspend fun runDrawableAnimation(){

    }

    /**
     * Grows the tap area by 20dp on every side, then opens the stats screen in container C0 on the
     * back stack.
     */
    private fun setUpMatchStatsButton(playerCount: Int){
        binding.matchStatsButton.setCydenoOnClickListener(
            TouchAreaConfig(
                increaseLeftBy = 20f.dpToPx().toInt(),
                increaseRightBy = 20f.dpToPx().toInt(),
                increaseTopBy = 20f.dpToPx().toInt(),
                increaseBottomBy = 20f.dpToPx().toInt()
            )
        ) {
            navigator.replaceWithBackStack(
                R.id.C0,
                RKMatchStatsFragment.newInstance(
                    matchId,
                    matchStatus
                ),
                null,
                RKMatchStatsFragment::class.java.canonicalName,
                false
            )
            analyticsHelper.logMatchStatsClick(playerCount)
        }
    }

    /**
     * Header for Upcoming matches: hides the live players block and shows the prize group, with
     * the prize pool in compact form and the supplied text in emptyText.
     */
    fun showUpcomingInfo(prizePool: Double, matchDate: String) {
        with(binding) {
            liveStatsGroup.gone()
            firstPrizeGroup.visible()
            emptyText.text = matchDate
            thirdTitle.text = R.string.P.getStringFromHelper()
            gradientTitle.text = formatCompactCount(prizePool)
        }
    }

    /**
     * Header for Live and Completed matches. A null list hides the live block and leaves the prize
     * group as it was. A non-null list, even an empty one, swaps in the live block with a new
     * adapter on every emission.
     */
    fun showLivePlayers(players: List<PlayerData>?, countText: String, playerCount: Int) {
        with(binding) {
            if (players != null) {
                firstPrizeGroup.gone()
                liveStatsGroup.visible()
                val horizontalAdapter: BaseDataBindingRecyclerViewAdapter<PlayerData> = HorizontalPlayersAdapter(playerCount)
                topPlayersList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                topPlayersList.adapter = horizontalAdapter
                firstTitle.text = countText
                horizontalAdapter.setItems(players)
            } else
                liveStatsGroup.gone()
        }
    }

    fun showPrizesTable(prizes: List<PrizeDataObject>) {
        with(binding) {
            prizesTableGroup.visible()
            prizesRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            prizesRecyclerView.adapter = prizesAdapter
            prizesAdapter.setItems(prizes)
        }
    }

    /**
     * Hides the hint and stops its timer; the timer is not restarted here, so it only runs again
     * when enablePullToRefresh is called once more.
     */
    private fun cancelPullRefreshJob(){
        pullRefreshJob?.cancel()
        pullRefreshJob = null
        binding.pullToRefreshGroup.gone()
    }

    /**
     * Sets up the hint timer, the swipe gesture, the scroll guards on both horizontal lists and
     * the pager, and the hint tap. Each call adds another set of scroll listeners and pager
     * callbacks.
     */
    private fun enablePullToRefresh() {
        launchPullToRefreshJob()
        binding.refreshLayout.isEnabled = true
        binding.topPlayersList.registerScrollListener()
        binding.prizesRecyclerView.registerScrollListener()
        binding.contestTabViewPager.registerPagerCallback()
        binding.pullToRefreshView.setCydenoOnClickListener(TouchAreaConfig(increaseLeftBy = 20f.dpToPx().toInt(), increaseRightBy = 20f.dpToPx().toInt(), increaseTopBy = 20f.dpToPx().toInt(), increaseBottomBy = 20f.dpToPx().toInt())){
            cancelPullRefreshJob()
            // A tap on the hint does the same as a swipe: it drops the hint and asks the view
            // model to reload offers and contest data.
            viewModel.getOffersAndMatchContestData()
        }
        binding.refreshLayout.setOnRefreshListener {
            cancelPullRefreshJob()
            viewModel.getOffersAndMatchContestData()
            // The spinner is cleared at once rather than when the data arrives.
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun disablePullToRefresh() {
        binding.pullToRefreshGroup.gone()
        binding.refreshLayout.isEnabled = false
    }

    // Shows the pull-to-refresh hint after a minute and hides it again five seconds later.
    private fun launchPullToRefreshJob() {
        pullRefreshJob?.cancel()
        pullRefreshJob = viewLifecycleOwner.lifecycleScope.launch {
            binding.pullToRefreshGroup.gone()
            delay(60_000)
            binding.pullToRefreshGroup.visible()
            delay(5_000)
            binding.pullToRefreshGroup.gone()
        }
    }

    // First: the user has no teams yet; second: the team count equals the allowed maximum.
    private fun List<ContestTabObject>.computeTeamFlags(): Pair<Boolean, Boolean> {
        // A list with no MyTeams tab returns (true, true), so callers treat it as both empty and
        // full.
        val myTeamsTab = firstOrNull {
            ContestDetailsTabs.findByTabId(it.id) == ContestDetailsTabs.MyTeams
        } ?: return Pair(true, true)

        val teams =
            myTeamsTab.tabData.teamsPageObject?.teams
        // A null teams list counts as not empty, because only an actual empty list yields true.
        val isTeamsListEmpty = teams?.isEmpty() == true
        // Compares the size with maxTeamAllowed, both nullable. For example, 2 teams with a
        // maximum of 2 gives true and 1 of 2 gives false; if both are null the comparison is also
        // true.
        val isMaxReached =
            myTeamsTab.tabData.teamsPageObject?.teams?.size == myTeamsTab.tabData.teamsPageObject?.maxTeamAllowed

        return Pair(isTeamsListEmpty, isMaxReached)
    }

    /**
     * Matches the raw tab id here, unlike computeTeamFlags, which goes through
     * ContestDetailsTabs.findByTabId.
     */
    private fun List<ContestTabObject>.findMyTeams(): List<TeamsDataObject>? {
        return firstOrNull { it.id == ContestDetailsTabs.MyTeams.tabId }
            ?.tabData?.teamsPageObject?.teams
    }

    private fun List<ContestTabObject>.findPrizes(): List<PrizeDataObject>? {
        return firstOrNull { it.id == ContestDetailsTabs.Prizes.tabId }
            ?.tabData?.prizesPageObject?.prizes
    }
    /**
     * Returns null before the adapter exists, -1 when the tab id is absent, otherwise the tab's
     * position.
     */
    private fun findTabIndex(tabId: Int): Int?{
        detailsAdapter?.let {
            it.getTabs().forEachIndexed { index, contestTabObject ->
                if (contestTabObject.id == tabId)
                    return index
            }
            return -1
        }
        return null
    }


    private fun setUpDetails(detailsTabs: List<ContestTabObject>, playerCount: Int, ctaData: CtaData?) {
        with(binding) {
            // The third argument fills the adapter's defaultTabIndex, which is forwarded to
            // RKTeamsFragment.
            detailsAdapter = DetailsAdapter(this@RKMatchContestFragment, detailsTabs, playerCount, ctaData)
            contestTabViewPager.adapter = detailsAdapter
            // Each tab gets a custom TextView, whose text includes the team count when the tab
            // supplies one, for example "My Teams (3)".
            TabLayoutMediator(tabLayout, contestTabViewPager) { tab, position ->
                tab.text = detailsTabs[position].name
                tab.customView = createTabView(detailsTabs[position].name, detailsTabs[position].teamsListSize)
            }.attach()
            // Posted so the jump to page 0 runs after the pager has laid out; scrollTabsToStart
            // checks the binding because the view may be gone by then.
            contestTabViewPager.post { scrollTabsToStart() }
            // Styles tab 0 as selected and the rest as unselected, before any selection callback
            // has fired.
            detailsTabs.forEachIndexed { index, _ ->
                (tabLayout.getTabAt(index)?.customView as TextView).applyTextStyle(index == 0)
            }

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Logs the sub-tab, moves the pager to match, and restyles the tab label;
                        // onTabUnselected restyles the tab being left.
                        analyticsHelper.logMatchPageSubTabClick(detailsTabs[tab.position])
                        binding.contestTabViewPager.setCurrentItem(it.position)
                        (it.customView as TextView).applyTextStyle(it.isSelected)

                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {(it.customView as TextView).applyTextStyle(it.isSelected)}
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    private fun createTabView(title: String, teamsListSize: Int?): View {
        return TextView(requireContext()).apply {
            // A null count shows the title alone; any count, including 0, is appended in
            // parentheses.
            text = if(teamsListSize!=null)"$title ($teamsListSize)" else title
            applyFont(Font.SAIRA_BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.a).toFloat())
            setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
            gravity = Gravity.CENTER
            isAllCaps = true
        }
    }

    private fun scrollTabsToStart() {
        if (_binding == null) return
        binding.contestTabViewPager.setCurrentItem(0)
    }

    /**
     * A null ctaData, or one whose type maps to NULL, hides the whole button group; any other type
     * shows it before binding.
     */
    private fun setUpBottomButton(ctaData: CtaData?, isTeamsListEmpty: Boolean, isMaxReached: Boolean) {
        if (ctaData == null) {
            binding.bottomButtonBinding.bottomButtonGroup.gone()
            return
        }

        binding.bottomButtonBinding.bottomButtonGroup.visible()
        when (ctaData.type.let(RankKingsCtaType::fromType)) {

            RankKingsCtaType.ACTUAL -> {
                // Wording depends on whether the user has teams, using string r when none and b
                // otherwise. text1 is shown, while text2 is the same choice through
                // getFormattedString and goes only to analytics.
                val text1 =
                    if (isTeamsListEmpty) R.string.r.getStringFromHelper(
                        formatAmount(ctaData.amount ?: 0.0, false)
                    )
                    else R.string.b.getStringFromHelper(
                        formatAmount(ctaData.amount ?: 0.0, false)
                    )
                val text2 =
                    if (isTeamsListEmpty) R.string.r.getFormattedString(
                        formatAmount(ctaData.amount ?: 0.0, false)
                    )
                    else R.string.b.getFormattedString(
                        formatAmount(ctaData.amount ?: 0.0, false)
                    )
                bindCtaButton(ctaData, text1, null, text2) {
                    openCreateTeam(ctaData)
                }
            }

            // Shows the discounted amount as the main text and the full amount as the secondary
            // text; missing amounts become zero.
            RankKingsCtaType.DISCOUNTED -> {
                val text1 =
                    if (isTeamsListEmpty) R.string.r.getStringFromHelper(
                        formatAmount(ctaData.discountedAmount ?: 0.0, false)
                    )
                    else R.string.b.getStringFromHelper(
                        formatAmount(ctaData.discountedAmount ?: 0.0, false)
                    )
                val text2 = formatAmount(ctaData.amount ?: 0.0, false)
                val text3 =
                    if (isTeamsListEmpty) R.string.r.getFormattedString(
                        formatAmount(ctaData.discountedAmount ?: 0.0, false)
                    )
                    else R.string.b.getFormattedString(
                        formatAmount(ctaData.discountedAmount ?: 0.0, false)
                    )
                bindCtaButton(ctaData, text1, text2, text3) {
                    openCreateTeam(ctaData)
                }
            }

            RankKingsCtaType.FREE -> {
                val text1 = com.velvonix.tictokgame.core.R.string.Q0.getStringFromHelper()
                val text2 = com.velvonix.tictokgame.core.R.string.Q0.getFormattedString()
                bindCtaButton(ctaData, text1, null, text2) {
                    openCreateTeam(ctaData)
                }
            }

            // The button stays tappable but only shows a long toast, picking string s0 when the
            // team limit is reached and i otherwise.
            RankKingsCtaType.CLOSED -> {
                val text1 = com.velvonix.tictokgame.core.R.string.W.getStringFromHelper()
                val text2 = com.velvonix.tictokgame.core.R.string.W.getFormattedString()
                bindCtaButton(ctaData, text1, null, text2) {
                    val openString = if (isMaxReached) R.string.s0 else R.string.i
                    CydenoToast.makeToast(binding.root.context, openString.getStringFromHelper(), Toast.LENGTH_LONG).show()
                }
            }

            RankKingsCtaType.NULL -> {
                binding.bottomButtonBinding.bottomButtonGroup.gone()
            }
        }
    }

    /**
     * Button state and colours come from the CTA type. The click first logs the state name with
     * the analytics string, then runs the action.
     */
    private fun bindCtaButton(ctaData: CtaData, primaryText: String, secondaryText: String?, analytics: String, action: () -> Unit) {
        with(binding) {
            val ctaType = RankKingsCtaType.fromType(ctaData.type)
            bottomButtonBinding.matchContestButton.buttonState = ctaType.buttonState
            bottomButtonBinding.matchContestButton.setActiveButtonColorProperty(ctaType.activeButtonColorProperties)
            bottomButtonBinding.matchContestButton.setButtonText(primaryText, secondaryText)
            bottomButtonBinding.matchContestButton.setCydenoClickListener {
                analyticsHelper.logMatchPageBottomCtaClick(ctaType.buttonState.name, analytics)
                action()
            }
        }
    }

    private fun openCreateTeam(ctaData: CtaData) {
        openCreateTeamScreen(CreateTeamFlow.AddTeam(matchId, contestId, ctaData), navigator)
    }

    /**
     * Called through MatchContestListener. It switches to Live, enables pull-to-refresh and
     * reloads, so the next emission takes the Live branch.
     */
    override fun goLive() {
        matchStatus = RkMatchStatus.Live
        updatePullToRefresh()
        viewModel.getOffersAndMatchContestData()
    }

    /**
     * While a horizontal list is being dragged or settling, the swipe-to-refresh layout is
     * disabled so horizontal gestures do not trigger a refresh; it is re-enabled when the list
     * goes idle.
     */
    private fun RecyclerView.registerScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        binding.refreshLayout.isEnabled = false
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        binding.refreshLayout.isEnabled = true
                    }
                }
            }
        })
    }

    private fun ViewPager2.registerPagerCallback() {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swipe-to-refresh is allowed only while the first page is showing; any other page
                // disables it.
                binding.refreshLayout.isEnabled = position == 0
            }
        })
    }

    companion object {
        /**
         * Packs the four values under the keys that the lazy properties and onViewCreated read
         * back; matchStatus goes into the bundle and must come back as a Parcelable.
         */
        fun newInstance(matchId: Int, contestId: Int, matchStatus: RkMatchStatus, defaultSelected: Boolean): RKMatchContestFragment {
            val fragment = RKMatchContestFragment()
            fragment.arguments = bundleOf(
                "matchId" to matchId,
                "contestId" to contestId,
                "matchStatus" to matchStatus,
                "defaultSelected" to defaultSelected
            )
            return fragment
        }
    }
}
