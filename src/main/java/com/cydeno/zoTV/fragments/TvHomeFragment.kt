/*
 * Shows one tab's home feed in a RecyclerView, fed by a TvHomeViewModel that is scoped to the
 * parent fragment and so shared with the other tab fragments. onViewCreated registers the
 * continue-watching receiver, builds the adapter, configures the list and then starts observing.
 * UI state drives the content or empty screen, and adapter actions drive paging and item
 * notifications; both are ignored unless their tab id matches this fragment's. The popular tab
 * gets a two-column staggered grid with endless-scroll paging and, behind a config flag, a
 * floating continue-watching card, while other tabs use a vertical linear list. Card clicks go to
 * a TvHomeActionListener that opens the player, and activity results and broadcasts report back to
 * the view model.
 */
package com.cydeno.zoTV.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.isAppVariant
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.ZoTVAdapter
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.databinding.TvHomeFragmentBinding
import com.cydeno.zoTV.models.ContinueWatchingSeriesCardUIModel
import com.cydeno.zoTV.models.EmptyHomeUIModel
import com.cydeno.zoTV.models.LanguageCardUIModel
import com.cydeno.zoTV.models.RailCardUIModel
import com.cydeno.zoTV.models.SeriesCardUIModel
import com.cydeno.zoTV.prefetch.PrefetchStrategyFactory
import com.cydeno.zoTV.repo.popularTabType
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.utils.ContinueWatchingBroadcastReceiver
import com.cydeno.zoTV.utils.ZoTvConfig
import com.cydeno.zoTV.viewModel.AdapterAction
import com.cydeno.zoTV.viewModel.TvHomeViewModel

@UnstableApi
class TvHomeFragment : BaseLayoutFragment(),
    ContinueWatchingBroadcastReceiver.Callback {
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter throws outside that
     * window, so view code must not run after the view is destroyed.
     */
    private var originalBinding: TvHomeFragmentBinding? = null
    private val binding get() = originalBinding!!

    // ViewModels
    private val viewModel by viewModels<TvHomeViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Created in setupAdapter and dropped in onDestroyView, so a later adapter action finds it
     * null and does nothing.
     */
    private var adapter: ZoTVAdapter? = null
    /**
     * Assigned only for the popular tab; on other tabs it stays null and every scrollListener?.
     * call in the action handling is a no-op.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var actionListener: TvHomeActionListener? = null

    override fun getLayoutResId(): Int = R.layout.tv_home_fragment

    // Tab tracking
    private val tabId by lazy {
        // Read lazily from the arguments written by newInstance; requireArguments throws if the
        // fragment was built without them.
        requireArguments().getInt(
            TAB_ID
        )
    }

    // Broadcast receiver
    private val continueWatchingReceiver = ContinueWatchingBroadcastReceiver(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base fragment inflates the layout named by getLayoutResId, so childBinding is
        // expected to be this layout's binding.
        originalBinding = childBinding as TvHomeFragmentBinding
        // The adapter must exist before setupRecyclerView assigns it to the list, and observers
        // start last so the first state lands on a ready adapter.
        registerBroadcastReceiver()
        setupAdapter()
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * A false broadcast only hides the floating card; a true one asks the view model to reload
     * through onBackFromVideoPlayer, the same path as returning from the player.
     */
    override fun onContinueWatchingChanged(hasContinueWatching: Boolean) {
        if (!hasContinueWatching) {
            hideContinueWatchingItem()
        } else {
            viewModel.onBackFromVideoPlayer()
        }
    }

    private fun registerBroadcastReceiver() {
        ContinueWatchingBroadcastReceiver.registerReceiver(
            requireContext(),
            continueWatchingReceiver
        )
    }

    private fun setupAdapter() {
        // The prefetch strategy is picked per tab id and handed to the adapter.
        val prefetchStrategy = PrefetchStrategyFactory.strategyForTab(tabId)
        adapter = ZoTVAdapter(
            listener = object : ZoTVAdapter.ZoTVClickListener {
                override fun onSeeAllClicked(tabId: Int, tabName: String?) {
                    ZoTvAnalyticsEventHelper().onWidgetSeeAll(tabId)
                    Constants.openSeeAll(
                        requireContext(), tabId,
                        tabName
                    )
                }

                override fun onRailCardItemClick(
                    item: RailCardUIModel,
                    listItemIndex: Int?,
                    childIndex: Int?,
                    itemType: String
                ) {
                    // Only series and language cards react to clicks; any other RailCardUIModel
                    // subtype falls through with no effect.
                    if (item is SeriesCardUIModel) {
                        val seriesCard = item

                        // The selection is reported to the view model before the player is opened,
                        // passing the card's fields under the parameter names shown.
                        viewModel.onCardSelected(
                            tabId,
                            seriesCard.numericId,
                            listItemIndex,
                            childIndex,
                            itemType,
                            seriesCard.imageUrl,
                            isAutoPlay = seriesCard.isLive,
                            modeType = seriesCard.thumbnailUrl,
                            itemId = seriesCard.rank
                        )

                        // episodeId is taken only from continue-watching cards; plain series cards
                        // pass null.
                        val resumeMs =
                            if (item is ContinueWatchingSeriesCardUIModel) item.continueWatching.episodeId else null
                        // With no listener host attached, actionListener is null and no player
                        // opens, although the selection was already reported.
                        actionListener?.openVideoPlayerWithResult(
                            position = seriesCard.numericId,
                            episodeId = resumeMs,
                            resultCode = seriesCard.count,
                            url = seriesCard.label,
                            isFree = seriesCard.isFeatured,
                            isPersonalized = seriesCard.isNew,
                            showAd = seriesCard.isLive
                        )
                    } else if (item is LanguageCardUIModel) {
                        // Language cards open nothing; they only change the tab's language in the
                        // view model.
                        viewModel.selectLanguage(tabId, item.languageCode)
                    }
                }

                // Called by the adapter when its countdown from timerFlow runs out; the view model
                // is told the timer ended and the autoplay is tracked before the player opens
                // without an episodeId.
                override fun onSeriesAutoPlay(seriesItem: SeriesCardUIModel) {
                    viewModel.onTimerCompleted()
                    viewModel.trackHighlightAutoplay(seriesItem.numericId)
                    // Open video player
                    actionListener?.openVideoPlayerWithResult(
                        position = seriesItem.numericId,
                        resultCode = seriesItem.count,
                        url = seriesItem.label,
                        isFree = seriesItem.isFeatured,
                        isPersonalized = seriesItem.isNew,
                        showAd = seriesItem.isLive
                    )
                }
            },
            prefetchStrategy = prefetchStrategy,
            tickerFlow = viewModel.timerFlow,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    private fun setupRecyclerView() {
        // Pull-to-refresh reloads this tab through refreshWithSnapshots; the spinner is turned off
        // again by the refreshing event or by new content.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshWithSnapshots(tabId)
        }

        // Pull-to-refresh enabled only when scrolled to top
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
            binding.rv.canScrollVertically(-1)
        }

        // Inside apply, the bare adapter name would resolve to the RecyclerView's own property, so
        // the fragment's adapter is named through the labelled this.
        binding.rv.apply {
            adapter = this@TvHomeFragment.adapter
            // Only the bottom padding changes: 70dp when isAppVariant returns true, otherwise 0.
            setPadding(
                0,
                0,
                0,
                if (isAppVariant()) dpToPx(70f).toInt() else 0
            )

            // Add item decoration for spacing
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // The spacing is resolved once, when the decoration is created.
                private val spacing = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.item_spacing).toInt()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Reused for every child, so the rect is cleared first and only the fields set
                    // below carry offsets.
                    val position = parent.getChildAdapterPosition(view)
                    outRect.setEmpty()

                    // True when the child's view type is the top chart, special series or
                    // all-series title layout.
                    val topMargin =
                        arrayOf(
                            this@TvHomeFragment.adapter?.topChartLayout,
                            this@TvHomeFragment.adapter?.specialSeriesLayout,
                            this@TvHomeFragment.adapter?.allSeriesTitleLayout
                        ).contains(
                            this@TvHomeFragment.adapter?.getItemViewType(
                                position
                            )
                        )
                    // Those three types get half the bottom gap; with spacing 16 they get 8 and
                    // all other rows get 16.
                    outRect.bottom = if (topMargin) spacing / 2 else spacing

                    // Side insets apply only to top chart and special series cells, and only when
                    // the list is laid out as a staggered grid.
                    if (arrayOf(
                            this@TvHomeFragment.adapter?.topChartLayout,
                            this@TvHomeFragment.adapter?.specialSeriesLayout
                        ).contains(
                            this@TvHomeFragment.adapter?.getItemViewType(
                                position
                            )
                        )
                    ) {
                        val layoutParams = view.layoutParams
                        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                            // Span 0 is the left column; for spacing 16 it gets 16 on the outer
                            // left and 4 on the inner right, and the right column mirrors this, so
                            // the gutter is 8 while the outer edges are 16.
                            val isLeftColumn = layoutParams.spanIndex == 0
                            if (isLeftColumn) {
                                outRect.left = spacing
                                outRect.right = spacing / 4
                            } else {
                                outRect.left = spacing / 4
                                outRect.right = spacing
                            }
                        }
                    }
                }
            })

            // Declares that content changes do not resize the RecyclerView itself.
            setHasFixedSize(true)

            // The popular tab is the only one shown as a two-column grid and the only one that
            // pages.
            if (tabId == popularTabType) {
                val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                layoutManager.gapStrategy = 2
                setLayoutManager(layoutManager)

                // Setup scroll listener for pagination
                scrollListener = pagingScrollListener(layoutManager)
                // The listener is kept in a field so adapter actions can reset, pause or offset it
                // later.
                binding.rv.addOnScrollListener(
                    scrollListener!!
                )
            } else {
                setLayoutManager(
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                )
            }
        }
    }

    private fun pagingScrollListener(
        layoutManager: StaggeredGridLayoutManager
    ): EndlessRecyclerViewScrollListener {
        return object : EndlessRecyclerViewScrollListener(layoutManager) {
            /**
             * page and spanCount are not used; the view model decides what the next page is.
             */
            override fun onLoadMore(page: Int, spanCount: Int, recyclerView: RecyclerView) {
                loadNextPage(this)
            }
        }
    }

    /** Loads the next page for listener (loadNextPage). */
    internal fun loadNextPageOf(listener: EndlessRecyclerViewScrollListener) = loadNextPage(listener)

    /** The fragment's view binding; valid while its view exists. */
    internal val bindingOf get() = binding

    /**
     * Sets the listener offset to 1 while a page is requested; each ItemInserted, StopPagination
     * or StopLoading action sets it back to 0.
     */
    private fun loadNextPage(listener: EndlessRecyclerViewScrollListener) {
        listener.setItemOffset(1)
        viewModel.loadNextPageIfIdle(tabId)

        // Show loading indicator
        binding.rv.postWhenStarted(viewLifecycleOwner.lifecycle) {
            // The loading footer is added through postWhenStarted on the view lifecycle, not
            // straight away inside the scroll callback.
            adapter?.setLoadingFooter(true)
        }
    }

    private fun updateRefreshState(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    /**
     * Both branches are filtered by tab id because every tab fragment observes the same shared
     * view model.
     */
    private fun renderState(state: TvHomeUiState) {
        when (state) {
            is TvHomeUiState.Content -> runIfTabSelected(
                state.tabContent.tabId
            ) { showContentState(state) }

            is TvHomeUiState.Empty -> runIfTabSelected(state.tabId) { showEmptyState(state) }
        }
    }

    private fun showEmptyState(state: TvHomeUiState.Empty) {
        showEmptyHome(state.emptyHomeData)
    }

    /**
     * Content replaces the adapter items, swaps the empty screen for the list, enables
     * pull-to-refresh only when the tab allows it, and stops any running spinner.
     */
    private fun showContentState(state: TvHomeUiState.Content) {
        adapter?.setItems(state.tabContent.widgets)
        binding.emptyScreen.root.setGone()
        binding.rv.setVisible()
        binding.swipeRefreshLayout.isEnabled =
            state.tabContent.isRefreshable
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Runs action only for this fragment's own tab; events for other tabs are dropped.
     */
    private fun runIfTabSelected(targetTabId: Int, action: () -> Unit) {
        if (targetTabId != tabId) return
        action()
    }

    private fun handleAdapterAction(action: AdapterAction) {
        runIfTabSelected(
            action.tabId
        ) {
            // After onDestroyView the adapter is null, so actions that arrive late are skipped.
            val currentAdapter = adapter ?: return@runIfTabSelected
            when (action) {
                is AdapterAction.ItemInserted -> {
                    // A new item ends the page load: the listener offset is cleared and reset so
                    // it can trigger again, updates are re-enabled, the footer is hidden and then
                    // the insertion is notified.
                    scrollListener?.setItemOffset(0)
                    scrollListener?.reset()
                    currentAdapter.setUpdatesEnabled(true)
                    currentAdapter.setLoadingFooter(false)
                    currentAdapter.notifyItemInserted(action.position)
                }

                is AdapterAction.ItemChanged -> {
                    currentAdapter.notifyItemChanged(action.position)
                }

                is AdapterAction.StopPagination -> {
                    // No more pages: the offset is cleared and the footer is disabled, while the
                    // listener itself is left unpaused.
                    scrollListener?.setItemOffset(0)
                    currentAdapter.disableLoadingFooter()
                }

                is AdapterAction.StopLoading -> {
                    // A failed or stopped load hides the footer on the next started frame and
                    // pauses the listener so scrolling does not retry at once.
                    binding.rv.postWhenStarted(viewLifecycleOwner.lifecycle) {
                        currentAdapter.setLoadingFooter(false)
                    }
                    scrollListener?.setItemOffset(0)
                    scrollListener?.pauseLoading()
                }
            }
        }
    }

    /**
     * A null item hides the floating card; otherwise it is bound with a click that opens the
     * player for that item.
     */
    private fun updateContinueWatching(item: ContinueWatchingSeriesCardUIModel?) {
        if (item != null) {
            binding.continueWatchingFloating.bind(item) {
                onContinueWatchingClick(item)
            }
            binding.continueWatchingFloating.setVisible()
        } else {
            binding.continueWatchingFloating.setGone()
        }
    }

    /**
     * Used by the broadcast callback to hide the card directly, without clearing the view model's
     * card data.
     */
    private fun hideContinueWatchingItem() {
        binding.continueWatchingFloating.visibility = View.GONE
    }

    /**
     * Opens the player with the stored episodeId, mapping the card's fields in the same way as a
     * continue-watching rail card.
     */
    private fun onContinueWatchingClick(item: ContinueWatchingSeriesCardUIModel) {
        actionListener?.openVideoPlayerWithResult(
            position = item.numericId,
            episodeId = item.continueWatching.episodeId,
            resultCode = item.count,
            url = item.label,
            isFree = item.isFeatured,
            isPersonalized = item.isNew,
            showAd = item.isLive
        )
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view and re-register on the next
     * onViewCreated.
     */
    private fun observeViewModel() {
        // Observe state
        viewModel.refreshingEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { isRefreshing ->
                binding.swipeRefreshLayout.postWhenStarted(lifecycle) {
                    updateRefreshState(isRefreshing)
                }
            }
        )
        viewModel.uiStateLiveData.observe(
            viewLifecycleOwner
        ) { state -> renderState(state) }
        viewModel.adapterActionsLiveData.observe(
            viewLifecycleOwner
        ) { action -> handleAdapterAction(action) }

        // Observe continue watching for popular tab with feature flag
        if (tabId == popularTabType && ZoTvConfig.isContinueWatchingFloatingEnabled()) {
            // This observer exists only on the popular tab with the floating feature enabled;
            // other tabs never show the floating card.
            viewModel.continueWatchingCardLiveData.observe(viewLifecycleOwner) { item ->
                updateContinueWatching(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 112233 reloads whatever the result was; 10233 clears continue watching only
        // when the result is RESULT_OK.
        if (requestCode == 112233) {
            viewModel.onBackFromVideoPlayer()
        } else if (requestCode == 10233 && resultCode == Activity.RESULT_OK) {
            viewModel.clearContinueWatching()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is preferred as the listener, with the parent fragment as fallback; if
        // neither implements it, clicks open nothing.
        actionListener =
            (context as? TvHomeActionListener)
                ?: (parentFragment as? TvHomeActionListener)
    }

    override fun onDetach() {
        super.onDetach()
        actionListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list's adapter is detached before the binding is cleared, because the binding getter
        // throws once originalBinding is null.
        binding.rv.adapter = null
        originalBinding = null
        // Unregistering here pairs with registering in onViewCreated, so each view instance holds
        // exactly one registration.
        ContinueWatchingBroadcastReceiver.unregisterReceiver(
            requireContext(),
            continueWatchingReceiver
        )
        adapter = null
    }

    /**
     * Hides both the list and the floating card before showing the empty screen, then fills its
     * title, description and icon from the model.
     */
    fun showEmptyHome(emptyHomeData: EmptyHomeUIModel) {
        binding.apply {
            rv.setGone()
            continueWatchingFloating.setGone()
            emptyScreen.root.setVisible()

            emptyScreen.title.text = emptyHomeData.title
            emptyScreen.description.text = emptyHomeData.description
            emptyScreen.icon.loadImageWithListener(
                imageUrl = emptyHomeData.icon,
            )
        }
    }

    companion object {
        private const val TAB_ID = "TAB_ID"

        /**
         * The tab id is stored in the arguments bundle so the lazy tabId can read it back after
         * the fragment is recreated.
         */
        fun newInstance(tabIdVal: Int): TvHomeFragment {
            return TvHomeFragment().apply {
                arguments = bundleOf(TAB_ID to tabIdVal)
            }
        }
    }

}
