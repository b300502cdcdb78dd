/*
 * Plays a vertically paged feed of trailers: a ViewPager2 shows the pages, a VideoPlayerManager
 * plays the selected one, and a single SurfaceView is moved into whichever page is current.
 * Startup order is fixed: onViewCreated binds the layout, registers observers, creates the manager
 * and surface, then asks the view model for the first batch. The InitialDataLoaded event hands the
 * videos to the manager and builds the pager, and each later page selection loads that index and
 * fetches more when a neighbour is missing. Callbacks from the adapter, player and bottom sheets
 * mostly forward to the home listener and then navigate back, with currentPosition shared as the
 * playing index.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setLottieUrl
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.ExplorePlayerAdapter
import com.cydeno.zoTV.adapter.ExplorePlayerAdapter.TrailerViewHolder
import com.cydeno.zoTV.adapter.TrailerPlayerActionListener
import com.cydeno.zoTV.bottomSheet.EpisodesSynopsisBottomSheet
import com.cydeno.zoTV.databinding.ExploreVideoPlayerBinding
import com.cydeno.zoTV.loadingBackgroundDrawable
import com.cydeno.zoTV.models.PlayerSettingsType
import com.cydeno.zoTV.models.SettingsOptions
import com.cydeno.zoTV.models.TrailerData
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.videoPlayerManager.VideoData
import com.cydeno.zoTV.videoPlayerManager.VideoPlaybackListener
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerManager
import com.cydeno.zoTV.viewModel.ExplorePlayerViewModel
import com.cydeno.zoTV.viewModel.TrailerEvents
import kotlinx.coroutines.launch

@UnstableApi
class ExplorePlayerFragment : BaseLayoutFragment(), TrailerPlayerActionListener,
    VideoPlaybackListener,
    BottomSheetListener {
    /**
     * Index of the page being played; passed as currentIndex on every setVideoList call and used
     * as the page to snap back to.
     */
    private var currentPosition = 0
    private val viewModel by viewModels<ExplorePlayerViewModel>()
    private var _binding: ExploreVideoPlayerBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    private val binding: ExploreVideoPlayerBinding get() = _binding!!
    private var playerManager: VideoPlayerManager? = null
    /**
     * One surface serves every page and is re-parented into the current holder instead of each
     * page owning its own.
     */
    private var surfaceView: SurfaceView? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Holder that owns the surface right now; it must detach it before another holder takes it.
     */
    private var currentHolder: TrailerViewHolder? = null
    private var userScrolled = false
    private var homeActionListener: TvHomeActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity wins over the parent fragment; with neither, hand-off callbacks only
        // navigate back.
        homeActionListener = when {
            context is TvHomeActionListener -> context
            parentFragment is TvHomeActionListener -> parentFragment as? TvHomeActionListener
            else -> null
        }
    }

    override fun getLayoutResId(): Int = R.layout.w

    override fun getIconResId(): Int = com.cydeno.uitoolkit.R.color.U0

    override fun canRefresh(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before observeViewModel, since the observers write into the binding.
        _binding = getChildBinding<ExploreVideoPlayerBinding>()
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.Q))

        observeViewModel()

        // Created before setupSurfaceView and before any data arrives, because surface callbacks
        // and setupViewPager read playerManager?.player.
        playerManager = VideoPlayerManager(
            context = requireContext(),
            listener = this
        )
        setupSurfaceView()
        // An initial fetch is what leads to InitialDataLoaded, which builds the pager.
        viewModel.fetchTrailers(isInitialFetch = true)
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState is BaseViewModel.UiState.ContentWithData<*>) {
                val data = uiState.data
                if (data is ZoTvUiState.Content<*>) {
                    binding.loadingGroup.setGone()
                } else if (data is ZoTvUiState.Loading) {
                    binding.loadingGroup.setVisible()
                    binding.loadingBg.background = loadingBackgroundDrawable()
                    binding.loadingProgressLottie.setLottieUrl(LottieHelper.LottieDetails.TV_LOADING_PROGRESS.url)
                    binding.loadingProgressLottie.repeatCount = LottieDrawable.INFINITE
                    binding.loadingProgressLottie.playAnimation()
                }
            } else if (uiState is BaseViewModel.UiState.NetworkError || uiState is BaseViewModel.UiState.ServerError) {
                // Network and server errors pause playback but leave the loading views as they
                // are.
                playerManager?.player?.pause()
            }
        }
        viewModel.events.observe(viewLifecycleOwner, EventObserver { events ->
            when (events) {
                is TrailerEvents.InitialDataLoaded -> {
                    // Trailers are submitted first so the manager already has its list when the
                    // first page selection calls loadVideo.
                    submitTrailers(events.trailers)
                    setupViewPager()
                }

                is TrailerEvents.NewTrailersAdded -> submitTrailers(events.trailers)
            }
        })
    }

    private fun setupSurfaceView() {
        // The surface fills the height, wraps its width and is centred in its container.
        surfaceView = SurfaceView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }
        // Video output follows the surface's life: the player gets the holder when the surface is
        // created and drops it when the surface is destroyed, for example when it leaves a page.
        surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                playerManager?.player?.setVideoSurfaceHolder(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                playerManager?.player?.clearVideoSurfaceHolder(holder)
            }
        })
    }

    /**
     * Loads the video from the start in lifecycleScope, then checks whether the trailers around
     * this page still need fetching.
     */
    private fun playPageAt(position: Int) {
        currentPosition = position

        lifecycleScope.launch {
            playerManager?.loadVideo(position, startPositionMs = 0.0)
        }

        if (needsPageLoad(position)) {
            preloadPage(position)
        }
    }

    /**
     * True when the current, next or previous trailer is missing; page 0 has no previous, so that
     * side counts as present. Example: on page 5 with trailers 0 to 5 loaded, hasNext is false, so
     * a load is needed.
     */
    private fun needsPageLoad(page: Int): Boolean {
        val hasCurrent = viewModel.hasTrailer(page)
        val hasNext = viewModel.hasTrailer(page + 1)
        val hasPrevious = if (page > 0) viewModel.hasTrailer(page - 1) else true

        return !hasCurrent || !hasNext || !hasPrevious
    }

    /**
     * The value from getTrailerValue becomes the series id for a non-initial fetch; a null value
     * means nothing is fetched.
     */
    private fun preloadPage(page: Int) {
        val seriesId = viewModel.getTrailerValue(page) ?: return
        viewModel.fetchTrailers(seriesId, isInitialFetch = false)
    }

    /**
     * Returns without an adapter if the player is absent. The adapter shares the manager's player
     * and always reports 200 items, whatever number of trailers is loaded.
     */
    private fun setupViewPager() {
        val player = playerManager?.player ?: return
        val adapter = ExplorePlayerAdapter(
            exoPlayer = player,
            actionListener = this,
            viewModel = viewModel,
            itemCount = 200
        )

        binding.viewPager.adapter = adapter

        // Drops any earlier callback so a repeated InitialDataLoaded does not stack several page
        // listeners.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages with no trailer data can't play, so the pager animates back. Example:
                // swiping to page 7 while currentPosition is 6 and trailer 7 is not loaded returns
                // to page 6.
                if (!viewModel.hasTrailer(position)) {
                    binding.viewPager.setCurrentItem(getCurrentPage(), true)
                    return
                }
                // The surface is moved to the new page before its video starts loading.
                scrollToPageWhenLaidOut(position)
                playPageAt(position)
                userScrolled = true
            }
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)

        binding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Each trailer becomes a VideoData with its DASH, HLS and DRM links and its position, keeping
     * the manager on currentPosition.
     */
    private fun submitTrailers(trailerList: List<TrailerData>) {
        val videos = trailerList.map { it ->
            VideoData(it.seriesId, it.videoLink.dashLink, it.videoLink.hlsLink, it.videoLink.drmLink, it.position)
        }
        playerManager?.setVideoList(videos, currentIndex = currentPosition)
    }

    /**
     * The old holder gives up the surface at once. The new holder is looked up only once the view
     * lifecycle is started, because the page may not be laid out yet; if it is still not found, no
     * surface is attached.
     */
    private fun scrollToPageWhenLaidOut(page: Int) {
        // Clean up current holder's surface before re-binding
        currentHolder?.detachSurfaceView()
        currentHolder = null

        binding.viewPager.postWhenStarted(viewLifecycleOwner.lifecycle) {
            // ViewPager2 keeps its pages in a RecyclerView as its first child.
            val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
            val vh =
                recyclerView?.findViewHolderForAdapterPosition(page) as? TrailerViewHolder
            vh?.let { setCurrentHolder(it) }
        }
    }

    /**
     * A view can have only one parent, so the previous holder detaches before the new one
     * attaches.
     */
    private fun setCurrentHolder(holder: TrailerViewHolder) {
        currentHolder?.detachSurfaceView()
        currentHolder = holder
        surfaceView?.let { holder.attachSurfaceView(it) }
    }

    /**
     * Paired with onResume: the screen may sleep and playback stops while the fragment is not
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        playerManager?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        playerManager?.setPlayWhenReady(true)
    }

    /**
     * Releases view-bound references, the surface first, and resets the manager; _binding is
     * cleared last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        currentHolder?.detachSurfaceView()
        surfaceView?.holder?.removeCallback(null)
        surfaceView = null
        currentHolder = null
        playerManager?.reset()
        playerManager = null
        _binding = null
    }

    /**
     * Tells the user, releases the player and discards loaded trailers, then refetches as an
     * initial load so InitialDataLoaded rebuilds the pager.
     */
    override fun onRetryScheduled(attempt: Int, maxAttempts: Int, delayMillis: Long) {
        CydenoToast.makeToast(
            requireContext(),
            getStringFromHelper(R.string.P),
            Toast.LENGTH_LONG
        ).show()
        playerManager?.release()
        viewModel.clearTrailers()
        viewModel.fetchTrailers(attempt, true)
    }

    /**
     * Advances to positionInPage + 1 only when that trailer is loaded, and the page argument is
     * not used. Example: positionInPage 3 moves to page 4.
     */
    override fun onVideoSelected(page: Int, positionInPage: Int) {
        val nextPage = positionInPage + 1

        if (viewModel.hasTrailer(nextPage)) {
            binding.viewPager.setCurrentItem(nextPage, true)
        }
    }

    override fun onResultReceived(command: Map<String, Any>) {}

    /**
     * The synopsis sheet is shown over this fragment and playback pauses while it is open.
     */
    override fun onTrailerSelected(trailerData: TrailerData) {
        EpisodesSynopsisBottomSheet.newInstance(
            trailerData.seriesId,
            trailerData.episodeId,
            trailerData.thumbnail,
            trailerData.totalEpisodes
        ).show(childFragmentManager, "EpisodesSynopsisBottomSheet")
        playerManager?.setPlayWhenReady(false)
    }

    /**
     * Hands the trailer to the home screen, with totalEpisodes as the result code and the
     * thumbnail as the url, then leaves this screen.
     */
    override fun onTrailerChanged(trailerData: TrailerData) {
        homeActionListener?.openVideoPlayerWithResult(
            trailerData.seriesId,
            episodeId = null,
            resultCode = trailerData.totalEpisodes,
            url = trailerData.thumbnail,
            isFree = null
        )
        navigateBack()
    }

    private fun getCurrentPage() = currentPosition

    /**
     * Null when the trailer at currentPosition is not loaded.
     */
    private fun getCurrentTrailer() = viewModel.getTrailer(currentPosition)

    override fun onItemSelected(seriesId: Int, episode: Int, title: String?) {
        homeActionListener?.openVideoPlayerWithResult(
            seriesId,
            episodeId = null,
            resultCode = episode,
            url = title,
            isFree = null
        )
        navigateBack()
    }

    /**
     * Opens the episode deeplink for the current trailer; nothing happens when no trailer is
     * loaded.
     */
    override fun onTrailerPlayerClosed() {
        val closedTrailer = getCurrentTrailer()
        closedTrailer?.let {
            Constants.openEpisodeDeeplink(
                context = requireActivity(),
                seriesId = it.seriesId.toString(),
                currentEpisodeId = it.episodeId.toString(),
                maxEpisodeCount = it.totalEpisodes.toString()
            )
        }
    }

    /**
     * Takes the options of the trailer's VIDEO_QUALITY setting, or none when it has no such
     * setting, and lets the manager decide which ones to offer. The chosen option is applied by
     * the manager, and this sheet goes on the parent's fragment manager, unlike the synopsis
     * sheet.
     */
    override fun onTrailerPlayerDismissed() {
        val trailer = getCurrentTrailer() ?: return

        // Extract qualities list for current trailer from video settings
        val qualities: List<SettingsOptions> = trailer.videoLink.settings
            ?.firstOrNull { it.type == PlayerSettingsType.VIDEO_QUALITY }
            ?.options ?: emptyList()

        // Ask the player manager for the quality options to offer
        val filteredQualities = playerManager
            ?.getVideoQualityOptions(qualities)
            ?: emptyList()

        // Create and show the bottom sheet
        MoreOptionsBottomSheet.newInstance(filteredQualities) { selectedOption ->
            playerManager?.selectVideoQuality(selectedOption)
        }.show(parentFragmentManager, "MoreOptionsBottomSheet")
    }

    /**
     * Resumes playback that was paused, for example by onTrailerSelected.
     */
    override fun onRetry() {
        playerManager?.setPlayWhenReady(true)
    }

    override fun onSelectionChanged(
        groupIndex: Int?,
        page: Int?,
        redirectionData: String?,
        count: Int,
    ) {
        // Both groupIndex and page are required; if either is null, nothing is opened and the
        // screen stays.
        val g = groupIndex ?: return
        val p = page ?: return
        homeActionListener?.openVideoPlayerWithResult(
            position = g,
            episodeId = count,
            resultCode = p,
            url = redirectionData,
            isFree = null
        )
        navigateBack()
    }

    /**
     * Closing the sheet also leaves this screen.
     */
    override fun onSheetClosed() {
        navigateBack()
    }

}
