/*
 * Runs an episode player for one series: a vertical ViewPager2 of episode pages shares a single
 * SurfaceView and player manager, and the surface moves to whichever page is selected. The view
 * model fetches episodes, payment state and errors and pushes them through LiveData and one-shot
 * events; the fragment reacts by filling the pager, loading videos by episode index and showing
 * sheets or dialogs. Adapter and player callbacks come back through the listener interfaces this
 * class implements. Picture-in-picture is handled end to end here: entering hides overlay views
 * and remembers their visibility, and any sheet, dialog or deeplink requested while in PiP is
 * queued and run on the first resume after PiP ends.
 */
package com.cydeno.zoTV.fragments

import kotlinx.coroutines.launch
import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Rational
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.CaptionStyleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.startActivitySafely
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.zoTV.R
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.adapter.VideoPlayerActionListener
import com.cydeno.zoTV.adapter.VideoPlayerAdapter
import com.cydeno.zoTV.adapter.actionsLayout
import com.cydeno.zoTV.adapter.footerLayout
import com.cydeno.zoTV.adapter.forwardButton
import com.cydeno.zoTV.adapter.headerLayout
import com.cydeno.zoTV.adapter.playPauseButton
import com.cydeno.zoTV.adapter.progressLayout
import com.cydeno.zoTV.adapter.rewindButton
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.bottomSheet.BottomSheetType
import com.cydeno.zoTV.bottomSheet.EpisodesSynopsisBottomSheet
import com.cydeno.zoTV.bottomSheet.PaymentBottomSheet
import com.cydeno.zoTV.bottomSheet.RecommendationAndEarlyBirdBottomSheet
import com.cydeno.zoTV.bottomSheet.UnlockContentBottomSheet
import com.cydeno.zoTV.databinding.EpisodesTvPlayerBinding
import com.cydeno.zoTV.episodesBottomBarDrawable
import com.cydeno.zoTV.freeEpisodeTagDrawable
import com.cydeno.zoTV.loadingBackgroundDrawable
import com.cydeno.zoTV.models.EpisodeLink
import com.cydeno.zoTV.models.PlayerSettingsType
import com.cydeno.zoTV.models.SettingItemUpdatePayload
import com.cydeno.zoTV.models.SettingsOptions
import com.cydeno.zoTV.models.VideoSetting
import com.cydeno.zoTV.models.WatchEpisodeData
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.utils.ZoTvConfig
import com.cydeno.zoTV.utils.ZoTvPref
import com.cydeno.zoTV.utils.appendEpisodeData
import com.cydeno.zoTV.utils.createPipActions
import com.cydeno.zoTV.utils.isPaymentPending
import com.cydeno.zoTV.utils.parsePlaybackSpeed
import com.cydeno.zoTV.videoPlayerManager.VideoAnalyticsListener
import com.cydeno.zoTV.videoPlayerManager.VideoData
import com.cydeno.zoTV.videoPlayerManager.VideoNotificationManager
import com.cydeno.zoTV.videoPlayerManager.VideoPlaybackListener
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerExperimentsConfig
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerManager
import com.cydeno.zoTV.viewModel.PayApiUiState
import com.cydeno.zoTV.viewModel.VideoPlayerEvents
import com.cydeno.zoTV.viewModel.VideoPlayerViewModel

/**
 * Hosts the player screen and acts as the callback target for the pager adapter, the player
 * manager, the standard dialog, the bottom sheets and analytics. The fields currentEpisodeIndex,
 * currentHolder and inPipMode are the shared state that nearly every method reads.
 */
@UnstableApi
class VideoPlayerFragment : BaseLayoutFragment(),
    VideoPlayerActionListener,
    VideoPlaybackListener,
    StandardDialogListener,
    BottomSheetListener,
    VideoAnalyticsListener {

    /**
     * Holds the notification manager at class level, so it outlives one fragment instance and is
     * shared by every instance.
     */
    companion object {
        /**
         * At most one instance is kept; onViewCreated releases any previous one before making a
         * new one, and releaseNotificationManager nulls it whenever a sheet, dialog or exit takes
         * over.
         */
        private var notificationManager: VideoNotificationManager? = null

        /** The fragment's player manager, null before the player is set up. */
        internal fun getPlayerManager(fragment: VideoPlayerFragment): VideoPlayerManager? = fragment.playerManager

        /** Shows the fragment's recommendation sheet. */
        internal fun showRecommendationSheetFrom(fragment: VideoPlayerFragment) = fragment.showRecommendationSheet()

        /**
         * Builds the fragment with its arguments; onViewCreated and the lazy fields read them
         * back.
         */
        fun newInstance(
            seriesId: Int,
            currentEpisodeId: Int?,
            maxEpisodeCount: Int,
            seriesThumbnail: String?,
            isDrmEnabledSeries: Boolean?,
            isZoPrime: Boolean?,
            languageCode: String?
        ): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            fragment.arguments = createArguments(
                seriesId, currentEpisodeId, maxEpisodeCount,
                seriesThumbnail, isDrmEnabledSeries, isZoPrime, languageCode
            )
            return fragment
        }

        /**
         * Nullable inputs are only written when present, so readers fall back to defaults: a
         * missing current_episode_id reads as -1, and missing DRM or isZoPrime flags read as
         * false.
         */
        fun createArguments(
            seriesId: Int,
            currentEpisodeId: Int?,
            maxEpisodeCount: Int,
            seriesThumbnail: String?,
            isDrmEnabledSeries: Boolean?,
            isZoPrime: Boolean?,
            languageCode: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt("series_id", seriesId)
            currentEpisodeId?.let { bundle.putInt("current_episode_id", it) }
            bundle.putInt("max_episode_count", maxEpisodeCount)
            bundle.putString("series_thumbnail", seriesThumbnail)
            isDrmEnabledSeries?.let { bundle.putBoolean("is_drm_enabled_series", it) }
            isZoPrime?.let { bundle.putBoolean("isZoPrime", it) }
            bundle.putString("language_code", languageCode)
            return bundle
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: EpisodesTvPlayerBinding? = null
    private val binding: EpisodesTvPlayerBinding get() = _binding!!
    private val viewModel by viewModels<VideoPlayerViewModel>()

    /**
     * Created once per view in onViewCreated; every caller uses a null-safe call because sheets
     * and callbacks can arrive before or after that point.
     */
    private var playerManager: VideoPlayerManager? = null
    /**
     * The one surface the player renders into; attachHolder moves it into the selected page.
     */
    private var surfaceView: SurfaceView? = null

    /**
     * The page that currently owns the surface; null between detaching from one page and attaching
     * to the next.
     */
    private var currentHolder: VideoPlayerAdapter.VideoViewHolder? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Tracked so a new error dialog first dismisses the old one, and so a state update with no
     * error flags can close it.
     */
    private var errorDialog: StandardDialog? = null

    private var seriesId: Int? = null
    private var maxEpisodeCount: Int? = null
    private var seriesThumbnail: String? = null
    private var isDrmEnabled: Boolean? = null
    /**
     * Holds the episode's own index value from its data, not a pager list position; -1 means no
     * episode has been chosen yet.
     */
    private var currentEpisodeIndex = -1

    /**
     * Starts from the default config and is replaced with a series-specific one in onViewCreated
     * before the player manager is built, because the surface callbacks read it.
     */
    private var experimentsConfig: VideoPlayerExperimentsConfig =
        VideoPlayerExperimentsConfig.create()

    private val analyticsHelper = ZoTvAnalyticsEventHelper()
    /**
     * Actions queued by runOrDefer while in PiP; flushPendingTasks runs them once in order after
     * PiP ends.
     */
    private val pendingActions = mutableListOf<() -> Unit>()
    /**
     * Turns the PiP window buttons into clicks on the current page's controls, so PiP and
     * on-screen controls share one code path.
     */
    private val pipControlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // While an action is queued, any PiP button launches TvVideoPlayerActivity instead of
            // controlling playback.
            if (pendingActions.isNotEmpty()) {
                startActivity(Intent(requireContext(), TvVideoPlayerActivity::class.java))
                return
            }

            // Each click goes through currentHolder; with no holder attached, the broadcast does
            // nothing.
            when (intent.action) {
                "PIP_PLAY_PAUSE" -> {
                    currentHolder?.binding?.playPauseButton?.performClick()
                }

                "PIP_REWIND" -> {
                    currentHolder?.binding?.rewindButton?.performClick()
                }

                "PIP_FORWARD" -> {
                    currentHolder?.binding?.forwardButton?.performClick()
                }
            }
        }
    }

    /**
     * Must match the tags used in every sheet show call below; findVisibleChildSheet looks sheets
     * up only by these six tags, so the error dialog's tag is not among them.
     */
    private val bottomSheetTags = listOf(
        "EpisodesSynopsisBottomSheet", "RecommendationBottomSheet", "PaymentBottomSheet", "VideoSettingBottomSheet",
        "MoreSettingsBottomSheet", "UnlockContentBottomSheet"
    )
    /**
     * Filled by onResultReceived from sheet results and copied into the activity result by
     * finishWithResult.
     */
    private val extras = mutableMapOf<String, Any>()

    // Maps overlay view → original visibility before PiP hide; used for selective restore
    private val savedVisibilities = mutableMapOf<View, Int>()

    // Callback used to enter Picture-in-Picture mode
    private var pipListener: PictureInPictureListener? = null

    /**
     * Fixed overlay views of the fragment layout, filled once in onViewCreated and hidden on PiP
     * entry.
     */
    private val hideableViews: MutableList<View> = mutableListOf()

    // Views of the current episode page that are hidden in PiP; rebuilt whenever a holder is attached
    private val pipTargetViews = mutableListOf<View>()

    /**
     * True between PiP entry and exit, as reported to onPipModeChanged; runOrDefer and
     * setLoadingVisibility branch on it.
     */
    private var inPipMode: Boolean = false
    /**
     * Set when PiP ends so the next onResume flushes the queued actions.
     */
    private var pendingPipRestore: Boolean = false

    // Surface height restored when exiting PiP
    private var fullHeight: Int = 0

    /**
     * Read lazily so arguments are only touched after the fragment has them; -1 when the caller
     * gave no episode.
     */
    private val currentEpisodeIdLazy = lazy { requireArguments().getInt("current_episode_id", -1) }
    private val currentEpisodeId by currentEpisodeIdLazy

    private val isZoPrimeLazy = lazy { requireArguments().getBoolean("isZoPrime") }
    private val isZoPrime: Boolean by isZoPrimeLazy

    override fun getLayoutResId(): Int = R.layout.v

    /**
     * Keeps the host only when it can enter PiP; otherwise pipListener stays null and
     * enterPipWithParams never enters PiP.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PictureInPictureListener) {
            pipListener = context
        }
    }

    /**
     * Undoes what onViewCreated set up: the secure flag, the dialog, queued actions, the surface
     * link and the player, then the binding and the view lists, which hold views of the destroyed
     * layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val errorDlg = errorDialog
        errorDlg?.dismissAllowingStateLoss()
        errorDialog = null
        pendingActions.clear()
        inPipMode = false
        // The surface is detached from the page before the player is reset and the references
        // dropped.
        currentHolder?.detachSurface()
        surfaceView?.let { surfaceView ->
            surfaceView.holder?.removeCallback(null)
        }
        surfaceView = null
        currentHolder = null
        // The manager is reset but the reference kept; onViewCreated replaces it with a new one
        // when the view is created again.
        playerManager?.reset()
        releaseNotificationManager()
        _binding = null
        savedVisibilities.clear()
        hideableViews.clear()
        pipTargetViews.clear()
    }

    /**
     * Stops playback and lets the screen sleep when leaving the foreground, except while in PiP,
     * where the video must keep playing.
     */
    override fun onPause() {
        super.onPause()
        // The PiP query is only evaluated above API 24; on API 24 or lower the branch always
        // pauses.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N ||
            !requireActivity().isInPictureInPictureMode
        ) {
            releaseScreenAndPause()
        }
    }

    /**
     * Keeps the screen on while visible, runs actions queued during PiP, then resumes playback
     * unless the view model blocks it or a sheet is showing.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Cleared before flushing so a second resume does not run the queue again.
        if (pendingPipRestore) {
            pendingPipRestore = false
            flushPendingTasks()
        }
        if (!viewModel.isPlaybackBlocked() && !hasVisibleChildSheet()) {
            playerManager?.setPlayWhenReady(true)
        }
    }

    /**
     * Paired with onStop, so the receiver is registered only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        // Receives the PiP RemoteAction broadcasts
        val filter = IntentFilter().apply {
            addAction("PIP_PLAY_PAUSE")
            addAction("PIP_REWIND")
            addAction("PIP_FORWARD")
        }
        // Not exported, so only broadcasts sent from inside the app reach the receiver.
        ContextCompat.registerReceiver(
            requireActivity(), pipControlReceiver, filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Always pauses here, also in PiP, and removes the receiver registered in onStart.
     */
    override fun onStop() {
        super.onStop()
        releaseScreenAndPause()
        requireActivity().unregisterReceiver(pipControlReceiver)
    }

    /**
     * Shared by onPause and onStop: clears the keep-screen-on flag and stops playback without
     * resetting the player.
     */
    private fun releaseScreenAndPause() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        playerManager?.setPlayWhenReady(false)
    }

    // Entry point for a manual PiP trigger
    fun enterPipMode() {
        // Returns quietly when params cannot be built, as below API 26 or before the surface
        // exists.
        val pipParams = buildPipParams() ?: return
        enterPipWithParams(pipParams, false, false)
    }

    // Enters PiP only when the PiP app-op is allowed
    override fun onPlayerReset() {
        // checkPipPermission opens the PiP settings screen when the op is denied, so this path
        // enters PiP only when the op is already allowed.
        if (checkPipPermission()) {
            val pipParams = buildPipParams()
            if (pipParams != null) {
                enterPipWithParams(pipParams, true, true)
            }
        }
    }

    // Calls pipListener to enter PiP, returns true if entered
    private fun enterPipWithParams(
        pip: PictureInPictureParams, wasPlayingBeforePip: Boolean = false, isPip: Boolean
    ): Boolean {
        // Returns true only when the host reports that PiP was entered; every skipped branch
        // leaves it false.
        var isPipMode = false
        // A paused player still enters PiP when the caller says it was playing before.
        val shouldEnterPip =
            playerManager?.player?.isPlaying == true || wasPlayingBeforePip
        // Skipped when already in PiP; also skipped while a sheet, dialog or other fragment is
        // visible, and when the app preference for PiP mode is off.
        if (!inPipMode && shouldEnterPip) {
            if (hasVisibleFragments()) return false
            val pipModeEnabled = ZoTvPref.pipModeEnabled
            if (pipModeEnabled) {
                if (pipListener != null) {
                    isPipMode = pipListener!!.enterPictureInPictureMode(pip)
                    if (isPipMode) {
                        // The third argument is reported as is_pip_from_button_click: enterPipMode
                        // passes false and onPlayerReset passes true.
                        onAnalyticsEvent(
                            "MICRODRAMA_PIP_MODE_STARTED",
                            viewModel.getEpisodeIdAt(currentEpisodeIndex),
                            mapOf("is_pip_from_button_click" to isPip)
                        )
                    }
                }
            }
        }
        return isPipMode
    }

    // Builds PictureInPictureParams with aspect ratio + RemoteAction buttons
    fun buildPipParams(): PictureInPictureParams? {
        // PictureInPictureParams exists only from API 26, and the aspect ratio and source hint
        // both come from the surface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        val holder = surfaceView ?: return null
        val width = holder.width
        val height = holder.height
        // The ratio follows the surface size in pixels; a 1080 by 2250 surface gives a 1080:2250
        // PiP window.
        val rational = Rational(width, height)
        val sourceRectHint = Rect()
        // The surface's on-screen bounds serve as the hint for the PiP enter animation.
        holder.getGlobalVisibleRect(sourceRectHint)
        // Play controls are offered only when a page is attached and not locked.
        val showPlay =
            if (currentHolder != null && currentHolder?.isLocked() == false) true else false
        // Treated as playing unless the player says otherwise, so a missing player counts as
        // playing.
        val isPlaying = playerManager?.player?.isPlaying != false
        return PictureInPictureParams.Builder()
            .setAspectRatio(rational)
            .setSourceRectHint(sourceRectHint)
            .setActions(
                createPipActions(
                    requireActivity(),
                    isPlaying, showPlay
                )
            )
            .build()
    }

    // Returns whether the fragment is currently in PiP mode
    override fun isPlaybackEnabled(): Boolean = inPipMode

    // Handles PiP enter/exit: hides/restores views, adjusts the surface height
    fun onPipModeChanged(isInPipMode: Boolean, newConfig: Configuration) {
        // On entry, hides the fixed overlay, the page overlay and the page controls, remembering
        // each view's visibility; on exit, puts back exactly the recorded visibilities.
        val lp = surfaceView?.layoutParams
        if (isInPipMode) {
            // Hide all overlay views when entering PiP
            hideableViews.forEach { hideViewAndSaveVisibility(it) }
            // Both lists go through hideViewAndSaveVisibility, so savedVisibilities holds every
            // view that must be restored.
            pipTargetViews.forEach { hideViewAndSaveVisibility(it) }
            // Page controls are hidden through the holder instead of savedVisibilities, so exiting
            // PiP does not bring them back.
            currentHolder?.hideControls()
            //PiP mode do not use full height, So set to default
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            onAnalyticsEvent(
                "MICRODRAMA_PIP_MODE_CLOSED",
                viewModel.getEpisodeIdAt(currentEpisodeIndex)
            )
            // Restores each recorded view, including entries added while in PiP by
            // updateEpisodeInfo or onViewPositioned, then clears the map for the next entry.
            savedVisibilities.forEach { (view, visibility) ->
                view.visibility = visibility
            }
            savedVisibilities.clear()
            // Restore full height when exiting PiP
            lp?.height = fullHeight
        }
        // Reassigning the layout params makes the height change take effect.
        surfaceView?.layoutParams = lp
        // Only a true-to-false change queues the restore, so repeated exit notices do not flush
        // twice.
        val wasInPipMode = inPipMode
        inPipMode = isInPipMode
        if (wasInPipMode && !isInPipMode) {
            pendingPipRestore = true
        }
    }

    /**
     * True when any child fragment, such as a sheet or dialog, or any other fragment in the parent
     * manager is visible; enterPipWithParams refuses PiP in that case.
     */
    fun hasVisibleFragments(): Boolean {
        val hasVisibleChildFragments = childFragmentManager.fragments.any { it.isVisible }
        val hasVisibleParentFragments = parentFragmentManager.fragments
            .any { it.isVisible && it != this }
        return hasVisibleChildFragments || hasVisibleParentFragments
    }

    /**
     * Order matters here: the binding and arguments come first, observers are registered before
     * the player manager exists, and LiveData only delivers once the view lifecycle is started, by
     * which time the manager and surface are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the window secure while this view exists; onDestroyView clears the flag.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        _binding = getChildBinding<EpisodesTvPlayerBinding>()

        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.Q))

        seriesId = requireArguments().getInt("series_id")
        maxEpisodeCount = requireArguments().getInt("max_episode_count")
        seriesThumbnail = requireArguments().getString("series_thumbnail")
        // Falls back to false when the argument was left out.
        isDrmEnabled = requireArguments().getBoolean("is_drm_enabled_series")
        onAnalyticsEvent("VIDEO_PLAYER_CREATED")

        observeViewModel()

        // Rebuilt with the series values so the player manager and surface callbacks use
        // series-specific settings.
        experimentsConfig = VideoPlayerExperimentsConfig.create(seriesId, isDrmEnabled)
        playerManager =
            VideoPlayerManager(requireContext(), this, this, experimentsConfig)
        // Built only when notifications are enabled; the previous shared instance is released
        // first so at most one exists.
        if (ZoTvConfig.isNotificationEnabled()) {
            playerManager?.player?.let { player ->
                notificationManager?.release()
                notificationManager = VideoNotificationManager(player)
            }
        }
        setupPlayerSurface()
        // First fetch of the session: starts at the requested episode, or -1 when none was given,
        // and marks it as the initial load.
        loadEpisodes(getCurrentEpisodeIdValue(), true, shouldHandleWatch = true, shouldRetry = false)

        // Tied to the view lifecycle so the callback goes away with the view; every back press
        // runs onPlayerBack.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                onPlayerBack()
            }

        // These views belong to the fragment layout, not to a page, so they stay valid across page
        // changes until onDestroyView clears the list.
        hideableViews.apply {
            add(binding.exoSubtitleView)
            add(binding.episodesBottomBarBg)
            add(binding.episodesBottomBar)
            add(binding.ivEpisodesIcon)
            add(binding.episodeInfoContainer)
            add(binding.tvEpisodesRemainingCount)
            add(binding.tvEpisodesTotalCount)
            add(binding.freeEpisodeText)
            add(binding.ivEpisodesOpenIcon)
        }
    }

    // Defers an action until the user exits PiP mode
    fun runOrDefer(action: () -> Unit) {
        // In PiP a sheet or dialog cannot be shown usefully, so the action is queued and playback
        // paused; the user sees it after returning full screen.
        if (inPipMode) {
            pendingActions.add(action)
            playerManager?.setPlayWhenReady(false)
        } else {
            action()
        }
    }

    /**
     * Safe to call repeatedly; the second call finds null and does nothing.
     */
    fun releaseNotificationManager() {
        notificationManager?.release()
        notificationManager = null
    }

    /**
     * Runs queued actions in the order they were queued, reports an analytics event when more than
     * one piled up, then empties the queue.
     */
    fun flushPendingTasks() {
        // inPipMode is already false when this runs from onResume, so any runOrDefer call made
        // inside an action runs at once instead of queueing.
        pendingActions.forEach { it.invoke() }
        if (pendingActions.size > 1) {
            onAnalyticsEvent("pip_pending_task_multiple")
        }
        pendingActions.clear()
    }

    /**
     * Lets the adapter pages drive playback through the one shared player.
     */
    override fun setPlayWhenReady(shouldPlay: Boolean) {
        playerManager?.setPlayWhenReady(shouldPlay)
    }

    /**
     * Refresh is refused while the view model blocks playback.
     */
    override fun canRefresh(): Boolean = !viewModel.isPlaybackBlocked()

    /**
     * Builds the shared surface and the subtitle view style once per view; pages only host the
     * surface.
     */
    private fun setupPlayerSurface() {
        val context = requireContext()
        surfaceView = SurfaceView(context).apply {

            // Full height, centered horizontally; the width wraps the content.
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            // Example: a 2400 px screen with a 150 px dimension gives fullHeight 2250, which
            // onPipModeChanged restores after PiP.
            fullHeight = resources.displayMetrics.heightPixels -
                getDimensionPx(com.cydeno.uitoolkit.R.dimen.a).toInt()
            lp.height = fullHeight
            layoutParams = lp
            // The player gets the surface only once it exists and lets go of it when destroyed, so
            // it never renders into a dead surface.
            holder?.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    playerManager?.player?.setVideoSurfaceHolder(holder)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    // The experiment flag decides whether the video surface is cleared as well as
                    // the holder.
                    if (experimentsConfig.shouldClearVideoSurface()) {
                        playerManager?.player?.clearVideoSurface()
                        playerManager?.player?.clearVideoSurfaceHolder(holder)
                    } else {
                        playerManager?.player?.clearVideoSurfaceHolder(holder)
                    }
                }
            })

        }

        val captionStyle = CaptionStyleCompat(
            /* foregroundColor = */ Color.WHITE,
            /* backgroundColor = */ getColorCompat(com.cydeno.uitoolkit.R.color.V),
            /* windowColor = */ Color.TRANSPARENT,
            /* edgeType = */ CaptionStyleCompat.EDGE_TYPE_NONE,
            /* edgeColor = */ Color.TRANSPARENT,
            /* typeface = */ Typeface.SANS_SERIF
        )

        binding.exoSubtitleView.apply {
            // Block embedded styles so captionStyle always wins
            setApplyEmbeddedStyles(false)

            // Size as a fraction of the view height
            setFractionalTextSize(0.035f)

            setStyle(captionStyle)
        }
        // Every cue is rebuilt and pushed to the view directly, so the position set here applies
        // to all subtitles.
        playerManager?.player?.addListener(object : Player.Listener {
            override fun onCues(cueGroup: CueGroup) {
                val updatedCues = cueGroup.cues.map { cue ->
                    cue.buildUpon().setLine(0.7f, 0).build()
                }
                binding.exoSubtitleView.setCues(updatedCues)
            }
        })

    }

    /**
     * Only one page may host the surface: the previous page is detached before the new one is
     * stored and given the surface.
     */
    fun attachHolder(holder: VideoPlayerAdapter.VideoViewHolder) {
        currentHolder?.detachSurface()
        currentHolder = holder
        surfaceView?.let { holder.attachSurface(it) }
    }

    /**
     * Returns true when the PiP app-op is allowed; otherwise opens this app's PiP settings screen
     * and returns false, so callers must not loop on it.
     */
    fun checkPipPermission(): Boolean {
        // The op check below needs API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false

        val manager = requireContext().getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            ?: return false

        return if (
            manager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                requireContext().packageName
            ) == AppOpsManager.MODE_ALLOWED
        ) {
            true
        } else {
            val intent = Intent(Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS).apply {
                data = Uri.parse("package:${requireContext().packageName}")
            }
            startActivitySafely(requireActivity(), intent)
            false
        }
    }

    /**
     * Both values come from the preference resolvers, which also apply language and speed to the
     * player as a side effect.
     */
    override suspend fun getVideoTitle(): String? = resolveLanguagePreference()

    override suspend fun getVideoSubtitle(): String? = resolvePlaybackSpeed()

    /**
     * Picks a language code by precedence: the language_code argument, then the saved series
     * language, then the default option; it applies the code to the player and the view model and
     * returns its display title.
     */
    private suspend fun resolveLanguagePreference(): String? {
        var languageCode = arguments?.getString("language_code")
        // Read even when an argument is present, though then it is not used.
        val savedSeriesLanguage = viewModel.getSavedLanguage(seriesId)
        // Example: no argument and no saved language means the option marked isDefault supplies
        // the code.
        if (languageCode == null) {
            languageCode = savedSeriesLanguage ?: viewModel
                .getSettingOptions(PlayerSettingsType.LANGUAGE_CHANGE)
                .find { it.isDefault }
                ?.code
        }
        // Null when the code matches no offered option; the code is still applied below.
        val languageName = viewModel
            .getSettingOptions(PlayerSettingsType.LANGUAGE_CHANGE)
            .find { it.code == languageCode }
            ?.title
        languageCode?.let {
            playerManager?.setPreferredLanguage(it)
            viewModel.setSelectedLanguage(it)
        }
        return languageName
    }

    /**
     * Uses the saved series speed, otherwise the default option's value, applies the parsed value
     * to the player and returns the raw string for display.
     */
    private suspend fun resolvePlaybackSpeed(): String? {
        var speed = viewModel.getSavedPlaybackSpeed(seriesId)
        if (speed == null) {
            speed = viewModel.getSettingOptions(PlayerSettingsType.PLAYBACK_SPEED).find { it.isDefault }?.value
        }
        speed?.let {
            val updatedSpeed = parsePlaybackSpeed(it)
            playerManager?.setPlaybackSpeed(updatedSpeed)
        }
        return speed
    }

    /**
     * Example: message Failed with code 503 gives Failed 503; with no code the message comes back
     * unchanged.
     */
    fun formatErrorMessage(baseMessage: String?, errorCode: Int?): String? {
        return errorCode?.let {
            "$baseMessage $errorCode"
        } ?: baseMessage
    }

    /**
     * Saves the position of the episode at currentEpisodeIndex; callers must run it before that
     * index moves to a new episode.
     */
    private fun savePlaybackProgress(isManual: Boolean, sendAnalyticsAnyway: Boolean) {
        // Nothing is saved without an episode at the index or a series id.
        val episodeId = viewModel.getEpisodeIdAt(currentEpisodeIndex) ?: return
        val sId = seriesId ?: return
        // Without a player, position and duration are sent as 0.
        val posMs = playerManager?.player?.currentPosition ?: 0L
        val durMs = playerManager?.player?.duration ?: 0L
        viewModel.saveWatchProgress(
            sId,
            episodeId,
            posMs.toDouble(),
            durMs.toDouble(), isManual, sendAnalyticsAnyway
        )
    }

    /**
     * Returns the screen to an empty state before a new series loads: data, player, index,
     * adapter, page callback, surface link and dialog.
     */
    fun resetPlayback() {
        viewModel.clearData()
        playerManager?.reset()
        currentEpisodeIndex = -1
        // The adapter is dropped before the callback is removed; a later setupViewPager builds a
        // new one.
        binding.viewPager.adapter = null
        pageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        currentHolder?.detachSurface()
        currentHolder = null
        errorDialog?.dismissAllowingStateLoss()
        errorDialog = null
    }

    /**
     * Asks the view model for episodes around startEpisodeId; results come back through the video
     * player events observed below.
     */
    fun loadEpisodes(
        startEpisodeId: Int,
        isInitialLoad: Boolean = false,
        shouldHandleWatch: Boolean = false,
        shouldRetry: Boolean = false
    ) {
        viewModel.fetchEpisodes(
            seriesId, startEpisodeId, isInitialLoad, shouldHandleWatch, shouldRetry
        )
    }

    /**
     * Turns fetched episodes into player video data and, on the first load, builds the pager and
     * chooses the starting index.
     */
    fun loadEpisodesIntoAdapter(
        episodes: List<WatchEpisodeData>,
        targetEpisodeId: Int?,
        isInitialLoad: Boolean,
        hasMore: Boolean
    ) {
        if (isInitialLoad) {
            // Example: target episode 42 found at list slot 2 whose own index is 12 sets
            // currentEpisodeIndex to 12, not 2.
            val index = episodes.indexOfFirst {
                it.episodeId == targetEpisodeId
            }
            // With no match the index falls to -1.
            currentEpisodeIndex = if (index != -1) episodes[index].index else -1
        }

        val videoDataList = episodes.map {
            VideoData(
                it.episodeId,
                it.link.url,
                it.link.drmUrl,
                it.link.drmToken,
                it.index
            )
        }

        // The player list is updated before the pager exists or moves, because page handling calls
        // loadVideo by index.
        playerManager?.setVideoList(videoDataList, currentEpisodeIndex, hasMore)

        // The pager is built by every initial load. When more pages exist, the pager also moves to
        // the current index.
        if (isInitialLoad) {
            setupViewPager()
        }

        if (hasMore) {
            binding.viewPager.setCurrentItem(currentEpisodeIndex, false)
        }

        // Links are saved in the background on the view lifecycle scope, so the work stops if the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            episodes.forEach { saveEpisodeLink(it) }
        }
    }

    /**
     * Wires every view model stream to the view lifecycle; each observer stops with the view and
     * starts again on the next one.
     */
    private fun observeViewModel() {
        observeViewModel(viewModel)

        // Any player state change re-evaluates swiping and playback, and closes the error dialog
        // once no error flag remains.
        viewModel.getPlayerUiState().observe(viewLifecycleOwner) {
            updateUserInputEnabled()
            updatePlayerPlayState()
            if (!viewModel.isShowingError() && !viewModel.isPayApiFailed() && !viewModel.isFetchFailed()) {
                errorDialog?.dismissAllowingStateLoss()
                errorDialog = null
            }
        }

        // Only ContentWithData states are handled; other base states leave the loading views as
        // they are.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState is BaseViewModel.UiState.ContentWithData<*>) {
                when (val data = uiState.data) {
                    is ZoTvUiState.Content<*> -> {
                        hideView(binding.loadingGroup)
                    }

                    is ZoTvUiState.Loading -> {
                        // Shows the loading group and starts the looping loading animation.
                        setLoadingVisibility(binding.loadingGroup, true)
                        binding.loadingBackground.background = loadingBackgroundDrawable()
                        binding.loadingProgressLottie.loadLottieAnimation(LottieHelper.LottieDetails.TV_LOADING_PROGRESS.url)
                        binding.loadingProgressLottie.repeatCount = LottieDrawable.INFINITE
                        binding.loadingProgressLottie.playAnimation()
                    }

                    is ZoTvUiState.Error -> {
                        // Goes through showErrorWhenReady, so in PiP the dialog waits until PiP
                        // ends.
                        showErrorWhenReady(formatErrorMessage(data.message, data.serverErrorCode))
                    }
                }
            }
        }

        // One-shot events: the initial result sets the start episode and builds the pager, later
        // pages only append.
        viewModel.getVideoPlayerEvents().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is VideoPlayerEvents.InitialDataLoaded -> {
                    loadEpisodesIntoAdapter(
                        episodes = event.episodes,
                        targetEpisodeId = event.targetEpisodeId,
                        isInitialLoad = true,
                        hasMore = event.hasMore
                    )
                }
                is VideoPlayerEvents.NewEpisodesAdded -> {
                    loadEpisodesIntoAdapter(
                        episodes = event.episodes,
                        targetEpisodeId = null,
                        isInitialLoad = false,
                        hasMore = event.hasMore
                    )
                }
            }
        })

        viewModel.getEpisodeDataUpdated().observe(viewLifecycleOwner) { _ ->
            // Re-bind the visible page with its refreshed episode data
            val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
            // ViewPager2 holds its pages in a RecyclerView as first child; the first visible item
            // stands for the shown page.
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
            val position = layoutManager?.findFirstVisibleItemPosition()
            // The holder is null when the page is not laid out, and then nothing is updated.
            val holder = position?.let { recyclerView?.findViewHolderForAdapterPosition(it) } as? VideoPlayerAdapter.VideoViewHolder
            val episode = position?.let { viewModel.getEpisodeByIndex(it) }
            // The page and the notification get fresh data only when position, episode and holder
            // are all found.
            if (position != null && episode != null && holder != null) {
                holder.updateEpisodeData(episode)
                notificationManager?.updateCurrentEpisode(episode)
            }
        }

        viewModel.getSettingsDefaulted().observe(viewLifecycleOwner, EventObserver {
            // Re-bind only the settings of the current page
            binding.viewPager.adapter?.notifyItemChanged(binding.viewPager.currentItem, "SETTINGS_ONLY")
        })

        // A reset event makes the player manager refresh its tracks.
        viewModel.getPlayerResetEvent().observe(viewLifecycleOwner, EventObserver {
            playerManager?.refreshTracks()
        })

        // Payment states arrive wrapped in an Event so each one is handled once.
        viewModel.getPayApiUiState().observe(viewLifecycleOwner) { event ->
            onPayStateChanged(event)
        }
    }

    /**
     * Routes one payment state to its action; sheets and deeplinks go through runOrDefer so they
     * wait out PiP.
     */
    private fun onPayStateChanged(
        event: Event<PayApiUiState>,
    ) {
        // An already handled event returns here with no effect.
        when (val state = event.getContentIfNotHandled() ?: return) {
            is PayApiUiState.Error -> {
                showErrorWhenReady(formatErrorMessage(state.message, state.errorCode))
            }

            is PayApiUiState.ShowPaymentBottomSheet -> {
                // Playback is paused even when the sheet itself is deferred.
                playerManager?.setPlayWhenReady(false)
                releaseNotificationManager()
                runOrDefer { showPaymentSheet(state) }
            }

            is PayApiUiState.ShowDialog -> {
                showErrorWhenReady(state.message)
            }

            is PayApiUiState.HandleDeeplink -> {
                releaseNotificationManager()
                runOrDefer { openDeeplinkState(state) }
            }

            is PayApiUiState.ShowUnlockContentBottomSheet -> {
                playerManager?.setPlayWhenReady(false)
                // Without a series id the unlock sheet is skipped, though playback has already
                // been paused.
                val sId = seriesId ?: return
                releaseNotificationManager()
                runOrDefer { showUnlockSheet(state, sId) }
            }
            else -> {}
        }
    }

    /**
     * Skipped once the fragment state is saved, since committing a dialog fragment after that
     * throws.
     */
    private fun showPaymentSheet(
        state: PayApiUiState
    ) {
        // Every sheet show below checks this first for the same reason.
        if (childFragmentManager.isStateSaved) return
        PaymentBottomSheet.newInstance(
            (state as PayApiUiState.ShowPaymentBottomSheet).paymentData,
            seriesId,
            maxEpisodeCount,
            seriesThumbnail,
            viewModel.getEpisodeIdAt(currentEpisodeIndex)
        ).show(childFragmentManager, "PaymentBottomSheet")
    }

    private fun showUnlockSheet(
        state: PayApiUiState,
        sId: Int
    ) {
        if (childFragmentManager.isStateSaved) return
        UnlockContentBottomSheet.newInstance(
            (state as PayApiUiState.ShowUnlockContentBottomSheet).paymentData,
            sId,
            seriesThumbnail,
            viewModel.getEpisodeIdAt(currentEpisodeIndex),
            maxEpisodeCount
        ).show(childFragmentManager, "UnlockContentBottomSheet")
    }

    /**
     * Casts to the deeplink state; callers pass only that state.
     */
    private fun openDeeplinkState(
        state: PayApiUiState
    ) {
        AppLinksUtils.handleDeepLink(
            requireContext(),
            (state as PayApiUiState.HandleDeeplink).deeplink
        )
    }

    /**
     * Releases the notification, then shows the dialog now or after PiP.
     */
    private fun showErrorWhenReady(message: String?) {
        releaseNotificationManager()
        runOrDefer { showErrorDialog(message) }
    }


    /**
     * Builds a non-dismissible dialog with two buttons whose action ids 1 and 2 are handled in
     * onButtonClicked.
     */
    private fun showErrorDialog(message: String?) {
        if (childFragmentManager.isStateSaved) return
        // The old dialog is closed first so at most one error dialog is shown.
        errorDialog?.dismissAllowingStateLoss()

        val dialogData = DialogData.DialogDataAlertHeader(
            headerTitle = getStringFromHelper(R.string.i),
            bodyText = message,
            dialogButtons = DialogButtons.HorizontalDialogButtons(
                buttons = arrayListOf(
                    ButtonData(
                        isPrimary = false,
                        text = getStringFromHelper(R.string.e),
                        actionId = 1
                    ),
                    ButtonData(
                        isPrimary = true,
                        text = getStringFromHelper(R.string.y),
                        actionId = 2
                    )
                )
            ),
            isDismissible = false
        )

        // Kept in errorDialog so later state changes or a teardown can dismiss it.
        val standardDialog = StandardDialog.newInstance(dialogData)
        errorDialog = standardDialog

        standardDialog.show(childFragmentManager, "ErrorDialog")

    }

    /**
     * Builds the adapter over the shared player manager and view model and installs a page
     * callback that keeps player, overlays and progress in step with the selected page.
     */
    private fun setupViewPager() {
        // Without a player manager the pager is left without an adapter.
        val manager = playerManager ?: return
        // 300 is used as the episode count when none was given.
        val adapter = VideoPlayerAdapter(
            manager,
            this,
            viewModel,
            maxEpisodeCount ?: 300,
            seriesThumbnail,
            this,
            viewLifecycleOwner
        )
        binding.viewPager.adapter = adapter

        // A callback left from an earlier setup is removed so only one callback handles page
        // changes.
        pageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Order matters: the page is checked, the surface moved, the previous episode's
            // progress saved while currentEpisodeIndex still points at it, and only then does
            // handlePageChange move the index.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Drop saved visibilities of views that are not part of the fragment overlay
                savedVisibilities.keys.toList().forEach { view ->
                    if (view !in hideableViews) savedVisibilities.remove(view)
                }
                // Swiping onto a page with no loaded episode snaps back to the current one.
                if (!viewModel.isEpisodeLoaded(position)) {
                    binding.viewPager.setCurrentItem(currentEpisodeIndex, true)
                    return
                }

                updateCurrentHolder(position)
                // Progress is saved only after at least one page change counted by the view model.
                if (viewModel.getPageChangeCount() != 0) savePlaybackProgress(
                    isManual = true,
                    sendAnalyticsAnyway = false
                )

                handlePageChange(position, adapter)
            }
        }

        // Registered before the jump so a move to a different page reaches the callback.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
        binding.viewPager.setCurrentItem(currentEpisodeIndex, false)

    }

    // Processes a page change — updates index, player, overlays, prefetch
    fun handlePageChange(
        position: Int,
        adapter: VideoPlayerAdapter,
        resumeAfterWatch: Boolean = false
    ) {
        // An empty page position returns early and the index stays as it was.
        val episodeData = adapter.getEpisodeAt(position) ?: return
        // The stored index is the episode's own index, which loadVideo and the prefetch check use.
        currentEpisodeIndex = episodeData.index

        // The suspend work runs in order: resume position, language, speed and notification are
        // set before loadVideo starts the video.
        viewLifecycleOwner.lifecycleScope.launch {
            val start = viewModel.getResumePosition(seriesId, episodeData.episodeId)

            val language = resolveLanguagePreference()
            val speed = resolvePlaybackSpeed()
            updateSettingItem(speed, language)
            notificationManager?.updateCurrentEpisode(episodeData)

            playerManager?.loadVideo(currentEpisodeIndex, start, resumeAfterWatch)

            saveEpisodeLink(episodeData)

            // The view model is told about the episode start only after the video has been loaded.
            viewModel.onEpisodeStarted(episodeData.episodeId)
        }

        // The synchronous part updates the overlay and starts an access check right away, while
        // the coroutine is still running.
        updateEpisodeInfo()
        viewModel.checkEpisodeAccess(seriesId, episodeData.episodeId)

        // When any neighbor is missing, a fetch is started using the current episode's id as the
        // offset.
        if (needsPrefetch(currentEpisodeIndex)) {
            val offset = viewModel.getEpisodeIdAt(currentEpisodeIndex)
            offset?.let { loadEpisodes(it) }
        }
    }

    /**
     * Stores the episode's stream and DRM details for the series; skipped without a series id.
     */
    private suspend fun saveEpisodeLink(episodeData: WatchEpisodeData) {
        val sId = seriesId ?: return
        val link = EpisodeLink(
            episodeData.link.url,
            episodeData.link.drmUrl,
            episodeData.link.drmToken,
            episodeData.index,
            episodeData.episodeId,
            episodeData.drmKeyId
        )
        viewModel.saveEpisodeLink(sId, link)
    }

    // Determines if prefetch is needed — 1-behind, current, and 1-ahead checks
    fun needsPrefetch(index: Int): Boolean {
        // Example: index 5 checks episodes 4, 5 and 6; if any is not loaded, prefetch is needed.
        val currentReady = viewModel.isEpisodeLoaded(index)
        val nextReady = viewModel.isEpisodeLoaded(index + 1)

        // For index 0 or 1 the earlier neighbor counts as ready when no earlier episodes exist or
        // episode 0 is loaded.
        val previousReady = if (index <= 1) {
            !viewModel.hasPreviousEpisodes() || viewModel.isEpisodeLoaded(0)
        } else {
            viewModel.isEpisodeLoaded(index - 1)
        }
        return !currentReady || !nextReady || !previousReady
    }

    /**
     * Fills the fixed bottom bar for the current episode; without an episode or a series id
     * nothing changes.
     */
    fun updateEpisodeInfo() {
        val episode = viewModel.getEpisodeByIndex(currentEpisodeIndex) ?: return
        seriesId ?: return

        // Bonus episodes show a fixed label; others show their index.
        if (episode.isBonus) {
            binding.tvEpisodesRemainingCount.text = getStringFromHelper(R.string.O)
        } else {
            binding.tvEpisodesRemainingCount.text = getStringFromHelper(R.string.g, episode.index)
        }
        binding.tvEpisodesTotalCount.text = getStringFromHelper(R.string.o, maxEpisodeCount ?: 0)

        // The free tag appears only when the episode has a label.
        if (episode.freeLabel != null) {
            // In PiP the overlay stays hidden; the tag is shown when PiP ends.
            if (inPipMode) savedVisibilities[binding.freeEpisodeText] = View.VISIBLE
            else binding.freeEpisodeText.visibility = View.VISIBLE
            binding.freeEpisodeText.background = freeEpisodeTagDrawable()
            binding.freeEpisodeText.text = episode.freeLabel
        } else {
            hideView(binding.freeEpisodeText)
        }
        binding.episodesBottomBar.background = episodesBottomBarDrawable()
        // The listener is set again on every update, so a tap opens the synopsis for the episode
        // shown at that time.
        binding.episodesBottomBar.setCydenoClickListener {
            openEpisodesSynopsis(episode.episodeId)
        }
    }

    /**
     * This and the next setting callbacks defer through runOrDefer, since each opens a sheet or a
     * link.
     */
    override fun onVideoSettingSelected(videoSetting: VideoSetting) {
        runOrDefer { onQualitySettingClicked(videoSetting) }
    }

    override fun onVideoSettingUpdated(videoSetting: VideoSetting) {
        runOrDefer { onSpeedMenuOpened(videoSetting) }
    }

    /**
     * Quality changes go straight to the player without saving.
     */
    override fun onSettingsOptionChanged(selectedOption: SettingsOptions) {
        playerManager?.selectVideoQuality(selectedOption)
    }

    /**
     * Records the choice, saves it per series and applies it to the player, then updates the
     * page's setting row.
     */
    override fun onSettingsOptionSelected(selectedOption: SettingsOptions) {
        val episodeId = viewModel.getEpisodeIdAt(currentEpisodeIndex)
        onAnalyticsEvent(
            "Microdrama_Language_Preference_Selected", episodeId, mapOf(
                "language_selected" to selectedOption.code.toString(),
                "current_position" to playerManager?.player?.currentPosition.toString()
            )
        )
        lifecycleScope.launch {
            // Clearing the argument lets resolveLanguagePreference fall through to the saved
            // choice from now on.
            arguments?.putString("language_code", null)
            viewModel.saveLanguagePreference(seriesId, selectedOption.code)
        }
        playerManager?.selectAudioOption(selectedOption)
        updateSettingItem(null, selectedOption.title)
    }

    /**
     * Results are merged by key, a later value replacing an earlier one.
     */
    override fun onResultReceived(params: Map<String, Any>) {
        extras.putAll(params)
    }

    /**
     * Records the visibility a view should get back when PiP ends.
     */
    override fun onViewPositioned(view: View, visibility: Int) {
        savedVisibilities[view] = visibility
    }

    override fun onVideoSettingToggled(
        videoSetting: VideoSetting,
        toggledOn: Boolean
    ) {
        runOrDefer { onSettingToggled(videoSetting, toggledOn) }
    }

    override fun onPlayerSubtitleChanged(deeplink: String?) {
        val episodeId = viewModel.getEpisodeIdAt(currentEpisodeIndex)
        runOrDefer { openSettingsDeeplink(episodeId, deeplink) }
    }

    override fun onPlayerTextChanged(deeplink: String?) {
        runOrDefer { openCustomerService(deeplink) }
    }

    override fun onVideoSettingsListChanged(
        videoSetting: VideoSetting,
        videoSettings: List<VideoSetting>?
    ) {
        runOrDefer { onMoreOptionsClicked(videoSetting, videoSettings) }
    }

    /**
     * Jumps to the chosen episode when it is loaded, or reloads starting from it when it is not.
     */
    override fun onSelectionChanged(
        seriesId: Int?,
        maxEpisodeCount: Int?,
        thumbnailUrl: String?,
        episodeId: Int
    ) {
        val episodeIndex = viewModel
            .getEpisodeByEpisodeId(episodeId)
            ?.index

        if (episodeIndex != null) {
            // For the page already shown, the access check is run directly.
            if (episodeIndex == currentEpisodeIndex) {
                viewModel.checkEpisodeAccess(seriesId, episodeId)
            }
            binding.viewPager.setCurrentItem(episodeIndex, false)
        } else {
            // An episode outside the loaded range triggers a fresh initial load that starts from
            // it.
            loadEpisodes(episodeId, isInitialLoad = true, shouldRetry = true)
        }
    }

    override fun onItemSelected(v: Int, sId: Int, thumb: String?) {
        startSeriesPlayback(v, sId, thumb)
    }

    /**
     * Handles the error dialog buttons: action 1 leaves through onPlayerBack, action 2 retries
     * loading.
     */
    override fun onButtonClicked(dialogId: Int, btn: ButtonData) {
        when (btn.actionId) {
            1 -> onPlayerBack()
            2 -> {
                val episode = viewModel.getEpisodeByIndex(currentEpisodeIndex)
                val isAdapterMissing = binding.viewPager.adapter == null
                // Passing whether the adapter is missing tells the retry whether the first load
                // ever completed.
                viewModel.retryLoad(episode, seriesId, isAdapterMissing)
            }
        }
    }

    override fun onSheetClosed() {
        onPlayerBack()
    }

    /**
     * Visible unless the box is being hidden while in PiP: false in PiP gives GONE, every other
     * case gives VISIBLE.
     */
    fun setLoadingVisibility(targetBox: View, isLoading: Boolean) {
        targetBox.visibility = if (!isLoading && inPipMode) View.GONE else View.VISIBLE
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * In PiP on API 26 or above, pushes fresh params so the PiP buttons show the current play
     * state.
     */
    override fun onVideoSettingsDismissed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (inPipMode) {
                // Refresh the PiP actions
                val pipParams = buildPipParams()
                pipParams?.let { requireActivity().setPictureInPictureParams(it) }
            }
        }
    }

    private fun showRecommendationSheet() {
        if (childFragmentManager.isStateSaved) return
        RecommendationAndEarlyBirdBottomSheet
            .newInstance(BottomSheetType.RECOMMENDATION, seriesId)
            .show(childFragmentManager, "RecommendationBottomSheet")
    }

    /**
     * Moves to the next page when it is loaded; when the position equals the total count, it shows
     * recommendations instead.
     */
    override fun onVideoSelected(episodeNo: Int, position: Int) {
        val nextPosition = position + 1
        if (viewModel.isEpisodeLoaded(nextPosition)) {
            binding.viewPager.setCurrentItem(nextPosition, true)
        } else if (maxEpisodeCount != null && position == maxEpisodeCount) {
            // Example: with 60 episodes, position 60 clears the flag so a later back press leaves
            // without the finishing path in onPlayerBack.
            viewModel.getEpisodeByIndex(currentEpisodeIndex)?.showExitSheet = false
            releaseNotificationManager()
            playerManager?.setPlayWhenReady(false)
            runOrDefer { showRecommendationSheet() }
        }
    }

    /**
     * Filters the setting's options by what the player can offer; with none left it shows a toast
     * instead of the sheet.
     */
    private fun onQualitySettingClicked(selectedSettings: VideoSetting) {
        if (childFragmentManager.isStateSaved) return
        val episode = viewModel.getEpisodeByIndex(currentEpisodeIndex) ?: return
        val rawOptions = selectedSettings.options ?: emptyList()
        val qualityOptions = playerManager?.getVideoQualityOptions(rawOptions) ?: emptyList()

        if (qualityOptions.isEmpty()) {
            CydenoToast.makeToast(
                requireContext(),
                getStringFromHelper(R.string.s),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        onAnalyticsEvent(
            "VIDEO_QUALITY_OPTION_CLICKED",
            episode.episodeId
        )
        // The sheet gets a copy holding only the playable options.
        val newSetting = selectedSettings.copy(options = qualityOptions)
        VideoSettingsBottomSheet.newInstance(newSetting)
            .show(childFragmentManager, "VideoSettingBottomSheet")
    }

    override fun onVideoSettingRemoved(videoSetting: VideoSetting) {
        runOrDefer { showVideoSettings(videoSetting) }
    }

    /**
     * Opens the language sheet with the audio options the player has; with no options at all it
     * shows a toast.
     */
    private fun showVideoSettings(selectedSettings: VideoSetting) {
        if (childFragmentManager.isStateSaved) return
        val options = selectedSettings.options ?: emptyList()

        // The click is reported before the options are checked, so it is counted even when the
        // toast is shown.
        analyticsHelper.onMicrodramaLanguageButtonClicked()

        if (options.isEmpty()) {
            CydenoToast.makeToast(
                requireContext(),
                getStringFromHelper(R.string.r),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val filteredOptions = playerManager?.getAudioOptions(options) ?: emptyList()
        VideoSettingsBottomSheet.newInstance(selectedSettings.copy(options = filteredOptions))
            .show(childFragmentManager, "VideoSettingBottomSheet")
    }

    override fun onVideoSettingReset(videoSetting: VideoSetting) {
        runOrDefer { onSubtitleSettingChanged(videoSetting) }
    }

    /**
     * Reports the toggle with the stored subtitle preference.
     */
    private fun onSubtitleSettingChanged(setting: VideoSetting) {
        onAnalyticsEvent(
            "VIDEO_SUBTITLE_SETTING_CHANGED",
            viewModel.getEpisodeIdAt(currentEpisodeIndex),
            mapOf(
                "setting" to setting.type.name,
                "setting_enabled" to ZoTvPref.subtitlesEnabled
            )
        )

        // Re-apply the current language so the renderer picks up the new subtitle state
        playerManager?.getSelectedAudioTrackId()?.let { lang -> playerManager?.setPreferredLanguage(lang) }
    }

    /**
     * Reports the click, then opens the more-settings sheet.
     */
    private fun onMoreOptionsClicked(selectedSettings: VideoSetting, videoSettings: List<VideoSetting>?) {
        onAnalyticsEvent(
            "VIDEO_MORE_OPTIONS_CLICKED",
            viewModel.getEpisodeIdAt(currentEpisodeIndex)
        )
        showMoreSettingsSheet(selectedSettings, videoSettings)
    }

    fun showMoreSettingsSheet(
        selectedSettings: VideoSetting,
        videoSettings: List<VideoSetting>?
    ) {
        if (childFragmentManager.isStateSaved) return
        MoreVideoSettingsBottomSheet.newInstance(
            selectedSettings,
            videoSettings
        ).show(childFragmentManager, "MoreSettingsBottomSheet")
    }

    /**
     * Reports the click and shows the speed sheet from a coroutine on the fragment scope.
     */
    private fun onSpeedMenuOpened(selectedSettings: VideoSetting) {
        if (childFragmentManager.isStateSaved) return
        analyticsHelper.onEpisodePlaybackSpeedClicked()
        lifecycleScope.launch {
            VideoSettingsBottomSheet.newInstance(selectedSettings)
                .show(childFragmentManager, "VideoSettingBottomSheet")
        }
    }

    override fun onPlayerClosed() {
        runOrDefer { shareCurrentEpisode() }
    }

    /**
     * Opens a share deeplink for the current episode; no link is opened without a series id.
     */
    private fun shareCurrentEpisode() {
        val seriesId = seriesId
        val currentEpisode = viewModel.getEpisodeByIndex(currentEpisodeIndex)
        // The episode id is used, and -1 when no episode is current.
        val episodeNo = currentEpisode?.episodeId ?: -1
        onAnalyticsEvent(
            "VIDEO_SHARE_CLICKED",
            episodeNo
        )
        if (seriesId != null) {
            val activity = requireActivity()
            Constants.openEpisodeDeeplink(
                activity,
                seriesId.toString(),
                episodeNo.toString(),
                maxEpisodeCount.toString()
            )
        }
    }

    override fun onRetry() {
        playerManager?.setPlayWhenReady(true)
    }

    fun onPlayerIdle() {

    }

    /**
     * Reports the chosen speed, saves it per series in the background, applies it to the player at
     * once and updates the page's setting row.
     */
    override fun onPlayerMessage(speed: String) {
        val episodeId = viewModel.getEpisodeIdAt(currentEpisodeIndex)
        onAnalyticsEvent(
            "MICRODRAMA_EPISODE_PLAYBACK_SPEED_SELECTED", episodeId, mapOf(
                "speed_selected" to speed,
                "current_position" to playerManager?.player?.currentPosition.toString()
            )
        )
        lifecycleScope.launch {
            viewModel.savePlaybackSpeed(seriesId, speed)
        }
        val parsedSpeed = parsePlaybackSpeed(speed)
        playerManager?.setPlaybackSpeed(parsedSpeed)
        updateSettingItem(speed, null)
    }

    /**
     * Shows a toast and reloads starting from that episode as an initial load.
     */
    override fun onRetryScheduled(episodeNo: Int, errorCode: Int, position: Long) {
        CydenoToast.makeToast(
            requireContext(),
            getStringFromHelper(R.string.P),
            Toast.LENGTH_LONG
        ).show()
        loadEpisodes(episodeNo, isInitialLoad = true, shouldRetry = true)
    }

    /**
     * Adds series name, category, access type and the isZoPrime flag to every event sent from this
     * screen.
     */
    override fun onAnalyticsEvent(eventName: String, episodeNo: Int?, extraParams: Map<String, Any>?) {
        analyticsHelper.sendEvent(
            eventName,
            seriesId,
            episodeNo,
            viewModel.getEpisodeAccessType(episodeNo),
            extraParams,
            viewModel.getSeriesName(),
            viewModel.getSeriesCategory(),
            isZoPrime
        )
    }

    /**
     * Handles results from screens launched for payment or access; request code 151 is handled
     * differently from all others.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 151) {
            // A visible sheet gets the result first and the fragment does nothing more.
            val sheet = findVisibleChildSheet()
            if (sheet != null) {
                sheet.onActivityResult(requestCode, resultCode, data)
            } else {
                val currentEpisode = viewModel.getEpisodeByIndex(currentEpisodeIndex) ?: return
                val returnedEpisodeId = viewModel.getPendingEpisodeId()
                val transactionStatus = data?.extras?.get("bundle_transaction_status") as? Int
                // A pending payment shows a toast and leaves the player.
                if (isPaymentPending(transactionStatus)) {
                    CydenoToast.makeToast(
                        requireContext(),
                        getStringFromHelper(com.velvonix.tictokgame.core.R.string.g),
                        Toast.LENGTH_LONG
                    ).show()
                    onPlayerBack()
                    return
                }
                // For result code 1018, a pending id of -1 leaves the player; any other id jumps
                // to that episode.
                if (resultCode == 1018) {
                    if (returnedEpisodeId == -1) {
                        onPlayerBack()
                    } else {
                        onSelectionChanged(seriesId, maxEpisodeCount, seriesThumbnail, returnedEpisodeId)
                    }
                } else {
                    // Other result codes re-check access for the current episode.
                    viewModel.checkEpisodeAccess(seriesId, currentEpisode.episodeId)
                }
            }
        } else {
            val currentEpisode = viewModel.getEpisodeByIndex(currentEpisodeIndex) ?: return
            val returnedEpisodeId = viewModel.getPendingEpisodeId()
            // A canceled result, code 0, with no pending episode leaves the player; anything else
            // re-checks access.
            if (resultCode == 0 && returnedEpisodeId == -1) {
                onPlayerBack()
            } else {
                viewModel.checkEpisodeAccess(seriesId, currentEpisode.episodeId)
            }
        }
    }

    override fun onPlayerPositionChanged(position: Int) {

    }

    fun onEpisodesInfoClicked(episodeNo: Int) {
        openEpisodesSynopsis(episodeNo)
    }

    /**
     * Leaves the player; when the current episode has the flag set, it first saves progress and
     * sets the activity result.
     */
    override fun onPlayerBack() {
        // Nothing happens once state is saved.
        if (childFragmentManager.isStateSaved) return
        val currentEpisode = viewModel.getEpisodeByIndex(currentEpisodeIndex)
        if (currentEpisode?.showExitSheet == true) {
            // The flag is cleared first, so this path runs at most once per episode.
            currentEpisode.showExitSheet = false
            releaseNotificationManager()
            // In PiP this waits until PiP ends; it then saves the result and finishes the
            // activity.
            runOrDefer {
                viewLifecycleOwner.lifecycleScope.launch {
                    finishWithResult()
                    requireActivity().finish()
                }
            }
        } else {
            // Without the flag, the activity finishes if there is no back stack, otherwise the
            // stack is popped.
            if (parentFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Saves progress, reports the close and sets RESULT_OK with the collected extras.
     */
    fun finishWithResult() {
        savePlaybackProgress(false, true)
        onAnalyticsEvent(
            "VIDEO_PLAYER_CLOSED", viewModel.getEpisodeIdAt(currentEpisodeIndex)
        )
        val result = Intent()
        // Only String, Int, Boolean, Long and Double values are copied; values of other types are
        // dropped.
        extras.forEach { (key, value) ->
            when (value) {
                is String -> result.putExtra(key, value)
                is Int -> result.putExtra(key, value)
                is Boolean -> result.putExtra(key, value)
                is Long -> result.putExtra(key, value)
                is Double -> result.putExtra(key, value)
            }
        }
        requireActivity().setResult(Activity.RESULT_OK, result)
    }

    /**
     * Gives up the surface at once and attaches it to the target page after a post, because the
     * page's holder may not be laid out yet when selection fires.
     */
    private fun updateCurrentHolder(targetPosition: Int) {
        val rv = binding.viewPager.getChildAt(0) as? RecyclerView
        val targetedHolder = rv?.findViewHolderForAdapterPosition(targetPosition)
            as? VideoPlayerAdapter.VideoViewHolder

        // Only a page that is really losing focus is told it was deselected.
        if (currentHolder != null && currentHolder != targetedHolder) {
            currentHolder?.onPageDeselected()
        }
        currentHolder?.detachSurface()
        currentHolder = null
        // The post runs only once the lifecycle is started.
        binding.viewPager.postWhenStarted(
            viewLifecycleOwner.lifecycle
        ) {
            attachHolderAfterLayout(rv, targetPosition)
        }
    }

    /**
     * Looks the holder up again after layout; if it is still missing, no page gets the surface.
     */
    private fun attachHolderAfterLayout(rv: RecyclerView?, targetPosition: Int) {
        val holderAfterLayout =
            rv?.findViewHolderForAdapterPosition(targetPosition) as? VideoPlayerAdapter.VideoViewHolder
        holderAfterLayout?.let { holderAfterLayout ->
            attachHolder(holderAfterLayout)

            // Rebuild the PiP target views from the newly attached holder
            val newTargets = listOf(
                holderAfterLayout.binding.headerLayout,
                holderAfterLayout.binding.progressLayout,
                holderAfterLayout.binding.actionsLayout,
                holderAfterLayout.binding.footerLayout
            )
            // The PiP target list is replaced, not appended, so only views of the current page get
            // hidden in PiP.
            pipTargetViews.clear()
            pipTargetViews.addAll(newTargets)
        }
    }

    /**
     * Switches to another series: saves the current progress first, since resetPlayback clears the
     * view model data it depends on.
     */
    fun startSeriesPlayback(
        position: Int,
        sId: Int,
        thumb: String?
    ) {
        savePlaybackProgress(true, true)
        this.seriesId = position
        this.maxEpisodeCount = sId
        this.seriesThumbnail = thumb
        resetPlayback()
        // Starts from episode -1, with no target episode, as a new initial load.
        loadEpisodes(-1, true)
    }

    fun getCurrentEpisodeIdValue(): Int {
        return currentEpisodeId
    }

    fun hasVisibleChildSheet(): Boolean {
        return findVisibleChildSheet() != null
    }

    /**
     * Finds sheets only by the known tags and returns the first visible one, or null.
     */
    fun findVisibleChildSheet(): Fragment? {
        val allSheets = bottomSheetTags.mapNotNull { tag ->
            childFragmentManager.findFragmentByTag(tag)
        }
        return allSheets.find { it.isVisible }
    }

    /**
     * Swiping is disabled while the view model is loading.
     */
    fun updateUserInputEnabled() {
        val isLoading = viewModel.isLoading()
        binding.viewPager.isUserInputEnabled = !isLoading
    }

    /**
     * Plays only when the view model does not block playback and no sheet is visible.
     */
    fun updatePlayerPlayState() {
        val shouldPause = viewModel.isPlaybackBlocked() || hasVisibleChildSheet()
        playerManager?.setPlayWhenReady(!shouldPause)
    }

    /**
     * Reports the toggle and stores it; only subtitle toggles do more, re-applying the language
     * through onVideoSettingReset.
     */
    private fun onSettingToggled(selectedSettings: VideoSetting, toggledOn: Boolean) {
        onAnalyticsEvent(
            "VIDEO_SETTING_TOGGLED",
            viewModel.getEpisodeIdAt(currentEpisodeIndex), mapOf(
                "setting" to selectedSettings.type.name,
                "setting_enabled" to toggledOn
            )
        )
        viewModel.updateSettingToggle(selectedSettings.type, toggledOn)
        when (selectedSettings.type) {
            PlayerSettingsType.SUBTITLES -> {
                onVideoSettingReset(selectedSettings)
            }
            else -> {

            }
        }
    }

    private fun openCustomerService(deeplink: String?) {
        val episodeId = viewModel.getEpisodeIdAt(currentEpisodeIndex)
        // Milliseconds become whole seconds: 95500 becomes 95; it is null without a player.
        val position = playerManager?.player?.currentPosition?.div(1000)
        // The episode id and position are added to the link before it is reported and opened.
        val timestampUrl = appendEpisodeData(deeplink, episodeId, position)
        onAnalyticsEvent(
            "VIDEO_SETTINGS_CS_CLICKED",
            episodeId, mapOf(
                "timestamp" to position.toString(),
                "deeplink" to timestampUrl.toString()
            )
        )
        AppLinksUtils.handleDeepLink(requireContext(), timestampUrl)
    }

    private fun openSettingsDeeplink(
        episodeId: Int?,
        deeplink: String?
    ) {
        onAnalyticsEvent(
            "VIDEO_SETTINGS_DEEPLINK_CLICKED",
            episodeId, mapOf("deeplink" to deeplink.toString())
        )
        AppLinksUtils.handleDeepLink(requireContext(), deeplink)
    }

    /**
     * Opens the synopsis sheet for an episode; skipped once state is saved or without a series id.
     */
    private fun showEpisodesSynopsisSheet(episodeId: Int) {
        if (childFragmentManager.isStateSaved) return
        val sId = seriesId ?: return
        onAnalyticsEvent(
            "EPISODES_SYNOPSIS_INFO_CLICKED", episodeId
        )
        // 300 is used as the episode count when none was given.
        EpisodesSynopsisBottomSheet.newInstance(
            sId,
            episodeId,
            seriesThumbnail,
            maxEpisodeCount ?: 300
        ).show(
            childFragmentManager,
            "EpisodesSynopsisBottomSheet"
        )
    }

    /**
     * Pauses at once; the sheet opens now or after PiP.
     */
    fun openEpisodesSynopsis(episodeNo: Int) {
        playerManager?.setPlayWhenReady(false)
        runOrDefer { showEpisodesSynopsisSheet(episodeNo) }
    }

    /**
     * Sends a partial-update payload to the shown page so only its setting row is rebound; callers
     * pass null for the value they are not changing.
     */
    private fun updateSettingItem(
        speed: String? = null,
        language: String? = null
    ) {
        binding.viewPager.adapter?.notifyItemChanged(
            binding.viewPager.currentItem,
            SettingItemUpdatePayload(speed, language)
        )
    }

    /**
     * The current visibility is recorded before hiding so PiP exit can put it back.
     */
    fun hideViewAndSaveVisibility(view: View) {
        savedVisibilities[view] = view.visibility
        hideView(view)
    }

}
