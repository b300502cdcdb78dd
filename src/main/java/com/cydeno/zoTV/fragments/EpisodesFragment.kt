/*
 * Shows a five-column grid of episodes that are split into groups, with one tab per group, and a
 * countdown that runs until the free-episode time ends. `onViewCreated` reads `EpisodesData` from
 * the arguments, then builds the grid, the tabs, the timer and the bottom padding in that order.
 * The tab listener and the scroll listener both use `groupStartPositions`. When a scroll selects a
 * tab, `suppressScrollSync` stops the tab listener from scrolling the grid back. Episode clicks go
 * to a `BottomSheetListener`, which is the host activity or else the parent fragment.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setStartDrawableFromUrlSized
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.EpisodesAdapter
import com.cydeno.zoTV.databinding.EpisodesRangeLayoutTabItemBinding
import com.cydeno.zoTV.databinding.FragmentEpisodesBinding
import com.cydeno.zoTV.insetGradientT7U7Drawable
import com.cydeno.zoTV.models.EpisodeData
import com.cydeno.zoTV.models.EpisodeGroup
import com.cydeno.zoTV.models.EpisodeState
import kotlinx.coroutines.launch

class EpisodesFragment : BaseLayoutFragment(), BaseRecyclerViewAdapter.ItemClickListener<EpisodeData> {

    private var _binding: FragmentEpisodesBinding? = null
    /**
     * Valid only between `onViewCreated` and `onDestroyView`, because the backing field is null
     * outside that window and `!!` throws.
     */
    private val binding get() = _binding!!
    private var adapter: EpisodesAdapter? = null
    /**
     * Cancelled and cleared in `onDestroyView`, and also before `updateTimer` starts a new one.
     */
    private var timer: Counter? = null
    var listener: BottomSheetListener? = null
    override fun getLayoutResId(): Int = R.layout.fragment_episodes
    /**
     * If the key is absent this yields null, and `onViewCreated` then skips all setup; if the
     * fragment has no arguments at all, `requireArguments` throws.
     */
    private val episodesData: EpisodesData? by lazy { requireArguments().getParcelable(EPISODES_DATA) }
    /**
     * Gives the adapter position of each group's first episode, in group order; group sizes 10,
     * 10, 5 give [0, 10, 20].
     */
    private var groupStartPositions: List<Int> = emptyList()
    // Set while the tab is selected from scrolling, so the tab listener does not scroll back
    private var suppressScrollSync = false
    companion object {
        const val EPISODES_DATA = "episodes_info_data"
        /**
         * Sets the grid's column count, and the bottom padding uses it to count the last group's
         * rows.
         */
        private const val gridSpan = 5

        fun newInstance(episodesData: EpisodesData): EpisodesFragment {
            return EpisodesFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(EPISODES_DATA, episodesData)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity wins over the parent fragment; when the listener is null, episode
        // clicks are ignored.
        listener = when {
            context is BottomSheetListener -> context
            parentFragment is BottomSheetListener -> parentFragment as BottomSheetListener
            else -> null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the counter here so that its tick and finish callbacks never reach the binding
        // cleared on the next lines.
        timer?.cancel()
        timer = null
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentEpisodesBinding
        setupTimerIcon()
        // The grid is set up before the tabs so that selecting the first tab finds a
        // `GridLayoutManager` it can scroll.
        episodesData?.let {
            setUpRecyclerView(it)
            setupTabs(it)
            updateTimer(it.freeEpisodeTill)
            applyPaddingOnLayout(it.episodeGroups)
        }
    }

    private fun createTabView(title: String): View {
        val binding = DataBindingUtil.inflate<EpisodesRangeLayoutTabItemBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.episodes_range_layout_tab_item, null, false
        )
        binding.tvTabTitle.text = title
        binding.tvTabTitle.applyFont(Font.SAIRA_SEMI_BOLD)
        return binding.root
    }

    private fun setupTimerIcon() = with(binding) {
        timerBg.background = insetGradientT7U7Drawable()
        timer.setStartDrawableFromUrlSized(buildAppDrawableUrl("no_land_support/episodes_timer_icon.webp") ?: "", 12f, 12f)
    }

    /**
     * Can be called again with a new end time; it hides the group when the time is null or already
     * past, and otherwise restarts the countdown.
     */
    fun updateTimer(freeEpisodeTill: Long?) {
        val binding = this.binding
        freeEpisodeTill ?: run { binding.timerGroup.setGone(); return }
        // Measured against server time, so a wrong device clock does not shift it; an end time of
        // 10_000 with server time 4_000 leaves 6_000 ms.
        val remaining = freeEpisodeTill - ServerTime.getServerTimeMillis()
        if (remaining <= 0L) {
            binding.timerGroup.setGone()
            return
        }
        binding.timerGroup.setVisible()
        // Cancels any running counter so that two counters never write to the same text view.
        timer?.cancel()
        timer = null
        timer = Counter.Builder(remaining)
            .setTextView(this.binding.timer)
            .setLifecycle(lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) {
                    this@EpisodesFragment.binding.timer.text = ConvertMillisToString.formatMillis(
                        millisUntilFinished,
                        ConvertMillisToString.MIN_UNIT_HOUR
                    )
                }

                override fun onFinish() {
                    // Uses the binding captured when the counter started.
                    binding.timerGroup.setGone()
                }
            })
            .build().also { it?.start() }
    }

    fun setupTabs(data: EpisodesData) {
        val groups = data.episodeGroups
        // Clears the old tabs so that calling this again does not stack duplicates.
        binding.tabLayoutEpisodeRanges.removeAllTabs()
        var counter = 0
        // A running prefix sum of group sizes: sizes 10, 10, 5 map to 0, 10, 20, and `counter`
        // ends at 25.
        groupStartPositions = groups.map {
            val pos = counter
            counter += it.episodeData.size
            pos
        }
        groups.forEach { group ->
            binding.tabLayoutEpisodeRanges.addTab(binding.tabLayoutEpisodeRanges.newTab().apply {
                text = group.categoryTitle
                customView = createTabView(group.categoryTitle)
            })
        }

        binding.tabLayoutEpisodeRanges.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The color is updated even when scrolling caused the selection.
                    setTabTextColor(it.position, true)
                    // The selection came from the scroll listener, so the grid is already at this
                    // group.
                    if (suppressScrollSync) return@let
                    // `getOrNull` skips the scroll if the tab index has no matching start
                    // position.
                    val startPosition = groupStartPositions.getOrNull(it.position) ?: return@let
                    val lm = binding.rvEpisodes.layoutManager as? GridLayoutManager ?: return@let
                    // An offset of 0 puts the group's first episode at the top edge of the grid.
                    lm.scrollToPositionWithOffset(startPosition, 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabTextColor(it.position, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Tab 0 may already count as selected from being added first, in which case `select()`
        // only reports a reselection, so its color is also set directly.
        if (groups.isNotEmpty()) {
            binding.tabLayoutEpisodeRanges.getTabAt(0)?.select()
            setTabTextColor(0, true)
        }
    }

    /**
     * Sends the current series details from the arguments together with the clicked episode's id;
     * any missing field is passed as null.
     */
    override fun onItemClick(item: EpisodeData) {
        listener?.onSelectionChanged(
            episodesData?.currentSeriesId,
            episodesData?.currentSeriesEpisodeCount,
            episodesData?.currentSeriesThumbnail,
            item.episodeId
        )
    }

    // Adds bottom space so the last group's first row can be scrolled up to the top
    private fun applyPaddingOnLayout(episodeLists: List<EpisodeGroup>) = with(binding) {
        // Posted so the grid has been laid out and has a height; a height of zero or less skips
        // the padding.
        rvEpisodes.postWhenStarted(viewLifecycleOwner.lifecycle) {
            val visibleHeight = binding.rvEpisodes.height
            if (visibleHeight <= 0) return@postWhenStarted
            val lastList = episodeLists.lastOrNull() ?: return@postWhenStarted
            // Ceiling division: 12 episodes over 5 columns gives (12 + 4) / 5 = 3 rows.
            val fullRows = (lastList.episodeData.size + gridSpan - 1) / gridSpan
            // For a height of 600 px and rows of 168 px, 3 rows take 504 px, leaving 96 px of
            // padding; a taller last group gets 0.
            val paddingBottom = (visibleHeight - (fullRows * itemHeight)).coerceAtLeast(0f).toInt()
            binding.rvEpisodes.setPadding(
                binding.rvEpisodes.paddingLeft,
                binding.rvEpisodes.paddingTop,
                binding.rvEpisodes.paddingRight,
                paddingBottom
            )
            // Lets items draw into the padding while scrolling, instead of being cut off at it.
            binding.rvEpisodes.clipToPadding = false
        }
    }

    private fun setUpRecyclerView(data: EpisodesData) {
        val manager = GridLayoutManager(requireContext(), gridSpan)
        binding.rvEpisodes.layoutManager = manager
        // Runs in the fragment's scope, not the view's, so it is not tied to the view's lifetime.
        lifecycleScope.launch {
            LottieHelper.preloadLottieFiles(listOf(LottieHelper.LottieDetails.CYDENO_TV_PLAYING_LOTTIE.url))
        }
        adapter = EpisodesAdapter(data.constants, this)
        binding.rvEpisodes.adapter = adapter
        // Flattens the groups in order, so adapter positions match `groupStartPositions`; it also
        // sets each item's `episodeState` in place, based on the episode being watched.
        adapter?.setItems(data.episodeGroups.flatMap { it.episodeData.map { item ->
            item.episodeState = EpisodeState.resolveState(item, episodesData?.currentlyWatchingEpisodeId)
            item
        } })

        binding.rvEpisodes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as? GridLayoutManager ?: return
                // Falls back to the first partly visible item when no item is fully visible.
                val firstVisible = lm.findFirstCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION }
                    ?: lm.findFirstVisibleItemPosition()

                if (firstVisible == RecyclerView.NO_POSITION) return

                // Finds the last group that starts at or before the first visible item: starts [0,
                // 10, 20] with item 13 give group 1, and an empty list gives -1.
                val groupIndex = groupStartPositions.indexOfLast { it <= firstVisible }

                // `indexOfLast` returns -1 when no group matches, which is the value of
                // `NO_POSITION`.
                if (groupIndex != RecyclerView.NO_POSITION && groupIndex != binding.tabLayoutEpisodeRanges.selectedTabPosition) {
                    // Set only around the synchronous `select()` call, so that `onTabSelected`
                    // recolors the tab but does not scroll.
                    suppressScrollSync = true
                    binding.tabLayoutEpisodeRanges.getTabAt(groupIndex)?.select()
                    suppressScrollSync = false
                }
            }
        })
    }

    private fun setTabTextColor(position: Int, isSelected: Boolean) {
        // Finds the title view inside the tab's custom view; if the tab or the view is missing,
        // nothing happens.
        val tabView = binding.tabLayoutEpisodeRanges.getTabAt(position)?.customView
        val textView = tabView?.findViewById<TextView>(R.id.tv_tab_title)
        textView?.setTextColor(
            getColorCompat(if (isSelected) com.cydeno.uitoolkit.R.color.tab_selected_text else com.cydeno.uitoolkit.R.color.tab_unselected_text)
        )
    }
}
