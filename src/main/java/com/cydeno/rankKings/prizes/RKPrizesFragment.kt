/*
 * Shows a contest's prizes page: a title, a list of prize rows, a distribution summary with
 * perfect-match and partial-match values and tooltips, and an optional video nudge. createInstance
 * packs the arguments into a bundle. onViewCreated takes the binding, reads the match status,
 * styles the backgrounds, subscribes to the view model's prizes LiveData and attaches the list.
 * Each emission goes through bindPrizesPage, which fills the distribution and nudge and then the
 * title and adapter. The binding is valid only between onViewCreated and onDestroyView, and one
 * shared job drives the auto-hide of both tooltip groups.
 */
package com.cydeno.rankKings.prizes

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView
import com.cydeno.fantasyLeague.databinding.RkPrizesFragmentBinding
import com.cydeno.rankKings.model.DistributionDialogObject
import com.cydeno.rankKings.model.PrizesPageObject
import com.cydeno.rankKings.model.RkMatchStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RKPrizesFragment : BaseLayoutFragment() {

    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment.
     */
    private val viewModel: RKPrizesViewModel by viewModels()

    private var _binding: RkPrizesFragmentBinding? = null
    /**
     * Holds the running auto-hide coroutine so a new tooltip can cancel the previous countdown
     * first.
     */
    private var toolTipJob: Job? = null

    /**
     * Throws if read before onViewCreated or after onDestroyView, so every caller that touches
     * views must run inside that window.
     */
    private val binding get() = _binding!!
    /**
     * Created once per fragment instance and reattached to the RecyclerView each time the view is
     * built.
     */
    val prizesAdapter = RkPrizesAdapter()
    /**
     * Starts as the "matchStatus" argument and is replaced by setMatchStatus.
     */
    private var matchStatus: RkMatchStatus? = null

    override fun getIcon(): Drawable {
        return createGradientDrawable(
            startColor = com.cydeno.uitoolkit.R.color.background_gradient_start,
            endColor = com.cydeno.uitoolkit.R.color.background_gradient_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    companion object {
        /**
         * The keys here must match the ones read in onViewCreated and setupPrizesList. bundleOf
         * accepts only types a Bundle can store, so PrizesPageObject and RkMatchStatus have to be
         * parcelable or serializable.
         */
        fun createInstance(
            contestId: Int,
            matchId: Int,
            prizesData: PrizesPageObject?,
            buttonVisibility: Boolean,
            matchStatus: RkMatchStatus? = null
        ): RKPrizesFragment {
            return RKPrizesFragment().apply {
                arguments = bundleOf(
                    "contestId" to contestId,
                    "matchId" to matchId,
                    "prizesData" to prizesData,
                    "buttonVisibility" to buttonVisibility,
                    "matchStatus" to matchStatus
                )
            }
        }

        /**
         * Sits in the companion and so gets the fragment passed in; the companion can still reach
         * the fragment's private members. The distribution is bound before the title and the list
         * items.
         */
        private fun bindPrizesPage(context: RKPrizesFragment, data: PrizesPageObject) {
            val dialog = data.distributionDialog
            val nudgeModel = data.videoNudgeModel
            context.bindDistribution(dialog, nudgeModel?.data)

            context.binding.title.text = data.title
            context.prizesAdapter.setItems(data.prizes)
        }

        /**
         * Opens or closes the perfect-match tooltip and always hides the partial-match one, so at
         * most one tooltip shows at a time.
         */
        private fun onPerfectMatchClicked(context: RKPrizesFragment, binding: RkPrizesFragmentBinding, view: View) {
            context.toggleToolTip(binding.perfectMatchToolTipGroup, binding.partialMatchToolTipGroup)
        }

        private fun onPartialMatchClicked(
            context: RKPrizesFragment,
            binding: RkPrizesFragmentBinding,
            view: View
        ) {
            context.toggleToolTip(binding.partialMatchToolTipGroup, binding.perfectMatchToolTipGroup)
        }
    }

    override fun getLayoutResId(): Int = com.cydeno.fantasyLeague.R.layout.rk_prizes_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast assumes the base class inflated the layout named by getLayoutResId.
        _binding = childBinding as RkPrizesFragmentBinding
        // Yields null when createInstance was called without a status.
        matchStatus = requireArguments().getParcelable("matchStatus")
        setupBackgrounds()
        // Observing before the list is set up is still fine, because LiveData only delivers once
        // the view lifecycle is started, which is after this method returns.
        observePrizesPage()
        setupPrizesList()
    }

    private fun observePrizesPage() {
        observeViewModel(viewModel)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so no
        // emission reaches a null binding.
        viewModel.getPrizesLiveData().observe(viewLifecycleOwner) { data ->
            bindPrizesPage(this, data)
        }
    }

    private fun setupPrizesList() {
        // A missing key reads as false and takes the smaller margin; true leaves more room below
        // the list, presumably for the button the argument refers to.
        if (requireArguments().getBoolean("buttonVisibility")) {
            binding.prizesRecyclerView.setBottomMargin(R.dimen.list_bottom_margin_with_button.getDimensionPx())
        } else {
            binding.prizesRecyclerView.setBottomMargin(R.dimen.list_bottom_margin.getDimensionPx())
        }
        binding.prizesRecyclerView.apply {
            // Vertical and not reversed, so prizes appear in the order the adapter receives them.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = prizesAdapter
        }
    }

    /**
     * The leftDivider and topSpacer get 10f rounded gradient cards with a 1f stroke. The divider
     * and dividerBottom get identical 6f rounded solid boxes.
     */
    private fun setupBackgrounds() {
        binding.rightDivider.background = createGradientDrawable(
            startColor = com.cydeno.uitoolkit.R.color.divider_gradient_edge,
            centerColor = com.cydeno.uitoolkit.R.color.divider_gradient_center,
            endColor = com.cydeno.uitoolkit.R.color.divider_gradient_edge,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )

        binding.leftDivider.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColor = com.cydeno.uitoolkit.R.color.card_gradient_start,
            endColor = com.cydeno.uitoolkit.R.color.card_gradient_end,
            strokeColor = com.cydeno.uitoolkit.R.color.card_stroke,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = 10f,
            strokeWidth = 1f,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )

        binding.topSpacer.background = createGradientDrawable(
            startColor = com.cydeno.uitoolkit.R.color.highlight_gradient_start,
            endColor = com.cydeno.uitoolkit.R.color.highlight_gradient_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = 10f,
            strokeWidth = 1f,
            strokeColor = R.color.highlight_stroke,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )

        binding.dividerBottom.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColor = com.cydeno.uitoolkit.R.color.rounded_box_fill,
            cornerRadius = 6f,
            strokeWidth = 1f,
            strokeColor = com.cydeno.uitoolkit.R.color.rounded_box_stroke
        )

        binding.divider.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColor = com.cydeno.uitoolkit.R.color.rounded_box_fill,
            cornerRadius = 6f,
            strokeWidth = 1f,
            strokeColor = com.cydeno.uitoolkit.R.color.rounded_box_stroke
        )
    }

    /**
     * Null data leaves the nudge view exactly as it was, so a nudge is never hidden here.
     */
    private fun showVideoNudge(videoNudgeData: VideoNudgeData?) {
        videoNudgeData?.let { data ->
            binding.videoNudge.setVisible()
            binding.videoNudge.showNudge(
                supportFragmentManager = childFragmentManager,
                pageName = "RANK_FANTASY_PRIZES",
                videoNudgeData = data,
                lifecycleOwner = viewLifecycleOwner
            )
        }
    }

    /**
     * The gem counts are shown via toString. A tooltip click listener is attached only when its
     * note exists, so a missing note leaves that view inert. If the whole distribution object is
     * null, the group is hidden.
     */
    private fun bindDistribution(distributionDialogObject: DistributionDialogObject?, videoNudgeData: VideoNudgeData?) {
        showVideoNudge(videoNudgeData)
        distributionDialogObject?.apply {
            binding.headerText.text = perfectMatchGem.toString()
            binding.amountText.text = partialMatchGem.toString()
            perfectMatchGemNote?.let {
                // Legacy mode parses the note's HTML markup into styled text.
                binding.valueText.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.perfectMatchView.setCydenoClickListener {
                    onPerfectMatchClicked(this@RKPrizesFragment, binding, it)
                }
            }
            partialMatchGemNote?.let {
                binding.subtitleText.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.partialMatchView.setCydenoClickListener {
                    onPartialMatchClicked(this@RKPrizesFragment, binding, it)
                }
            }
        } ?: run {
            binding.prizeDistributionGroup.setGone()
        }
    }

    // Shows the tool tip and hides it again after five seconds
    private fun showToolTipTemporarily(targetLayout: Group) {
        toolTipJob?.cancel()
        // The scope comes from the lifecycle owner found through the group's context. If none is
        // found, the job stays null and the tooltip is not shown.
        toolTipJob = targetLayout.context.findLifecycleOwner()?.lifecycleScope.let {
            it?.launch {
                targetLayout.setVisible()
                // Keeps the tooltip visible for 5000 ms before hiding it.
                delay(5000)
                targetLayout.setGone()
            }
        }
    }

    private fun toggleToolTip(toggleLayout: Group, otherLayout: Group) {
        // Only GONE counts as closed; a VISIBLE or INVISIBLE group is hidden at once. The old
        // countdown keeps running, and its later setGone on an already hidden group changes
        // nothing.
        if (toggleLayout.visibility == View.GONE) {
            otherLayout.setGone()
            showToolTipTemporarily(toggleLayout)
        } else {
            toggleLayout.setGone()
        }
    }

    /**
     * Acts only on a real change: passing the same status twice leaves the layout alone. A change
     * resets the list to the smaller no-button margin. It needs a live binding, so it must be
     * called while the view exists.
     */
    fun setMatchStatus(rkMatchStatus: RkMatchStatus) {
        if (matchStatus != rkMatchStatus) {
            matchStatus = rkMatchStatus
            binding.prizesRecyclerView.setBottomMargin(R.dimen.list_bottom_margin.getDimensionPx())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
