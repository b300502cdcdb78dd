/*
 * Shows one match's contest tabs on a dark screen. Match data from the view model sets the match
 * status, the header and a tab strip, and each selected tab puts a contest fragment into the
 * contest container. The match id and default tab id come from the arguments built by
 * newArguments, and each tab selection writes the chosen contest id back into them. The stored
 * status is passed to each contest fragment that openContest creates, and onTimerFinished switches
 * it to Live. The binding is usable only between onViewCreated and onDestroyView.
 */
package com.cydeno.rankKings.matchScreen

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.applyTextStyle
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.displayMetrics2
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkFragmentMatchBinding
import com.cydeno.rankKings.compoundViews.SideViewState
import com.cydeno.rankKings.compoundViews.TopHeaderViewListener
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.rankKings.matchContest.RKMatchContestFragment
import com.cydeno.rankKings.model.ContestTabData
import com.cydeno.rankKings.model.MatchDataModel
import com.cydeno.rankKings.model.RkMatchStatus
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import kotlinx.coroutines.launch
import com.cydeno.uitoolkit.R as UiR

class RKMatchFragment : BaseLayoutFragment(), TopHeaderViewListener {

	private var _binding: RkFragmentMatchBinding? = null
	/**
	 * Read from the arguments on first use; requireArguments throws if the fragment has no
	 * arguments.
	 */
	private val matchId: Int by lazy { readMatchId() }
	private val viewModel by viewModels<MatchViewModel>()
	/**
	 * Set by the match observer before any tab is opened, because openContest reads it when it
	 * builds each contest fragment.
	 */
	private lateinit var rkMatchStatus: RkMatchStatus

	companion object {
		fun newArguments(matchId: Int, defaultTabId: Int?): Bundle = Bundle().apply {
			putInt("matchId", matchId)
			// Stored as a Serializable so a null default can be kept. The value is read back with
			// getInt, which returns 0 for a null value, so normally the first tab is chosen.
			putSerializable("defaultTabId", defaultTabId)
		}
	}

	// ── BaseLayoutFragment ────────────────────────────────────────────────────

	override fun isDarkMode() = true
	override fun getLayoutResId() = R.layout.rk_fragment_match
	override fun onPrizesClick() = Unit

	override fun onBackClick() {
		navigateBack()
	}

	override fun getIcon(): Drawable = createGradientDrawable(
			shape = 0,
			startColorRes = UiR.color.rk_bg_gradient_start,
			endColorRes = UiR.color.rk_bg_gradient_end,
			orientation = GradientDrawable.Orientation.TOP_BOTTOM
		)

	/** Sets the status bar colour and initialises all views + observer. */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Assumes the base class inflated the layout from getLayoutResId into this binding type.
		_binding = childBinding as RkFragmentMatchBinding
		setStatusBarColor(getColorCompat(UiR.color.rk_status_bar))
		setUpDrawables()
		observeMatch()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared so the fragment holds no views after destruction; any later use of binding
		// throws through its non-null assertion.
		_binding = null
	}

	/**
	 * Marks the match as live so contests opened later are created live. It then finds the current
	 * contest fragment by the same class-name tag that openContest uses and does nothing if none
	 * is attached.
	 */
	override fun onTimerFinished() {
		rkMatchStatus = RkMatchStatus.Live
		val contestFragment =
			childFragmentManager.findFragmentByTag(RKMatchContestFragment::class.java.simpleName)
		(contestFragment as? RKMatchContestFragment)?.goLive()
	}

	// ── Setup ─────────────────────────────────────────────────────────────────

	private fun setUpDrawables() {
		binding.root.setGradientBackground(
			listOf(
				getColorCompat(UiR.color.rk_bg_gradient_start),
				getColorCompat(UiR.color.rk_bg_gradient_end)
			)
		)
		binding.contestTabsBg.setGradientBackground(
			listOf(
				getColorCompat(UiR.color.rk_tabs_bg_gradient_start),
				getColorCompat(UiR.color.rk_tabs_bg_gradient_end)
			)
		)
		// Runs in the view's lifecycle scope, so the image load is tied to the view's lifetime. A
		// null drawable falls back to a plain indicator colour.
		viewLifecycleOwner.lifecycleScope.launch {
			val imageUrl = buildAppDrawableUrl("no_land_support/rank_king_tab_indicator.png")
			val indicator = getDrawableFromURL(createImageDataFromUrl(imageUrl))
			if (indicator == null) binding.contestTabs.setSelectedTabIndicatorColor(
				getColorCompat(UiR.color.rk_tab_indicator)
			) else binding.contestTabs.setSelectedTabIndicator(indicator)
		}
	}

	// ── Observers ─────────────────────────────────────────────────────────────

	private fun observeMatch() {
		observeBaseViewModel(viewModel)
		// The status is updated first on each emission so it is ready when setUpTabLayout opens
		// the first contest.
		viewModel.getMatchData().observe(viewLifecycleOwner) { matchData ->
			rkMatchStatus = RkMatchStatus.fromId(matchData.statusId)
			updateHeader(matchData)
			setUpTabLayout(matchData.contestTabs)
		}
	}

	// ── Binding ───────────────────────────────────────────────────────────────

	private fun updateHeader(matchData: MatchDataModel) {
		binding.headerView.setup(
			heading = matchData.title,
			listener = this,
			sideViewState = matchData.statusId.toSideViewState(matchData.endTimeMillis),
			lifeCycleOwner = viewLifecycleOwner
		)
	}

	private fun setUpTabLayout(contestTabs: List<ContestTabData>) {
		// Captured locally so the delayed layout listener keeps using the binding from setup time.
		val binding = this.binding
		// With no contests the home entry is disabled and the whole activity is closed.
		if (contestTabs.isEmpty()) {
			RankKingsHomeFragment.setHomeEnabled(enable = false)
			requireActivity().finish()
			return
		}
		for ((index, contest) in contestTabs.withIndex()) {
			binding.contestTabs.apply {
				addTab(newTab().apply {
					text = contestTabs[index].tabName
					// The contest id is kept as the tab's tag.
					tag = contest.contestId
					customView = createTabView(contestTabs[index])
				})
			}
		}
		// Runs once after layout. If the tabs' natural widths add up to less than the screen, the
		// strip switches to fixed mode and each tab gets an equal share. For example, three tabs
		// totalling 600 px on a 1080 px screen become 360 px each. At 1200 px they stay as they
		// are.
		binding.contestTabs.viewTreeObserver.addOnGlobalLayoutListener(object :
			ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// Removed first so later layout passes don't measure and resize the tabs again.
				binding.contestTabs.viewTreeObserver.removeOnGlobalLayoutListener(this)
				val totalTabsWidth = binding.contestTabs.measureTabStrip()
				val screenWidth = displayMetrics2.widthPixels
				if (totalTabsWidth >= screenWidth) return
				binding.contestTabs.tabMode = TabLayout.MODE_FIXED
				binding.contestTabs.applyTabWidths(screenWidth, contestTabs.size)
			}
		})
		val defSelected = requireArguments().getInt("defaultTabId")
		val index = contestTabs.indexOfFirst { it.contestId == defSelected }
			.takeIf { it != -1 }
		// Falls back to the first tab when no contest id matches. For example, with ids [11, 12,
		// 13], a default of 12 gives index 1 and a default of 99 gives 0.
		val selectI = index ?: 0
		// Opens the initial contest with replaceInManager true. This runs before setUpTabSelection
		// adds its listener, so this selectTab does not also fire onTabSelected.
		for (i in contestTabs.indices) if (selectI == i) {
			val tab = binding.contestTabs.getTabAt(i)
			binding.contestTabs.selectTab(tab)
			(tab?.customView as TextView).applyTextStyle(true)
			openContest(contestTabs[i].contestId, true)
		}
		// A single contest needs no tab strip, so it is hidden.
		if (contestTabs.size == 1) binding.contestTabs.setGone() else binding.contestTabs.setVisible()
		setUpTabSelection(contestTabs)
	}

	/**
	 * Restyles tabs when the selection changes, remembers the selected contest in the
	 * arguments and opens it 100 ms after the tab was selected.
	 */
	private fun setUpTabSelection(contestTabs: List<ContestTabData>) =
		binding.contestTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				tab ?: return
				(tab.customView as TextView).applyTextStyle(tab.isSelected)
				(arguments)?.putInt("defaultTabId", contestTabs[tab.position].contestId)
				val fragment = this@RKMatchFragment
				// The fragment is captured explicitly so the delayed call can check isAdded. A
				// selection whose 100 ms delay ends after the fragment is detached then opens
				// nothing.
				binding.contestTabs.postDelayed({ notifyTabSelected(fragment, contestTabs, tab) }, 100)
			}

			private fun notifyTabSelected(
				fragment: RKMatchFragment,
				contestTabs: List<ContestTabData>,
				tab: TabLayout.Tab
			) {
				if (fragment.isAdded) fragment.openContest(
					replaceInManager = false,
					contestId = contestTabs[tab.position].contestId
				)
			}

			// Restyles the tab that lost selection, since tab.isSelected is false here.
			override fun onTabUnselected(tab: TabLayout.Tab?) {
				if (tab == null) return
				(tab.customView as TextView).applyTextStyle(tab.isSelected)
			}

			override fun onTabReselected(tab: TabLayout.Tab?) = Unit
		})

	// ── Contest Navigation ────────────────────────────────────────────────────

	/**
	 * Replaces [RKMatchContestFragment] in the contest container for the given [contestId].
	 * [replaceInManager] is `true` for the initial selection and `false` for user tab selections.
	 */
	private fun openContest(contestId: Int, replaceInManager: Boolean) =
		navigator.replaceInManager(
			R.id.contest_container,
			childFragmentManager,
			RKMatchContestFragment.newInstance(matchId, contestId, rkMatchStatus, replaceInManager),
			RKMatchContestFragment::class.java.simpleName,
			null
		)

	private fun createTabView(data: ContestTabData): View = TextView(requireContext()).apply {
		text = data.tabName
		applyFont(Font.SAIRA_BOLD)
		setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.rk_tab_text_size))
		setTextColor(getColorCompat(UiR.color.rk_tab_text))
		gravity = Gravity.CENTER
		setAllCaps(true)
		maxLines = 1
		ellipsize = TextUtils.TruncateAt.END
	}

	// ── Private Helpers ──────────────────────────────────────────────────────
	private val binding: RkFragmentMatchBinding get() = _binding!!

	/**
	 * Maps the status id to the header's side view. An upcoming match without an end time gets a
	 * timer ending at 0.
	 */
	private fun Int.toSideViewState(endTimeMillis: Long?): SideViewState =
		when (RkMatchStatus.fromId(this@toSideViewState)) {
			RkMatchStatus.Live -> SideViewState.Live
			RkMatchStatus.Upcoming -> SideViewState.TimerRunning(endTimeMillis ?: 0L)
			RkMatchStatus.Completed -> SideViewState.Completed
		}

	private fun readMatchId(): Int = requireArguments().getInt("matchId")

	/**
	 * Measures the combined natural width of all tabs in this [TabLayout] by
	 * measuring each child of the tab strip unconstrained.
	 */
	private fun TabLayout.measureTabStrip(): Int {
		// Assumes the TabLayout's first child is the view group that holds the tab views.
		val strip = getChildAt(0) as ViewGroup
		var total = 0
		for (i in 0 until strip.childCount) {
			val child = strip.getChildAt(i)
			// measure(0, 0) passes unspecified specs, so each tab reports its natural,
			// unconstrained width.
			child.measure(0, 0)
			total += child.measuredWidth
		}
		return total
	}

	/**
	 * Gives every tab child in this [TabLayout] an equal fraction of [totalWidth],
	 * split over [count] tabs.
	 */
	private fun TabLayout.applyTabWidths(totalWidth: Int, count: Int) {
		val strip = getChildAt(0) as ViewGroup
		// Integer division drops any remainder. For example, 1080 px over 7 tabs gives 154 px each
		// and leaves 2 px unassigned. count is never zero here because an empty tab list returns
		// earlier.
		val tabWidth = totalWidth / count
		for (i in 0 until strip.childCount) {
			val child = strip.getChildAt(i)
			val lp = child.layoutParams as LinearLayout.LayoutParams
			lp.width = tabWidth
			child.layoutParams = lp
		}
	}
}
