/*
 * Shows the details of one past tournament, identified by the "tourid" fragment argument. On view
 * creation it styles the backgrounds, asks the view model to fetch the tournament and observes the
 * resulting detail. Each detail that arrives turns its tabs into view pager pages tied to the tab
 * layout. The tournament type then picks one of two bindings: a round progress view for normal
 * tournaments or a single result group for crowd tournaments. The binding exists only between
 * onViewCreated and onDestroyView, so every view access must fall inside that window.
 */
package com.cydeno.arena.ui.fragments

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.ProgressRoundsViewSourceEnum
import com.velvonix.tictokgame.view.PastRoundData
import com.cydeno.arena.R
import com.cydeno.arena.data.DetailsTab
import com.cydeno.arena.data.PastTournamentDetail
import com.cydeno.arena.data.Tabs
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.PastDetailsFragmentBinding
import com.cydeno.arena.viewModels.PastArenaDetailsViewModel
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class ArenaPastDetailsFragment : BaseLayoutFragment() {
    /**
     * Backing reference for binding, which reads it with !!, so any access after onDestroyView
     * throws.
     */
    var _binding: PastDetailsFragmentBinding? = null
    /**
     * Created once per fragment instance on first access rather than through a provider, so a
     * recreated fragment gets a new view model.
     */
    val viewModel: PastArenaDetailsViewModel by lazy { PastArenaDetailsViewModel() }
    val binding: PastDetailsFragmentBinding get() = _binding!!
    /**
     * Resolved once, on first use; throws if the arguments bundle is absent or has no "tourid"
     * string.
     */
    private val tourId: String by lazy {
        requireArguments().getString("tourid")!!
    }

    override fun getLayoutResId(): Int {
        return R.layout.Q
    }
    /**
     * Returns a new top-to-bottom gradient on each call, with the four color resources in the
     * listed order.
     */
    override fun getIcon(): Drawable {
        val bg2: Int = R.color.D
        val focusCardBg = R.color.h
        val disableCardBg = R.color.m
        val selectedBg = R.color.y
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorCompat(bg2),
                getColorCompat(focusCardBg),
                getColorCompat(disableCardBg),
                getColorCompat(selectedBg)
            )
        )
        return gradient
    }
    /**
     * The binding must be assigned before setUpBackgrounds and observeDetails run, because both
     * read it immediately.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<PastDetailsFragmentBinding>()
        setUpBackgrounds()
        observeDetails()
        binding.backButton.setCydenoClickListener(::handleBackClick)
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.O7))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    /**
     * The view argument is unused; it exists only so the function reference fits the click
     * listener.
     */
    private fun handleBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Runs on every emission of the detail, rebuilding the tabs each time before the type-specific
     * binding.
     */
    private fun onPastDetailsLoaded(detail: PastTournamentDetail) {
        setUpTabs(detail.tabs)
        when(TournamentType.fromType(detail.tournamentType)) {
            /**
             * To Handle for  Normal Tournament
             */
            TournamentType.NORMAL -> bindNormalTournament(detail)

            /**
             * To Handle for  Crowd Tournament
             */
            TournamentType.CROWD -> bindCrowdTournament(detail)
        }
    }

    /**
     * Selected and unselected tabs differ only in font weight, bold against medium, because both
     * paths set the same text size.
     */
    private fun setUpViewPagerListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only AppCompatTextView children are restyled; icons and other child views are
                // skipped.
                for (i in tab.view.children) {
                    if (i !is AppCompatTextView) {
                        continue
                    }
                    i.setSairaFont(TextWeight.BOLD)
                    i.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.g))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                for (i in tab.view.children) {
                    if (i !is AppCompatTextView) {
                        continue
                    }
                    i.setSairaFont(TextWeight.MEDIUM)
                    i.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.g))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }
    fun observeDetails() {
        // The fetch starts before observing, but LiveData hands the latest value to an observer
        // once it becomes active, so an early result still arrives. Because the owner is
        // viewLifecycleOwner, updates stop at onDestroyView.
        viewModel.fetchPastTournamentData(tourId)
        viewModel.pastTournamentDetail.observe(viewLifecycleOwner, ::onPastDetailsLoaded)
        observeViewModel(viewModel)
    }

    /**
     * Each tab becomes a pair of a page fragment, built from the tab id and this tour id, and the
     * tab's title. With three tabs, for example, there are three pages and tab indices 0 to 2 get
     * styled below.
     */
    fun setUpTabs(tabs: ArrayList<Tabs>) {
        setUpViewPagerListener()
        val fragmentsList = mutableListOf<Pair<Fragment, String>>().apply {
            addAll(
                tabs.map { tab ->
                    DetailsTab.createFragment(tab.id, tourId, true) to tab.title
                }
            )
        }
        // The adapter receives its own copy of the list.
        binding.viewPager.adapter = ArenaPastDetailsAdapter(childFragmentManager).apply {
            this.tabs = ArrayList(fragmentsList)
        }
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the styling loop below
        // must follow it or its changes would be lost.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Every tab starts on one line with end ellipsis and medium weight; getTabAt returning
        // null simply skips that index.
        tabs.forEachIndexed { index, _ ->
            with(binding.tabLayout.getTabAt(index)?.view) {
                this?.children?.forEach { child ->
                    when (child) {
                        is AppCompatTextView -> {
                            child.isSingleLine = true
                            child.maxLines = 1
                            child.ellipsize = TextUtils.TruncateAt.END
                            child.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getDimensionPx(R.dimen.g)
                            )
                            child.setSairaFont(TextWeight.MEDIUM)
                        }
                    }
                }
            }
        }
        binding.viewPager.currentItem = 0
    }

    /**
     * gradientType 0 matches GradientDrawable.LINEAR_GRADIENT, so all three gradients are linear.
     */
    fun setUpBackgrounds() {
        binding.includedProgress.progressBackground.background = createGradientDrawable(
            startColorRes = com.velvonix.tictokgame.core.R.color.t,
            endColorRes = R.color.c,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            cornerRadius = 12f,
            strokeWidth = 1f,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.X2,
            gradientType = 0,
        )
        binding.contentLayout.background = createGradientDrawable(
            startColorRes = R.color.D,
            centerColorRes = R.color.h,
            endColorRes = com.velvonix.tictokgame.core.R.color.q0,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0,
        )
        binding.tabLayout.background = createGradientDrawable(
            startColorRes = com.velvonix.tictokgame.core.R.color.j,
            endColorRes = com.velvonix.tictokgame.core.R.color.i,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0,
        )
        // Dimensions are resolved to pixels here. The colorsGradient list is mirrored around its
        // middle entry (V, W, E1, W, V), so the blend is symmetric from both ends.
        binding.separatorView.background = TrapeziumNotchDrawable(
            angle = 70F,
            strokeWidth =  getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
            shapeHeight =  getDimensionPx(R.dimen.k),
            drawableHeight =  getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
            notchDepth =  getDimensionPx(R.dimen.q),
            shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.E)),
            trapeziumPathGradientColor = listOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.N),
                getColorCompat(com.velvonix.tictokgame.core.R.color.s2),
            ).toIntArray(),
            backgroundGradient = intArrayOf(
                getColorCompat(R.color.D),
                getColorCompat(R.color.h)
            ),
            flipped = false,
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
            colorsGradient = listOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.V),
                getColorCompat(com.velvonix.tictokgame.core.R.color.W),

                getColorCompat(com.velvonix.tictokgame.core.R.color.E1),

                getColorCompat(com.velvonix.tictokgame.core.R.color.W),
                getColorCompat(com.velvonix.tictokgame.core.R.color.V),
            ).toIntArray(),
            shapeTopColors = intArrayOf(
                getColorCompat(R.color.c),
                getColorCompat(com.velvonix.tictokgame.core.R.color.w)
            ),

            )
    }

    /**
     * Hides the crowd result group and fills the shared progress block with titles, the win label
     * and the win value.
     */
    fun bindNormalTournament(detail: PastTournamentDetail) {
        with(binding) {
            grpCrowdResult.setGone()
            headerText.text = detail.textInfo.topTitle
            includedProgress.headerText.text = detail.textInfo.progressionTitle
            includedProgress.amountLabel.text = detail.winAmountInfo.label
            includedProgress.winningAmountText.text = detail.winAmountInfo.value
            // A zero amount gets a different text style
            if (includedProgress.winningAmountText.text == 0.0.formatAmount()) {
                includedProgress.winningAmountText.setGradientFromResources(R.array.d, null)
            } else {
                includedProgress.winningAmountText.setGradientFromResources(R.array.a, null)
            }
            // Caps the count at five: three rounds give 3, eight rounds give 5, and no rounds give
            // 0.
            val limit = if (detail.rounds.size < 5) detail.rounds.size else 5
            // Holds one label per round in order, covering all rounds rather than the capped
            // count.
            val rewardList = arrayListOf<String>()
            detail.rounds.forEach {
                rewardList.add(it.winningAmount)
            }
            // totalRounds gets the full round count while lastRound gets the capped one, and the
            // last played round is passed both as currentRound and inside PastRoundData.
            includedProgress.progressRounds.setRoundData(
                totalRounds = detail.rounds.size,
                currentRound = detail.lastPlayedRound,
                lastRound = limit,
                viewSource = ProgressRoundsViewSourceEnum.SOURCE_ARENA,
                isBonusRound = true,
                roundLabels = rewardList,
                pastRoundData = PastRoundData(detail.lastPlayedRound, detail.winAmountInfo.currency)
            )
        }
    }

    /**
     * Shows the crowd result group and hides the progress bar container, so only the header and
     * the amount remain visible.
     */
    fun bindCrowdTournament(detail: PastTournamentDetail) {
        with(binding) {
            grpCrowdResult.setVisible()
            // Same view that includedProgress would reach inside this with block.
            val progressBarParent: ConstraintLayout = binding.includedProgress.progressBarParent
            progressBarParent.setGone()
            headerText.text = detail.textInfo.topTitle
            // Here the style depends on the numeric amount rather than its text: 0.5 gets
            // R.array.a, while 0 or any negative amount gets R.array.d.
            if (detail.winAmountInfo.amount > 0F) {
                winningAmountText.setGradientFromResources(R.array.a, null)
            } else {
                winningAmountText.setGradientFromResources(R.array.d, null)
            }
            winningAmountText.text = detail.winAmountInfo.value
        }
    }

}
