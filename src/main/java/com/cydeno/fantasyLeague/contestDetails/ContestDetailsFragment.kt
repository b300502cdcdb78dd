/*
 * Shows one fantasy contest: a header with a countdown or status, the contest card, a swipeable
 * pager of prize, leaderboard and match-stats tabs, and a bottom join button. Its ids come lazily
 * from the argument bundle that the companion's newInstance builds. Once the view exists, it
 * observes the view model's details LiveData, and each emission rebinds the header, tabs, card and
 * button in that order. The tab mediator and tab listener are kept in fields so that a rebind, or
 * the view's destruction, can detach or remove the previous ones. A join tap passes the
 * canPlayGame check, posts an analytics event and pushes the team-selection screen.
 */
package com.cydeno.fantasyleague.contestDetails

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ContestDetailsFragmentBinding
import com.cydeno.fantasyLeague.databinding.ContestDetailsTabLayoutBinding
import com.cydeno.fantasyleague.common.cards.contest.JoinedTeamsInterface
import com.cydeno.fantasyleague.compoundViews.TimerState
import com.cydeno.fantasyleague.compoundViews.TopTrapeziumView
import com.cydeno.fantasyleague.contest.ContestListItem
import com.cydeno.fantasyleague.contest.CtaData
import com.cydeno.fantasyleague.contest.CtaType
import com.cydeno.fantasyleague.contest.InfoPopUp
import com.cydeno.fantasyleague.enums.FantasyDialogButtonType
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.leaderBoard.FantasyLeaderBoardFragment
import com.cydeno.fantasyleague.matchStats.MatchStatsFragment
import com.cydeno.fantasyleague.matchStats.MatchStatsType
import com.cydeno.fantasyleague.model.ContestDetailTabs
import com.cydeno.fantasyleague.model.ContestDetailsData
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import com.cydeno.fantasyleague.prizes.FantasyPrizesFragment
import com.cydeno.fantasyleague.teams.TeamsFragment
import com.cydeno.fantasyleague.utils.FantasyRepository
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

/**
 * Implements the trapezium header callbacks (back and timer end) and the contest card's
 * JoinedTeamsInterface, of which only onInfoClicked does any work here.
 */
class ContestDetailsFragment : BaseLayoutFragment(), TopTrapeziumView.TopTrapeziumViewListener,
    JoinedTeamsInterface {
    /**
     * Each id is read on first access, so requireArguments throws if the fragment was created
     * without a bundle, and a missing key reads as 0.
     */
    private val contestId by lazy {
        requireArguments().getInt("contest_id")
    }
    private val matchId by lazy {
        requireArguments().getInt("match_id")
    }
    /**
     * Holds a tab id, compared with ContestDetailTabs.id and not with a position; if no tab has
     * this id, postTabHighlight highlights nothing and never calls setCurrentItem.
     */
    val defaultTab by lazy {
        requireArguments().getInt(DEFAULT_TAB)
    }

    private val sportId by lazy {
        requireArguments().getInt("sport_id")
    }
    /**
     * Non-null only from onViewCreated until the end of onDestroyView; the binding getter throws
     * outside that window, so posted runnables test _binding itself.
     */
    private var _binding: ContestDetailsFragmentBinding? = null
    /**
     * Both are kept so the next setupTabs call or onDestroyView can detach or remove the old
     * instance instead of stacking a second one on the same TabLayout.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private val viewModel: ContestDetailsViewModel by viewModels()
    private val binding: ContestDetailsFragmentBinding get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.f

    override fun getIcon(): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            GlobalTabsProperties.getColors(GlobalTabsProperties.TabType.FANTASY)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on the layout from getLayoutResId producing this binding type; any other
        // type throws ClassCastException here.
        _binding = childBinding as ContestDetailsFragmentBinding
        binding.viewPager.background =
            createGradientDrawable(
                0,
                strokeColorRes = com.cydeno.uitoolkit.R.color.K7,
                solidEndColorId = com.cydeno.uitoolkit.R.color.m0,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        binding.headerBackground.background =
            createGradientDrawable(
                0,
                strokeColorRes = com.cydeno.uitoolkit.R.color.J7,
                solidEndColorId = com.cydeno.uitoolkit.R.color.Q1,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        binding.joinButtonBinding.rootLayout.background =
            createGradientDrawable(
                0,
                strokeColorRes = com.cydeno.uitoolkit.R.color.f0,
                solidCenterColorId = com.cydeno.uitoolkit.R.color.za,
                solidEndColorId = com.velvonix.tictokgame.core.R.color.q,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.Db))
        // Observation starts only after _binding is assigned, because every observer callback
        // touches the binding.
        observeContestDetails()
    }

    override fun onDestroyView() {
        // The mediator is detached before super.onDestroyView while the tab and pager views still
        // exist, and _binding is cleared last so nothing after this point can reach the old views.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        tabSelectedListener = null
        super.onDestroyView()
        _binding = null
    }

    private fun observeContestDetails() {
        observeViewModel(viewModel)
        // Tying the observer to viewLifecycleOwner stops emissions once the view is destroyed, and
        // after the view is recreated LiveData delivers its latest value again, which rebuilds the
        // whole screen.
        viewModel.getContestDetailsLiveData().observe(viewLifecycleOwner) { data ->
            bindContestDetails(data)
        }
    }

    private fun bindContestDetails(data: ContestDetailsData) {
        bindTopTrapezium(data.title, data.status, data.startTime)
        // Tabs are set up before the button, so the tabs list captured by the join click handler
        // is the one currently on screen.
        setupTabs(data.tabs, data.status)
        bindTopView(data.contestCard, data.status)
        updateJoinButton(
            data.ctaData,
            data.status,
            data.contestCard,
            data.tabs,
            data.isEditCloneCreateAllowed,
            data.deeplink
        )
    }

    /**
     * Every call installs a new adapter, which makes the pager build fresh page fragments with the
     * latest match status. A TabLayoutMediator cannot be attached twice, so the old one is
     * detached before a new one is created and attached.
     */
    private fun setupTabs(
        tabs: ArrayList<ContestDetailTabs>,
        matchStatus: Int
    ) {
        binding.run {
            viewPager.adapter = ContestDetailsTabAdapter(this@ContestDetailsFragment, tabs, matchStatus)
            tabLayoutMediator?.detach()
            // attach fills the TabLayout straight away, one tab per adapter item, each with a
            // custom view from createTabView. For example, two tabs give positions 0 and 1.
            tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs[position].name
                tab.customView = createTabView(tabs[position].name)
            }.also { it.attach() }
            // Resetting every tab to the plain style here works because attach has already created
            // the tabs and their custom views.
            tabs.forEachIndexed { index, _ ->
                setTabHighlighted(index, false)
            }
            postTabHighlight(tabs)
        }
        // By the time the posted highlight runs, this listener is already registered.
        registerTabListener()
    }

    /**
     * Needs a tab at this position whose custom view contains a TextView with id C4, as created by
     * setupTabs. Sizes are set in raw pixels because getDimensionPx already returns pixels.
     */
    private fun setTabHighlighted(position: Int, isHighlighted: Boolean) {
        val tabText = binding.tabLayout.getTabAt(position)?.customView?.findViewById<View>(R.id.C4) as TextView
        if (isHighlighted) {
            tabText.setSairaFont(TextWeight.BOLD)
            tabText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.V0))
            tabText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D).toFloat()
            )
        } else {
            tabText.setSairaFont(TextWeight.MEDIUM)
            tabText.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.f3))
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.a).toFloat())
        }
    }

    /**
     * Deferred with post so it runs after the tabs and pager have been laid out. Example: tab ids
     * 3, 5, 7 with defaultTab 5 bold index 1, restyle 0 and 2 as plain, and post a move of the
     * pager to index 1. If several tabs share the id, each one is bolded and the last posted move
     * wins.
     */
    private fun postTabHighlight(tabs: ArrayList<ContestDetailTabs>) {
        binding.viewPager.post {
            // The view may be gone by the time this runs
            if (_binding == null) return@post
            tabs.forEachIndexed { index, item ->
                if (item.id == defaultTab) {
                    binding.viewPager.post {
                        // The view may be gone by the time this runs
                        if (_binding != null) {
                            // setCurrentItem(index) scrolls smoothly. The mediator then selects
                            // the matching tab, which fires the listener from registerTabListener.
                            binding.viewPager.setCurrentItem(index)
                        }
                    }
                    setTabHighlighted(index, true)
                } else {
                    setTabHighlighted(index, false)
                }
            }
        }
    }

    /**
     * The previous listener is removed first, so repeated setupTabs calls leave exactly one
     * listener restyling the tabs.
     */
    private fun registerTabListener() {
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Jumps without animation, and tab.isSelected is true here, so the chosen tab
                    // gets the bold style. In onTabUnselected it is false, which reverts the
                    // style.
                    binding.viewPager.setCurrentItem(tab.position, false)
                    setTabHighlighted(tab.position, tab.isSelected)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    setTabHighlighted(tab.position, tab.isSelected)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        }
        tabSelectedListener?.let { binding.tabLayout.addOnTabSelectedListener(it) }
    }

    /**
     * Inner, so each page reads the fragment's contestId, matchId and sportId. matchStatus is
     * fixed when the adapter is built, which is why setupTabs builds a new adapter on each
     * emission. FragmentStateAdapter(fragment) hosts the pages in this fragment's child fragment
     * manager.
     */
    private inner class ContestDetailsTabAdapter(
        fragment: Fragment,
        private val tabs: ArrayList<ContestDetailTabs>,
        private val matchStatus: Int
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            // The when has no else branch, so it must cover every ContestDetailTabType value.
            // MatchStatsFragment takes matchId before contestId, unlike the other two pages.
            val tabType = ContestDetailTabType.getTabType(tabs[position].id)
            val fragment = when (tabType) {
                ContestDetailTabType.PRIZES -> FantasyPrizesFragment.newInstance(
                    contestId,
                    matchId,
                    matchStatus,
                    sportId
                )

                ContestDetailTabType.LEADERBOARD -> FantasyLeaderBoardFragment.newInstance(
                    contestId,
                    matchId,
                    matchStatus,
                    sportId
                )

                ContestDetailTabType.MATCH_STATS -> MatchStatsFragment.newInstance(
                    matchId,
                    contestId,
                    MatchStatsType.MatchStat,
                    matchStatus,
                    sportId
                )
            }
            return fragment
        }
    }

    private fun createTabView(tabText: String): View {
        // Inflated with no parent and without attaching, because the TabLayout adds the view to
        // the tab itself once it becomes the tab's customView.
        val tabView = DataBindingUtil.inflate<ContestDetailsTabLayoutBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.h,
            null,
            false
        )
        tabView.tabText.text = tabText
        return tabView.root
    }

    /**
     * Only an upcoming match passes its start time on to a running countdown. Live and Completed
     * map to fixed states, and any other status gives TimerState.None.
     */
    private fun getTimerState(matchStatus: Int, matchStartTime: Long): TimerState {
        return when (MatchStatus.fromType(matchStatus)) {
            MatchStatus.UpComing -> {
                TimerState.TimerRunning(matchStartTime)
            }

            MatchStatus.Live -> {
                TimerState.Live
            }

            MatchStatus.Completed -> {
                TimerState.Completed
            }

            else -> {
                TimerState.None
            }
        }
    }

    /**
     * The button shows only when CTA data exists and the match is neither live nor completed;
     * otherwise it is removed from the layout. Each emission replaces the click handler with one
     * that holds the newest ctaData and tabs.
     */
    private fun updateJoinButton(
        ctaData: CtaData?,
        status: Int,
        card: ContestListItem.ContestCard,
        tabs: ArrayList<ContestDetailTabs>,
        isEditCloneCreateAllowed: Boolean,
        deeplink: String?
    ) {
        if (ctaData != null && status != MatchStatus.Live.type && status != MatchStatus.Completed.type) {
            binding.joinButtonBinding.root.setVisible()
            updateBottomButton(ctaData)
            binding.joinButtonBinding.contestDetailsBottomButton.setCydenoClickListener {
                onJoinClick(ctaData, status, tabs)
            }
        } else {
            binding.joinButtonBinding.root.setGone()
        }
    }

    /**
     * A CLOSED CTA only shows the error toast. Otherwise nothing happens unless canPlayGame
     * approves the entry fee from toFantasyAmount. On approval it logs the id of the currently
     * selected tab with the contest, match, sport and status, then pushes TeamsFragment in
     * select-team mode into container C0 under the select-team tag.
     */
    private fun onJoinClick(
        ctaData: CtaData,
        status: Int,
        tabs: ArrayList<ContestDetailTabs>
    ) {
        if (ctaData.type == CtaType.CLOSED.id) {
            showErrorToast()
        } else {
            if (canPlayGame(
                    requireActivity(),
                    BaseGameInfo(GameFormat.FANTASY, toFantasyAmount(contestId, ctaData).entryAmount),
                    null,
                    this
                )
            ) {
                EventX.post(
                    AnalyticsEvent(
                        "Fantasy_matchpage_contestdetails_join",
                        bundleOf(
                            "tabType" to tabs[binding.tabLayout.selectedTabPosition].id,
                            "contestId" to contestId,
                            "matchId" to matchId,
                            "sportId" to sportId,
                            "matchStatus" to status
                        )
                    )
                )
                navigator.addToBackStack(
                    R.id.C0,
                    TeamsFragment.newInstance(
                        sportId = requireArguments().getInt("sport_id"),
                        screenType = TeamScreenType.SELECT_TEAM.id,
                        matchId = requireArguments().getInt("match_id"),
                        amountData = toFantasyAmount(contestId, ctaData),
                        matchStatus = status
                    ),
                    null,
                    TeamScreenType.SELECT_TEAM.fragmentTag
                )
            }
        }
    }

    /**
     * FREE and VIP only change the label, and a VIP CTA with a null amount leaves the text as it
     * was. CLOSED makes the button inactive. LOCKED adds a lock image sized from dimensions. NULL
     * changes nothing.
     */
    private fun updateBottomButton(ctaData: CtaData) {
        val bottomButton = binding.joinButtonBinding.contestDetailsBottomButton
        when (CtaType.fromId(ctaData.type)) {
            CtaType.FREE -> bottomButton.setText(getStringFromHelper(com.velvonix.tictokgame.core.R.string.Q0))
            CtaType.VIP -> ctaData.amount?.let {
                bottomButton.setText(formatAmount(it, true))
            }

            CtaType.CLOSED -> {
                bottomButton.setButtonState(ButtonState.INACTIVE)
                bottomButton.setText(getStringFromHelper(com.velvonix.tictokgame.core.R.string.W))
            }

            CtaType.LOCKED -> {
                bottomButton.loadImage(
                    imageUrl = buildAppDrawableUrl("no_land_support/ic_white_lock.png"),
                    width = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I).toFloat(),
                    height = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D).toFloat(),
                    padding = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0).toFloat()
                )
                bottomButton.setText(getStringFromHelper(R.string.c0))
            }

            CtaType.NULL -> {}
        }
    }

    /**
     * The view's lifecycle is passed rather than the fragment's, so anything the header binds to
     * it ends with the view.
     */
    private fun bindTopTrapezium(
        title: String,
        status: Int,
        startTime: Long
    ) {
        binding.trapeziumView.configure(
            heading = title,
            listener = this,
            state = getTimerState(status, startTime),
            lifeCycle = viewLifecycleOwner.lifecycle
        )
    }

    override fun onBackClick() {
        navigateBack()
    }

    /**
     * Builds a dialog with the popup's title and body and a single close button. It is shown on
     * childFragmentManager, so it belongs to this fragment.
     */
    override fun onInfoClicked(position: Int, infoPopUp: InfoPopUp) {
        val parsedData = DialogData.DialogDataSubHeader(
            dialogButtons = DialogButtons.VerticalDialogButtons(
                mutableListOf(
                    ButtonData(
                        true, text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.a2),
                        id = FantasyDialogButtonType.Close.id
                    )
                )
            ),
            subtitle = infoPopUp.body,
            title = infoPopUp.title
        )
        StandardDialog.newInstance(
            dialogData = parsedData
        ).show(childFragmentManager, null)
    }

    /**
     * These card callbacks are required by JoinedTeamsInterface, but none of them has work to do
     * on this screen.
     */
    override fun onAmountClicked(position: Int, fantasyAmountData: FantasyAmountData, index: Int) {
        // no-op
    }

    override fun onTeamClicked(position: Int, teamId: Int, index: Int) {
        // no-op
    }

    override fun onTeamSelectionChanged(position: Int, teamId: Int, isSelected: Boolean, index: Int) {
        // no-op
    }

    override fun onPositionSelected(position: Int) {
        // no-op
    }

    private fun showErrorToast() {
        // Uses binding.root's context, so it can only run while the view exists.
        CydenoToast.makeText(binding.root.context, getStringFromHelper(R.string.i), Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 151 triggers the refetch. The refreshed
        // LiveData value then reaches the observer and rebinds the whole screen.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            viewModel.fetchContestDetailsWithOffer()
        }
    }

    private fun bindTopView(
        meta: ContestListItem.ContestCard,
        matchStatus: Int
    ) {
        // The listener is set right after binding, so taps on the card's info reach onInfoClicked
        // on this fragment.
        binding.contestCard.bindContest(meta, 0, 0, MatchStatus.fromType(matchStatus))
        binding.contestCard.listener = this
    }

    /**
     * Only a VIP CTA carries a fee, and a null VIP amount becomes 0.0. Example: VIP with amount
     * 49.0 gives entryAmount 49.0, while LOCKED, FREE or any other type give 0.0 whatever their
     * amount.
     */
    private fun toFantasyAmount(contestId: Int, ctaData: CtaData): FantasyAmountData {
        val entryFee = when (ctaData.type) {
            CtaType.VIP.id -> ctaData.amount ?: 0.0
            CtaType.LOCKED.id -> 0.0
            CtaType.FREE.id -> 0.0
            else -> 0.0
        }
        return FantasyAmountData(
            contestId = contestId,
            entryAmount = entryFee,
            contestNameReferenceId = ctaData.contestNameReferenceId
        )
    }

    companion object {
        private const val DEFAULT_TAB = "DEFAULT_TAB"
        /**
         * Despite its name, this returns only the argument Bundle, and the caller must attach it
         * to the fragment. The keys must match those read by the lazy properties above.
         */
        fun newInstance(contestId: Int, matchId: Int, sportId: Int, defaultTab: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("contest_id", contestId)
            bundle.putInt("match_id", matchId)
            bundle.putInt(DEFAULT_TAB, defaultTab)
            bundle.putInt("sport_id", sportId)
            return bundle
        }
    }

    /**
     * Only an ENABLED button switches to DISABLED with the closed label and a toast-only click
     * handler; a button already INACTIVE or DISABLED keeps its state. The sport id is stored in
     * FantasyRepository in either case.
     */
    override fun onTimerFinished() {
        val bottomButton = binding.joinButtonBinding.contestDetailsBottomButton
        if(bottomButton.getButtonState() == ButtonState.ENABLED) {
            bottomButton.setButtonState(ButtonState.DISABLED)
            bottomButton.setText(getStringFromHelper(com.velvonix.tictokgame.core.R.string.W))
            bottomButton.setCydenoClickListener {
                showErrorToast()
            }
        }
        FantasyRepository.store(requireArguments().getInt("sport_id"))
    }
}
