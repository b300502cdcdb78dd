/*
 * Shows a bottom-sheet carousel of series whose snapped, centered card decides which title, view
 * count, genre tags and button action appear below it. The view model's UI state supplies the
 * response, the adapter holds the series list, and a scroll-idle listener re-binds the detail area
 * whenever the carousel settles. A selection made through an item click or the watch button sets a
 * flag, reports to the host listener and dismisses, and the dismiss callback then reports either a
 * retry or a plain close depending on that flag.
 */
package com.cydeno.zoTV.bottomSheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper.ProminentLayoutManager
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.adapter.RecommendationAndEarlyBirdAdapter
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.compoundViews.TagCompoundView
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView
import com.cydeno.zoTV.databinding.RecommendationBottomSheetBinding
import com.cydeno.zoTV.fragments.BottomSheetListener
import com.cydeno.zoTV.models.RecommendationAndEarlyBirdResponse
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.models.TagData
import com.cydeno.zoTV.viewModel.RecommendationAndEarlyBirdViewModel
import com.cydeno.zoTV.borderGradientBeDrawable
import com.cydeno.zoTV.chamferDrawableWithStroke
import com.cydeno.zoTV.defaultGradientBorderDrawable

/**
 * Bottom sheet for "Similar Series Recommendation" and "Early Bird Access".
 * This sheet supports two modes via the sheetType argument:
 * RECOMMENDATION: shows a carousel of similar series with a close icon and a "Watch Now" button.
 * EARLY_BIRD: hides the close icon and view count, shows an early access button that sends a payment request.
 * When the user selects an item, the sheet notifies [BottomSheetListener] and dismisses itself.
 */
class RecommendationAndEarlyBirdBottomSheet : BaseBottomSheetFragment(), BaseRecyclerViewAdapter.ItemClickListener<Series> {

    companion object {

        /**
         * The series id goes into the arguments only when it is non-null, so readers must treat
         * the "series_id" key as optional.
         */
        fun newInstance(
            type: BottomSheetType,
            seriesId: Int?
        ): RecommendationAndEarlyBirdBottomSheet {
            return RecommendationAndEarlyBirdBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("bottom_sheet_type", type)
                    seriesId?.let { putInt("series_id", it) }
                }
            }
        }
    }

    // Views
    private var _binding: RecommendationBottomSheetBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView, and it throws outside that window.
     */
    private val binding get() = _binding!!

    // Configuration
    val dismissible: Boolean = true

    // Data
    var sheetType: BottomSheetType = BottomSheetType.RECOMMENDATION

    // Adapters & Helpers
    private val snapHelper = PagerSnapHelper()
    /**
     * The adapter is created lazily because it needs viewLifecycleOwner, which does not exist
     * until the view is created.
     */
    private val adapterLazy = lazy {
        RecommendationAndEarlyBirdAdapter(this, viewLifecycleOwner)
    }
    private val recommendationViewModel: RecommendationAndEarlyBirdViewModel by viewModels()

    /**
     * This is resolved in onAttach, with the hosting activity taking precedence over the parent
     * fragment, and it is cleared in onDestroyView.
     */
    var listener: BottomSheetListener? = null
    /**
     * This is read on dismiss to choose between onRetry and onSheetClosed, so it must be set
     * before dismiss() is called.
     */
    var hasSelectedSeries = false

    override fun getLayoutResId(): Int = com.cydeno.zoTV.R.layout.A0
    override fun isDarkMode(): Boolean = true
    override fun getViewModel(): BaseViewModel = recommendationViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when {
            context is BottomSheetListener -> context
            parentFragment is BottomSheetListener -> parentFragment as BottomSheetListener
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unrecognised argument falls back to RECOMMENDATION, so the sheet always has
        // a mode.
        sheetType = arguments?.getSerializable("bottom_sheet_type") as? BottomSheetType ?: BottomSheetType.RECOMMENDATION
        setStyle(STYLE_NORMAL, R.style.a)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal path, including the close icon, back press, item click and watch button,
        // ends up here.
        notifyDismissListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = findBindingIn<RecommendationBottomSheetBinding>(view)
        setupButtonVisibility()
        setupCarousel()
        observeRecommendationState()

        // Back presses close the sheet through dismiss(), so they also go through the onDismiss
        // reporting.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner // This ensures it's cleaned up when the fragment's view is destroyed
        ) {
            dismiss()
        }
    }

    /**
     * Besides applying backgrounds, this decides which controls exist per mode: recommendation
     * mode gets a working close icon and no early-access button, while early-bird mode hides the
     * close icon.
     */
    private fun setupButtonVisibility() {
        binding.contentContainer.background = chamferDrawableWithStroke()
        binding.cardBackground.background = borderGradientBeDrawable()
        when (sheetType) {
            BottomSheetType.RECOMMENDATION -> {
                binding.icCross.setCydenoClickListener { dismiss() }
                binding.earlyAccessBtn.setGone()
            }
            BottomSheetType.EARLY_BIRD -> {
                binding.icCross.setGone()
            }
        }
    }

    private fun setupCarousel() {
        binding.rvCarousel.adapter = adapterLazy.value
        snapHelper.attachToRecyclerView(binding.rvCarousel)

        // Early-bird cards are drawn at full opacity, while recommendation cards use 0.90 for the
        // non-prominent items.
        val normalAlpha = when (sheetType) {
            BottomSheetType.RECOMMENDATION -> 0.90f
            BottomSheetType.EARLY_BIRD -> 1.0f
        }

        binding.rvCarousel.layoutManager = ProminentLayoutManager(
            requireContext(),
            binding.rvCarousel,
            -getDimensionPx(R.dimen.K0),
            getDimensionPx(R.dimen.H0),
            normalAlpha,
            false
        )

        // Details are bound only once scrolling stops, so intermediate positions during a fling
        // never reach bindSeries.
        binding.rvCarousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as? ProminentLayoutManager
                    // When there is no layout manager or no snapped view, this falls back to
                    // position 0, which the range check below then accepts only if the list is
                    // non-empty.
                    val position = layoutManager?.let { lm -> snapHelper.findSnapView(lm)?.let { lm.getPosition(it) } } ?: 0
                    // For example, with 5 items and a snapped view at adapter position 2, items[2]
                    // is bound, while an empty list binds nothing.
                    if (position >= 0 && position < adapterLazy.value.getItems().size) {
                        bindSeries(adapterLazy.value.getItems()[position])
                    }
                }
            }
        })
    }

    private fun observeRecommendationState() {
        observeUiState()
        recommendationViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BaseViewModel.UiState.ContentWithData<*> -> {
                    // A null or different data type is ignored by bindResponse, but the background
                    // colour still changes.
                    bindResponse(state.data as? RecommendationAndEarlyBirdResponse)
                    mainContainer.setBackgroundColor(getColorCompat(R.color.A2))
                }
                else -> {
                    mainContainer.setBackground(chamferDrawableWithStroke())
                }
            }
        }
    }

    private fun bindResponse(response: RecommendationAndEarlyBirdResponse?) {
        // A null response leaves the previous title, button texts and items unchanged.
        response ?: return

        binding.headingText.text = response.title
        binding.earlyAccessBtn.text = response.buttonText
        // Both buttons share the same label, since only one of them is visible in either mode.
        binding.btnWatchNow.text = response.buttonText

        adapterLazy.value.setItems(response.similarSeries)

        // Scrolling to index 1 after the sheet is started makes the carousel settle, which fires
        // the idle listener and binds the first details; nothing else calls bindSeries initially.
        binding.rvCarousel.postWhenStarted(viewLifecycleOwner.lifecycle) {
            binding.rvCarousel.smoothScrollToPosition(1)
        }
    }

    /**
     * Rebuilds the detail row for the currently snapped series, and it runs again on every
     * carousel settle.
     */
    private fun bindSeries(series: Series) {
        var viewCountView: ViewCountCompoundView? = null

        binding.movieTitleText.text = series.title

        // Clearing the container first stops view-count and tag views from piling up across
        // repeated binds.
        binding.viewAndTagContainer.removeAllViews()

        viewCountView = addViewCountView(series)


        val tags = arrayListOf<TagCompoundView>()
        // Recommendation mode shows up to two genres, and early-bird mode adds a third. For
        // example, with 4 genres the recommendation row gets genres 0 and 1, while the early-bird
        // row gets 0, 1 and 2.
        if (series.genres.isNotEmpty()) {
            tags.add(addGenreTag(series.genres[0].tagName))
            if (series.genres.size > 1) {
                tags.add(addGenreTag(series.genres[1].tagName))
            }
        }
        when (sheetType) {
            BottomSheetType.EARLY_BIRD -> {
                viewCountView?.setGone()
                binding.rvCarousel.setTopMargin(15f)
                if (series.genres.size > 2) {
                    tags.add(addGenreTag(series.genres[2].tagName))
                }
                // The listener is replaced on each bind, so the payment request always uses the
                // series that is currently centered.
                binding.earlyAccessBtn.setCydenoClickListener {
                    recommendationViewModel.sendPaymentRequest(series.seriesId)
                }
            }
            BottomSheetType.RECOMMENDATION -> {
                binding.btnWatchNow.setVisible()
                binding.cardBackground.setVisible()
                binding.btnWatchNow.setCydenoClickListener {
                    ZoTvAnalyticsEventHelper().onRecommendationWatchNow(series.seriesId)
                    // The flag is set before dismiss() so that onDismiss reports onRetry rather
                    // than onSheetClosed.
                    hasSelectedSeries = true
                    listener?.onItemSelected(
                        series.seriesId,
                        series.totalEpisodes,
                        series.thumbnail
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Tapping a carousel card selects it directly in either mode, following the same
     * flag-notify-dismiss order as the watch button.
     */
    override fun onItemClick(item: Series) {
        hasSelectedSeries = true
        listener?.onItemSelected(item.seriesId, item.totalEpisodes, item.thumbnail)
        dismiss()
    }

    private fun notifyDismissListener() {
        // After a selection the host is told to retry, and otherwise it is told the sheet was
        // simply closed.
        if (hasSelectedSeries) listener?.onRetry() else listener?.onSheetClosed()
    }

    /**
     * Creates a genre chip with a single-colour gradient border and background, appends it to the
     * detail container and returns it.
     */
    private fun addGenreTag(tagName: String): TagCompoundView {

        val tagBorderColorArray = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.hc)
        )
        val tagBackgroundColorArray = intArrayOf(
            getColorCompat(R.color.A2)
        )

        val tagCompoundView = TagCompoundView(binding.root.context)

        tagCompoundView.bindTag(TagData(tagName))

        tagCompoundView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // A start margin spaces each chip from the view before it in the row.
            marginStart = getDimensionPx(R.dimen.L0).toInt()
        }

        tagCompoundView.background = defaultGradientBorderDrawable(
            tagBorderColorArray,
            tagBackgroundColorArray
        )

        binding.viewAndTagContainer.addView(tagCompoundView)

        return tagCompoundView
    }

    /**
     * This is always added before the tags, so the view count sits first in the row, even in
     * early-bird mode where bindSeries then hides it.
     */
    private fun addViewCountView(series: Series): ViewCountCompoundView {

        val viewCountCompoundView = ViewCountCompoundView(binding.root.context)

        viewCountCompoundView.setViewCount(series.views)

        viewCountCompoundView.background = defaultGradientBorderDrawable(
            intArrayOf(getColorCompat(com.cydeno.uitoolkit.R.color.hc)),
            intArrayOf(getColorCompat(R.color.A2))
        )

        // Horizontal padding uses H0 and vertical padding uses i0, each converted from float
        // pixels to Int.
        viewCountCompoundView.setPadding(
            getDimensionPx(R.dimen.H0).toInt(),
            getDimensionPx(R.dimen.i0).toInt(),
            getDimensionPx(R.dimen.H0).toInt(),
            getDimensionPx(R.dimen.i0).toInt(),
        )


        binding.viewAndTagContainer.addView(viewCountCompoundView)

        return viewCountCompoundView
    }
}
