/*
 * Builds the central leaderboard screen: a header, optional lifetime winnings, an optional video
 * nudge, a horizontal list of active leaderboards and a tabbed pager of leaderboard formats. On
 * view creation the fragment reads the preselected tab id, styles the static views, then observes
 * the view model, whose responses drive updateUi. Each response rebuilds the adapters and re-binds
 * the pager to the tab layout, clearing old listeners first. The selected tab id must be read
 * before the view model is first accessed, because the factory hands that value to the view
 * model's constructor.
 */
package com.cydeno.leaderboard.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.leaderboard.databinding.FragmentCentralLeaderboardBinding
import com.cydeno.leaderboard.ui.activity.startWithTemplate
import com.cydeno.leaderboard.ui.adapter.ActiveLeaderboardAdapter
import com.cydeno.leaderboard.ui.adapter.ActiveLeaderboardAdapterSource
import com.cydeno.leaderboard.ui.adapter.FormatLeaderboardsViewPagerAdapter
import com.cydeno.leaderboard.ui.models.ActiveLeaderBoardItem
import com.cydeno.leaderboard.ui.models.CentralLeaderboardApiResponse
import com.cydeno.leaderboard.ui.models.LeaderboardTabDataItem
import com.cydeno.leaderboard.ui.viewModel.CentralLeaderboardViewModel
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

/**
 * Fragment that renders CentralLeaderboardApiResponse data and forwards taps on active leaderboard
 * items to deep links. A parent fragment or host context must implement
 * CentralLeaderboardFragmentListener, or attaching fails.
 */
class CentralLeaderboardFragment : BaseLayoutFragment(), ActiveLeaderboardAdapter.ActiveLeaderBoardClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var viewBinding: FragmentCentralLeaderboardBinding? = null
    /**
     * Both adapters are rebuilt on every response and dropped in onDestroyView so they don't
     * outlive the view.
     */
    private var activeAdapter: ActiveLeaderboardAdapter? = null
    private var pagerAdapter: FormatLeaderboardsViewPagerAdapter? = null

    /**
     * An empty id matches no tab unless a tab's id is also empty, so the pager opens on the first
     * tab.
     */
    private var selectedTabId: String = ""

    /**
     * The factory lambda runs only when the view model is first created, so it sees selectedTabId
     * as it stands at the first access of viewModel.
     */
    private val viewModel: CentralLeaderboardViewModel by viewModels {
        CustomFactory { CentralLeaderboardViewModel(selectedTabId) }
    }

    /**
     * These dimensions are resolved once per fragment instance, when it is constructed, and feed
     * the chamfer drawable on divider1.
     */
    private val chamferCutoffTop = R.dimen.chamfer_cutoff_top.getDimensionPx()
    private val chamferCutoffBottom = R.dimen.chamfer_cutoff_bottom.getDimensionPx()

    private val chamferCornerRadius = R.dimen.corner_radius.getDimensionPx()
    private val chamferStrokeWidth = R.dimen.chamfer_stroke_width.getDimensionPx()
    private val chamferShadowShift = R.dimen.chamfer_shadow_shift.getDimensionPx()
    private val chamferSkewAngle = 40f

    /**
     * Called when "see all" is tapped, with the full active leaderboard list and the cached
     * component model from the same response.
     */
    interface CentralLeaderboardFragmentListener {
        fun onLeaderboardSeeAll(
            leaderboardList: List<ActiveLeaderBoardItem>,
            component: CachedComponentModel?,
        )
    }

    override fun getLayoutResId(): Int {
        return com.cydeno.leaderboard.R.layout.fragment_central_leaderboard
    }

    /**
     * Applies the custom backgrounds to the tab layout and dividers and wires the back and past
     * leaderboards buttons; it needs binding, so it runs only after viewBinding is set.
     */
    private fun setupViews() {
        binding.tabLayout.background = createGradientDrawable(
            shape = 0,
            startColor = com.cydeno.uitoolkit.R.color.tab_gradient_start,
            endColor = com.cydeno.uitoolkit.R.color.tab_gradient_end,
            orientation = android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
            strokeWidth = 0f,
        )

        binding.divider2.background = createGradientDrawable(
            shape = 0,
            startColor = R.color.header_gradient_edge,
            centerColor = com.cydeno.leaderboard.R.color.header_gradient_center,
            endColor = R.color.header_gradient_edge,
            orientation = android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP,
            strokeWidth = 0f,
        )

        applyTrapeziumBackground()
        applyChamferBackground()

        binding.ivBackArrow.setCydenoClickListener { navigateBack() }

        // The analytics event is posted before the activity is launched.
        binding.ivPastLeaderboards.setCydenoClickListener {
            EventX.post(AnalyticsEvent("LB_Past_Winnings_Clicked"))
            startWithTemplate(requireContext())
        }
    }

    /**
     * Draws divider1 as a chamfered shape with separate gradients for fill, shadow and border,
     * using the dimensions cached in the fields above.
     */
    private fun applyChamferBackground() {
        val backgroundView = binding.divider1

        val chamferDrawable = ChamferDrawable(
            cornerRadius = chamferCornerRadius,
            strokeWidth = chamferStrokeWidth,
            backgroundGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_fill_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_fill_end),
            ),
            shadowGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_shadow_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_shadow_end),
            ),
            borderGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_stroke_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.chamfer_stroke_end),
            ),
            gradientHeight = chamferCutoffTop,
            rightInset = chamferCutoffBottom,
            shadowOffset = chamferShadowShift,
            angle = chamferSkewAngle,
            gradientDirection = ChamferDrawable.GradientDirection.LeftToRight
        )
        backgroundView.background = chamferDrawable
    }

    /**
     * Draws divider3 as a notched trapezium; the border colour array is symmetric, edge to mid to
     * center and back, so the border gradient mirrors around its middle.
     */
    private fun applyTrapeziumBackground() {
        val backgroundView = binding.divider3

        val dividerTrapeziumColor = getColorCompat(R.color.notch_divider)
        val notchBorderWidth = R.dimen.notch_border_width.getDimensionPx().toFloat()
        val notchBorderColors = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.notch_border_edge),
            getColorCompat(com.cydeno.uitoolkit.R.color.notch_border_mid),
            getColorCompat(com.cydeno.uitoolkit.R.color.notch_border_center),
            getColorCompat(com.cydeno.uitoolkit.R.color.notch_border_mid),
            getColorCompat(com.cydeno.uitoolkit.R.color.notch_border_edge),
            )
        val cutoffTop = R.dimen.notch_cutoff_top.getDimensionPx().toFloat()
        val cutoffBottom = R.dimen.notch_cutoff_bottom.getDimensionPx().toFloat()
        val trapeziumColors = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.notch_fill_start),
            getColorCompat(com.cydeno.uitoolkit.R.color.notch_fill_end),
        )

        val trapeziumShapes = TrapeziumNotchDrawable(
            angle = 65f,
            strokeWidth = cutoffBottom,
            shapeHeight = R.dimen.corner_radius.getDimensionPx(),
            drawableHeight = notchBorderWidth,
            notchDepth = cutoffTop,
            shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(R.dimen.notch_inner_width.getDimensionPx()),
            trapeziumPathGradientColor = trapeziumColors,
            colorsGradient = notchBorderColors,
            backgroundGradient = intArrayOf(dividerTrapeziumColor),
            flipped = false,
            cornerRadius = R.dimen.notch_corner_radius.getDimensionPx().toFloat(),
            shapeTopColors = intArrayOf(
                getColorCompat(com.cydeno.leaderboard.R.color.notch_shadow),
                getColorCompat(com.cydeno.leaderboard.R.color.notch_shadow)
            )
        )
        backgroundView.background = trapeziumShapes
    }

    /**
     * Lets the base class register its own observers, then sends each response to updateUi;
     * observing with viewLifecycleOwner stops delivery once the view is destroyed.
     */
    private fun observeViewModel(viewModel: CentralLeaderboardViewModel) {
        super.observeViewModel(viewModel)
        viewModel.getResponseLiveData().observe(viewLifecycleOwner) { updateUi(it) }
    }

    /**
     * Returns the index of the first tab whose id equals selectedTabId, or 0 when none match or
     * the list is empty. For example, with ids a, b, c and selection c the result is 2; with
     * selection x it is 0.
     */
    private fun findSelectedTabIndex(tabs: List<LeaderboardTabDataItem>): Int {
        tabs.forEachIndexed { index, item ->
            if (item.id == selectedTabId) return index
        }
        return 0
    }

    /**
     * Optional sections are only made visible here; a later response where a section's data is
     * null leaves it as it was.
     */
    private fun updateUi(response: CentralLeaderboardApiResponse) {
        binding.subtitleText.text = response.title
        response.lifeTimeWinningData?.let {
            binding.groupLifetimeWinnings.setVisible()
            binding.winningsTitleText.text = it.winningsTitle
            binding.gradientTitle.text = it.winnings
            binding.rankText.text = it.winCountTitle
            binding.scoreText.text = it.winCount.toString()
        }

        response.cachedComponentModel?.videoNudge?.data?.let {
            binding.vnivVideoNudge.setVisible()
            binding.vnivVideoNudge.bind(
                childFragmentManager,
                "CENTRAL_LEADERBOARD",
                it,
                viewLifecycleOwner
            )
        }

        // A new adapter and layout manager are installed on each response that carries active
        // leaderboards, replacing any earlier ones.
        response.activeLeaderBoards?.let { leaderBoards ->
            binding.groupActiveLeaderboards.setVisible()
            activeAdapter =
                ActiveLeaderboardAdapter(this, ActiveLeaderboardAdapterSource.CENTRAL_LEADERBOARD_SCREEN)
            binding.leaderboardList.adapter = activeAdapter
            binding.leaderboardList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            activeAdapter?.leaderBoards = leaderBoards

            // The click handler captures this response's list and component model, so the latest
            // response decides what "see all" receives.
            binding.tvSeeAll.setCydenoClickListener {
                listener?.onLeaderboardSeeAll(leaderBoards, response.cachedComponentModel)
            }
        }

        // With three or fewer tabs the tabs are fixed; with four or more the tab mode set in the
        // layout is left unchanged.
        if (response.tabList.size <= 3) {
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        }

        pagerAdapter = FormatLeaderboardsViewPagerAdapter(
            childFragmentManager,
            response.tabList
        )

        // Both listener sets are cleared before setupWithViewPager and the listeners below are
        // added again, so repeated responses don't stack duplicate listeners that would post
        // events twice.
        binding.viewPager.clearOnPageChangeListeners()
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Posts the tab analytics event with the selected tab's name. Because this listener is
            // added before currentItem is set below, a programmatic jump to another page also
            // posts it.
            override fun onPageSelected(position: Int) {
                val data = Bundle()
                data.putString("Feature", response.tabList[position].name)
                EventX.post(AnalyticsEvent("Lb_central_tab_clicked", data))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab's text view is found among the tab view's children. Selected and
                // unselected tabs use the same text size, so only the font weight marks the
                // selection.
                for (i in tab.view.children) {
                    if (i is AppCompatTextView) run {
                        i.setSairaFont(TextWeight.BOLD)
                        i.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            R.dimen.tab_text_size.getDimensionPx().toFloat()
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                for (i in tab.view.children) {
                    if (i is AppCompatTextView) run {
                        i.setSairaFont(TextWeight.MEDIUM)
                        i.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            R.dimen.tab_text_size.getDimensionPx().toFloat()
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })

        // Opens the pager on the preselected tab, or the first tab when no id matches.
        binding.viewPager.currentItem = findSelectedTabIndex(response.tabList)
    }

    /**
     * Throws if used before onViewCreated or after onDestroyView, when viewBinding is null.
     */
    private val binding: FragmentCentralLeaderboardBinding get() = viewBinding!!

    override fun getIcon(): Drawable? = createGradientDrawable(
        shape = 0,
        startColor = R.color.icon_gradient_start,
        endColor = com.cydeno.uitoolkit.R.color.icon_gradient_end,
        orientation = android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP,
        strokeWidth = 0f,
    )

    /**
     * Opens the tapped leaderboard through its deep link, using the fragment's context.
     */
    override fun onItemClick(leaderboardData: ActiveLeaderBoardItem) {
        AppLinksUtils.handleDeepLink(requireContext(), leaderboardData.deeplink)
    }

    private var listener: CentralLeaderboardFragmentListener? = null

    /**
     * The parent fragment is checked before the host context, so a parent that implements the
     * listener takes priority; if neither does, attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = this.parentFragment
        listener = if (parentFragment is CentralLeaderboardFragmentListener) {
            parentFragment
        } else if (context is CentralLeaderboardFragmentListener) {
            context
        } else {
            throw RuntimeException("please implement the CentralLeaderboardFragmentListener")
        }
    }

    /**
     * Drops the view-bound references so the destroyed view and its adapters aren't held by the
     * fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activeAdapter = null
        pagerAdapter = null
        viewBinding = null
    }

    /**
     * The order matters: binding must exist before setupViews, and selectedTabId must be read
     * before observeViewModel first touches viewModel and so creates it with that id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = childBinding as FragmentCentralLeaderboardBinding
        selectedTabId = requireArguments().getString("selected_tab_id") ?: ""
        setupViews()
        observeViewModel(viewModel)
    }

    companion object {
        /**
         * Stores the tab id under the same key that onViewCreated reads; passing an empty string
         * means no tab is preselected.
         */
        fun newInstance(
            selectedTabId: String,
        ) = CentralLeaderboardFragment().apply {
            arguments = bundleOf(
                "selected_tab_id" to selectedTabId,
            )
        }
    }
}
