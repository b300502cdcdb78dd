/*
 * Drives a how-to-play screen: three collapsible cards, each with filter or rule lists, plus a
 * tap-to-play looping video and a header with a video nudge. onViewCreated takes the child
 * binding, attaches empty adapters, styles the cards and creates the player, then observes the
 * view model. The observers push data into those adapters and into the player. expandableItems
 * pairs each card binding with its open or closed state, and its click handlers keep at most one
 * card open. The player lives from setupViews to onDestroyView, and onPause and onResume pause and
 * resume it through the resumePlayback flag.
 */
package com.cydeno.rankKings.rankKingsHowToPlay

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.fantasyLeague.databinding.RkHowToPlayFragmentBinding
import com.cydeno.fantasyLeague.databinding.RkOptionLayoutHowToPlayBinding
import com.cydeno.fantasyLeague.databinding.RkPointSystemLayoutBinding
import com.cydeno.rankKings.compoundViews.SideViewState
import com.cydeno.rankKings.compoundViews.TopHeaderViewListener
import com.cydeno.rankKings.model.ItemState
import com.cydeno.rankKings.model.PointsData
import com.cydeno.rankKings.model.VideoMetaData
import com.cydeno.uitoolkit.R

/**
 * Acts as the header's TopHeaderViewListener, so the back, timer, prizes and icon callbacks below
 * are driven by headerView once setupVideoNudge registers this fragment.
 */
class HowToPlayFragment : BaseLayoutFragment(), TopHeaderViewListener {
    private lateinit var filterAdapter: FilterAdapter
    private lateinit var pointsDataFilterAdapter: FilterAdapter
    private lateinit var rulesAdapter: RulesAdapter
    val viewModel: HowToPlayViewModel by viewModels()
    private var _binding: RkHowToPlayFragmentBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    val binding: RkHowToPlayFragmentBinding
        get() = _binding!!
    /**
     * Index order is meaningful: 0 is optionLayoutTop, 1 is pointSystemLayout, 2 is
     * optionLayoutBottom, and expandItem hard-codes indices 0 and 2.
     */
    val expandableItems = ArrayList<Pair<ViewDataBinding, ItemState>>()
    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null

    /**
     * Set only when onPause actually stopped a playing video, so a video the user never started is
     * not auto-played on resume.
     */
    private var resumePlayback = false



    /**
     * Must run before observeViewModel, because the observers call setItems on these lateinit
     * adapters and would throw UninitializedPropertyAccessException otherwise; format filters end
     * up in the point-system row and guide filters in the top option card.
     */
    private fun setupRecyclerViews() {
        val mainLayout = com.cydeno.fantasyLeague.R.layout.u
        filterAdapter = FilterAdapter(viewModel, 0, layoutRes = mainLayout)
        binding.pointSystemLayout.recyclerView.apply {
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        pointsDataFilterAdapter = FilterAdapter(viewModel, 0, layoutRes = mainLayout)
        binding.optionLayoutTop.categoryRecyclerView.apply {
            // Shown up front; expandItem may later hide it for the top card when there is only one
            // guide filter.
            visible()
            adapter = pointsDataFilterAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        rulesAdapter = RulesAdapter()
        binding.pointSystemLayout.secondRecyclerView.apply {
            adapter = rulesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupViews() {
        setStatusBarColor(getColorCompat(R.color.Z1))
        binding.apply {
            optionLayoutBottom.contentLayout.background = getCardBackground()
            optionLayoutTop.contentLayout.background = getCardBackground()
            pointSystemLayout.rootLayout.background = getCardBackground()

            videoPlayerBg.background = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                solidColor = com.velvonix.tictokgame.core.R.color.T2,
                cornerRadius = 10f
            )
            // One drawable instance is shared by all three separators, unlike the card
            // backgrounds, which are built per view by getCardBackground.
            val separatorBg = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                startColor = com.velvonix.tictokgame.core.R.color.a3,
                endColor = R.color.rc,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                gradientType = GradientDrawable.LINEAR_GRADIENT
            )
            pointSystemLayout.separatorView.background = separatorBg
            optionLayoutTop.divider.background = separatorBg
            optionLayoutBottom.divider.background = separatorBg
            optionLayoutTop.titleText.text = getStringFromHelper(com.cydeno.fantasyLeague.R.string.Y)
            optionLayoutBottom.titleText.text = getStringFromHelper(com.cydeno.fantasyLeague.R.string.P0)
            pointSystemLayout.titleView.text = getStringFromHelper(com.cydeno.fantasyLeague.R.string.L)
        }
        // Every card starts closed, and this insertion order fixes the indices the rest of the
        // class relies on.
        expandableItems.addAll(
            listOf(
                binding.optionLayoutTop to ItemState.Closed,
                binding.pointSystemLayout to ItemState.Closed,
                binding.optionLayoutBottom to ItemState.Closed
            )
        )
        // Tapping a card toggles it and then collapses the others; e.g. with card 1 open, tapping
        // card 0 opens 0 and collapses 1 and 2, while tapping an open card closes it and leaves
        // everything closed.
        expandableItems.forEachIndexed { index, _ ->
            expandableItems[index].first.root.setCydenoClickListener {
                toggleItem(index)
                closeAllExcept(index)
            }
        }
        // Runs before observeViewModel, so the player exists by the time the video observer calls
        // bindVideo.
        setupVideoPlayer()
    }


    /**
     * Chooses the action from the stored state rather than from view visibility, so the state list
     * must stay in step with what expandItem and collapseItem do.
     */
    private fun toggleItem(index: Int) {
        if (expandableItems[index].second == ItemState.Closed) {
            expandItem(index)
        } else {
            collapseItem(index)
        }
    }


    /**
     * Also re-collapses cards that are already closed, which only repeats the gone() call and the
     * rotation back to 0.
     */
    private fun closeAllExcept(index: Int) {
        expandableItems.forEachIndexed { i, _ ->
            if (i != index) collapseItem(i)
        }
    }

    /**
     * Dispatches on the binding type because the option cards and the point-system card expose
     * different arrow views; the arrow turns 180 degrees to show the open state.
     */
    fun expandItem(index: Int) {
        when (expandableItems[index].first) {
            is RkOptionLayoutHowToPlayBinding -> {
                (expandableItems[index].first as RkOptionLayoutHowToPlayBinding).apply {
                    groupOfItems.visible()
                    // The last section never shows categories; the first only when there is a choice
                    if (index == 2) {
                        categoryRecyclerView.gone()
                    } else if (index == 0 && (pointsDataFilterAdapter.getItems().size <= 1)) {
                        categoryRecyclerView.gone()
                    }
                    closeIcon.animate().rotation(180f).start()
                }
            }

            is RkPointSystemLayoutBinding -> {
                (expandableItems[index].first as RkPointSystemLayoutBinding).apply {
                    groupOfItems.visible()
                    arrowImage.animate().rotation(180f).start()
                }
            }
        }
        // Pair is immutable, so the entry is replaced with a new pair carrying the Opened state.
        expandableItems[index] = Pair(expandableItems[index].first, ItemState.Opened)
    }

    /**
     * Mirror of expandItem: hides the content group, turns the arrow back to 0 degrees and records
     * Closed.
     */
    fun collapseItem(index: Int) {
        when (expandableItems[index].first) {
            is RkOptionLayoutHowToPlayBinding -> {
                (expandableItems[index].first as RkOptionLayoutHowToPlayBinding).apply {
                    groupOfItems.gone()
                    closeIcon.animate().rotation(0f).start()
                }
            }

            is RkPointSystemLayoutBinding -> {
                (expandableItems[index].first as RkPointSystemLayoutBinding).apply {
                    groupOfItems.gone()
                    arrowImage.animate().rotation(0f).start()
                }
            }
        }
        expandableItems[index] = Pair(expandableItems[index].first, ItemState.Closed)
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        // All observers use viewLifecycleOwner, so they stop delivering after onDestroyView, when
        // binding is no longer valid.
        viewModel.howToPlayData.observe(viewLifecycleOwner) { howToPlayData ->
            populateOptionsList(howToPlayData.otherInfo)
            setupVideoNudge(howToPlayData.videoNudge?.data)
        }
        viewModel.formatFilters.observe(viewLifecycleOwner) { formatFilters ->
            filterAdapter.setItems(formatFilters)
        }
        viewModel.rules.observe(viewLifecycleOwner) {
            rulesAdapter.setItems(it)
        }
        viewModel.points.observe(viewLifecycleOwner) {
            populatePointsList(it)
        }
        viewModel.guideFilters.observe(viewLifecycleOwner) {
            pointsDataFilterAdapter.setItems(it)
        }
        viewModel.video.observe(viewLifecycleOwner) {
            bindVideo(it)
        }
    }

    /**
     * Shows the placeholder, play icon and background over the player and loads the media without
     * starting it; playback begins only when one of the four views is tapped.
     */
    fun bindVideo(videoMetaData: VideoMetaData) {
        binding.videoPlaceholder.visible()
        binding.videoPlayPauseIcon.visible()
        binding.videoPlayerBg.visible()
        binding.videoPlaceholder.loadImageWithListener(videoMetaData.placeHolder)

        binding.videoPlayPauseIcon.loadImageWithListener(
            url = videoMetaData.playButtonUrl,
            placeholder = com.velvonix.tictokgame.core.R.drawable.w0
        )

        val views = listOf(
            binding.videoPlaceholder,
            binding.videoPlayerBg,
            binding.videoPlayer,
            binding.videoPlayPauseIcon
        )

        // Any of these views starts playback and swaps the placeholder and icon for the player
        // surface.
        views.forEach { view ->
            view.setCydenoClickListener {
                player?.play()
                binding.videoPlaceholder.gone()
                binding.videoPlayPauseIcon.gone()
                binding.videoPlayer.visible()
            }
        }
        // Keeps prepare() from auto-starting playback, so the placeholder stays in front until the
        // tap.
        player?.playWhenReady = false
        player?.setMediaSource(
            ExoPlayerCache.createMediaSourceFromUrl(videoMetaData.url)
        )
        player?.prepare()
    }

    /**
     * The video loops, and the player's controls neither appear automatically nor hide on touch.
     */
    private fun setupVideoPlayer() {
        player = CydenoVideoPlayerFactory.createPlayer()
        player?.let {
            playerListener = VideoPlayerListener(it)
            // The listener is kept in a field so releasePlayer can detach the same instance.
            it.addListener(playerListener!!)
            it.repeatMode = Player.REPEAT_MODE_ALL
            binding.videoPlayer.player = it
        }
        binding.videoPlayer.controllerAutoShow = false
        binding.videoPlayer.controllerHideOnTouch = false
    }


    /**
     * Pauses, detaches the listener, then hands the player back to the factory; called from
     * onDestroyView before the binding is dropped.
     */
    private fun releasePlayer() {
        player?.let {
            it.pause()
            playerListener?.let { listener ->
                it.removeListener(listener)
            }
            CydenoVideoPlayerFactory.releasePlayer(it)
        }
        playerListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on the base class having inflated getLayoutResId's layout as the child binding.
        _binding = getChildBinding<RkHowToPlayFragmentBinding>() as RkHowToPlayFragmentBinding
        setupRecyclerViews()
        setupViews()
        observeViewModel()
    }

    override fun getLayoutResId(): Int {
        return com.cydeno.fantasyLeague.R.layout.L0
    }

    override fun onPause() {
        super.onPause()
        // Pauses only if actually playing, recording that so onResume can restart it.
        if (player?.isPlaying == true) {
            resumePlayback = true
            player?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback == true) {
            resumePlayback = false
            player?.play()
        }
    }

    /**
     * Releases the player while the binding still exists, then clears expandableItems so the next
     * onViewCreated builds a fresh list without stale bindings.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        _binding = null
        expandableItems.clear()
    }

    /**
     * Points data goes into the top option card; each emission installs a new OptionsListAdapter
     * rather than updating the old one.
     */
    fun populatePointsList(data: ArrayList<PointsData>) {
        binding.optionLayoutTop.rulesList.apply {
            adapter = OptionsListAdapter(data)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Feeds the bottom option card; data may be null here, and the adapter gets the extra true
     * flag that the top list does not.
     */
    fun populateOptionsList(data: ArrayList<PointsData>?) {
        binding.optionLayoutBottom.rulesList.apply {
            adapter = OptionsListAdapter(data, true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    fun setupVideoNudge(videoNudgeData: VideoNudgeData?) {
        // Passes this fragment as the header listener and childFragmentManager for the nudge view,
        // tagged with the screen name string.
        binding.headerView.setup(getStringFromHelper(com.cydeno.fantasyLeague.R.string.X), this, SideViewState.VideoNudgeView(videoNudgeData,childFragmentManager,
            "RANK_FANTASY_HOW_TO_PLAY"
        ), viewLifecycleOwner)
    }

    override fun onBackClick() {
        // The header's back action simply leaves this screen through the base class navigation.
        navigateBack()
    }

    override fun onTimerFinished() {
    }

    override fun onPrizesClick() {
    }

    /**
     * Vertical gradient returned to the header on request.
     */
    override fun getIcon(): Drawable {
        return createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            startColor = R.color.S6,
            endColor = R.color.ia,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
    }

    /**
     * Builds a new drawable on each call, so each card gets its own outlined, rounded gradient
     * background.
     */
    private fun getCardBackground() = createGradientDrawable(
        shape = GradientDrawable.RECTANGLE,
        startColor = R.color.d,
        endColor = R.color.rc,
        strokeColor = com.velvonix.tictokgame.core.R.color.X2,
        strokeWidth = 1f,
        cornerRadius = 4f
    )

    companion object
}
