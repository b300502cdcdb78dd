/*
 * Shows a how-to-play screen with three collapsible sections (two option lists and a points system
 * holding filter and rules lists) and a looping video. onViewCreated gets the binding, builds the
 * adapters, styles the sections and creates the player, then subscribes to four view-model
 * LiveData streams whose values fill the adapters and load the video. itemStates pairs each
 * section's content view with its open or closed state, and a section click opens or closes that
 * section and closes the others. The player comes from a shared factory, is paused in onPause and
 * resumed in onResume only if it was playing, and is handed back to the factory in onDestroyView.
 */
package com.cydeno.fantasyleague.howToPlay

import com.cydeno.fantasyleague.model.Rules
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.HowToPlayFragmentBinding
import com.cydeno.fantasyleague.model.HowToPlayData
import com.cydeno.fantasyleague.model.ItemState
import com.cydeno.fantasyleague.model.PointsData
import com.cydeno.fantasyleague.model.VideoMetaData

class HowToPlayFragment : BaseLayoutFragment() {
    companion object {
        private const val ARG_SPORT_ID = "sport_id"

        /**
         * The sport id is stored under ARG_SPORT_ID; newInstance attaches this bundle as the
         * fragment's arguments.
         */
        fun createArgs(sportId: Int): Bundle =
            bundleOf(ARG_SPORT_ID to sportId)

        fun newInstance(sportId: Int): HowToPlayFragment =
            HowToPlayFragment().apply {
                arguments = createArgs(sportId)
            }
    }
    private val viewModel by viewModels<HowToPlayViewModel>()

    /**
     * Both adapters are assigned in setupRecyclerViews, which onViewCreated runs before attaching
     * observers, so the LiveData handlers always find them initialized.
     */
    lateinit var rulesAdapter: RulesAdapter
    lateinit var filterAdapter: FilterAdapter
    /**
     * Entry i holds section i's content view and state, in the order setupViews adds them, so the
     * index passed to onTabClicked selects the matching entry.
     */
    private val itemStates = ArrayList<Pair<View, ItemState>>()
    private var _binding: HowToPlayFragmentBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: HowToPlayFragmentBinding
        get() = _binding!!
    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null
    /**
     * Set only by onPause when the player was playing, and read and cleared by onResume.
     */
    private var playWhenResumed = false

    override fun getLayoutResId(): Int {
        return R.layout.E
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before the setup calls, since each of them reads it.
        _binding = getChildBinding<HowToPlayFragmentBinding>()
        setupRecyclerViews()
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {
        observeViewModel(viewModel)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so handlers
        // never reach the binding after it is nulled.
        getHowToPlayDataLiveData().observe(viewLifecycleOwner, ::handleHowToPlayData)
        getFilterItemsLiveData().observe(viewLifecycleOwner, ::handleFilterItems)
        getRulesLiveData().observe(viewLifecycleOwner, ::handleRuleItems)
        getVideoMetaDataLiveData().observe(viewLifecycleOwner, ::handleVideoMetaData)
    }

    private fun handleHowToPlayData(data: HowToPlayData) {
        setPointsLists(data.createTeamGuide, data.otherInfo)
    }

    private fun handleFilterItems(items: ArrayList<FilterAdapter.FilterItem>) {
        filterAdapter.setItems(items)
    }

    private fun handleRuleItems(items: ArrayList<Rules>) {
        rulesAdapter.setItems(items)
    }

    private fun handleVideoMetaData(data: VideoMetaData) {
        bindVideo(data)
    }

    private fun setupViews() {
        binding.apply {
            val borderDrawable = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                startColorRes = com.cydeno.uitoolkit.R.color.d,
                endColorRes = com.cydeno.uitoolkit.R.color.rc,
                cornerRadius = 4f,
                strokeWidth = 1f,
                strokeColorRes = com.velvonix.tictokgame.core.R.color.X2
            )
            optionLayoutTwo.container.background = borderDrawable
            pointSystemLayout.container.background = borderDrawable
            optionLayoutOne.container.background = borderDrawable

            videoPlayerBg.background = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                solidColorRes = com.velvonix.tictokgame.core.R.color.T2,
                cornerRadius = 10f
            )

            val backgroundDrawable = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                startColorRes = com.velvonix.tictokgame.core.R.color.a3,
                endColorRes = com.cydeno.uitoolkit.R.color.rc,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                gradientType = 0
            )
            pointSystemLayout.header.background = backgroundDrawable
            optionLayoutOne.header.background = backgroundDrawable
            optionLayoutTwo.header.background = backgroundDrawable
            optionLayoutOne.title.text = getStringFromHelper(R.string.s)
            optionLayoutTwo.title.text = getStringFromHelper(R.string.P0)
            pointSystemLayout.title.text = getStringFromHelper(R.string.L)
            // Every section starts Closed, and this list order fixes the indexes: 0 is
            // optionLayoutOne, 1 is optionLayoutTwo, 2 is pointSystemLayout.
            itemStates.addAll(
                listOf(
                    optionLayoutOne.content to ItemState.Closed,
                    optionLayoutTwo.content to ItemState.Closed,
                    pointSystemLayout.content to ItemState.Closed
                )
            )

            // This list uses the same order as itemStates, so forEachIndexed gives each header the
            // index of its own entry.
            listOf(optionLayoutOne, optionLayoutTwo, pointSystemLayout).forEachIndexed { index, item ->
                item.root.setCydenoClickListener {
                    onTabClicked(index)
                }
            }

        }
        setupPlayer()

    }

    /**
     * Toggling comes first, and closeOtherItems skips the selected index, so it cannot undo the
     * toggle. For example, with section 0 open, clicking section 2 opens 2 and then hides 0 and 1.
     */
    private fun onTabClicked(index: Int) {
        toggleItem(index)
        closeOtherItems(index)
    }

    private fun setupPlayer() {
        // The factory may return null, so every later use of player goes through a safe call.
        player = CydenoVideoPlayerFactory.instance.createPlayer()
        player?.let { exoPlayer ->
            playerListener = VideoPlayerListener(exoPlayer)
            // The listener is kept in a field so releasePlayer can remove this same instance.
            exoPlayer.addListener(playerListener!!)
            exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            binding.videoPlayer.player = exoPlayer
        }
        // Playback controls stay hidden unless the user brings them up, and touching the view does
        // not hide them.
        binding.videoPlayer.controllerAutoShow = false
        binding.videoPlayer.controllerHideOnTouch = false
    }

    fun closeOtherItems(selectedIndex: Int) {
        // Each section other than the selected one is hidden and marked Closed, whatever its
        // previous state.
        itemStates.forEachIndexed { index, (view, _) ->
            if (index != selectedIndex) {
                setGone(view)
                itemStates[index] = view to ItemState.Closed
            }
        }
    }

    fun toggleItem(index: Int) {
        // Closed becomes visible and Opened; anything else becomes gone and Closed.
        if (itemStates[index].second == ItemState.Closed) {
            setVisible(itemStates[index].first)
            itemStates[index] = itemStates[index].first to ItemState.Opened
        } else {
            setGone(itemStates[index].first)
            itemStates[index] = itemStates[index].first to ItemState.Closed
        }
    }

    private fun setupRecyclerViews() {
        filterAdapter = FilterAdapter(viewModel, 0, R.layout.u)
        binding.pointSystemLayout.filterList.apply {
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        rulesAdapter = RulesAdapter()

        binding.pointSystemLayout.rulesList.apply {
            adapter = rulesAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Fresh adapters and layout managers are built on every emission, replacing any earlier lists.
     */
    fun setPointsLists(createTeamPoints: ArrayList<PointsData>, otherInfoPoints: ArrayList<PointsData>) {
        binding.optionLayoutOne.optionsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = OptionsListAdapter(createTeamPoints)
        }
        binding.optionLayoutTwo.optionsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = OptionsListAdapter(otherInfoPoints, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releasePlayer does not touch the binding, so its order relative to clearing _binding
        // does not matter.
        releasePlayer()
        _binding = null
        // Clearing the list lets setupViews on a recreated view add its three new entries at
        // indexes 0 to 2 again, instead of after stale views.
        itemStates.clear()
    }

    private fun releasePlayer() {
        // The player is paused and its listener detached before it is given back to the factory,
        // so the listener no longer receives events from it.
        player?.let { exoPlayer ->
            exoPlayer.pause()
            playerListener?.let { exoPlayer.removeListener(it) }
            CydenoVideoPlayerFactory.instance.releasePlayer(exoPlayer)
        }
        playerListener = null
        // This is reset so that a later onResume does not restart a released player.
        playWhenResumed = false
    }

    fun bindVideo(videogameData: VideoMetaData) {
        binding.apply {
            // The placeholder image and play icon cover the player until the user taps.
            setVisible(videoPlaceholder)
            setVisible(videoPlayPauseIcon)
            setVisible(videoPlayerBg)
            loadImageWithListener(
                view = videoPlaceholder,
                url = videogameData.placeHolder
            )
            loadImageWithListener(
                view = videoPlayPauseIcon,
                url = videogameData.playButtonUrl,
                placeholderId = com.velvonix.tictokgame.core.R.drawable.w0
            )
            // A tap on any of these four views starts playback and swaps the overlays for the
            // player view.
            listOf(
                videoPlaceholder,
                videoPlayerBg,
                videoPlayer,
                videoPlayPauseIcon
            ).forEach { view ->
                view.setCydenoClickListener {
                    player?.play()
                    setGone(videoPlaceholder)
                    setGone(videoPlayPauseIcon)
                    setVisible(videoPlayer)
                }
            }
            // With playWhenReady false, prepare only buffers the new source, and playback waits
            // for a tap.
            player?.playWhenReady = false
            player?.setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(videogameData.url))
            player?.prepare()
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is set only if the video was actually playing, so a video the user never
        // started or had left paused is not started by onResume.
        player?.takeIf { it.isPlaying }?.also {
            playWhenResumed = true
            it.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (playWhenResumed) {
            // The flag is cleared before playing, so a later resume resumes playback only if
            // onPause has set it again.
            playWhenResumed = false
            player?.play()
        }
    }
}
