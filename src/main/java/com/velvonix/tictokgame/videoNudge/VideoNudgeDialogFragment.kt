/*
 * Shows a video in a floating dialog window that can be dragged while compact, switched to full
 * screen and back, and shrunk toward an anchor view when it closes. Setup runs in lifecycle order:
 * onCreate marks the nudge open and registers a broadcast receiver, onCreateView records the video
 * URL and inflates the layout, then onViewCreated calls initUI, which sizes the window and video
 * view and calls setupPlayer, which in turn calls bindControls. Every window move or resize goes
 * through the one shared layoutParams object, which is changed and then written back to the dialog
 * window. isFullScreen is the flag that sizing, touch handling, the animations and the controls
 * all branch on. Closing runs animateDismiss, then dismissDialog; onDismiss posts the fragment
 * result and releases the player, and onDestroyView and onDestroy finish the cleanup.
 */
package com.velvonix.tictokgame.videoNudge

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Outline
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutVideoBinding
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStatusBarHeight
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import kotlin.properties.Delegates

class VideoNudgeDialogFragment : DialogFragment() {

    /**
     * Delegates.notNull throws if either flag is read before initUI assigns it, so the touch
     * listener and the controls depend on initUI having run first.
     */
    private var isFullScreen by Delegates.notNull<Boolean>()
    private var isFixedSize by Delegates.notNull<Boolean>()
    /**
     * The finger's position inside the video view at ACTION_DOWN. A drag subtracts it from the raw
     * screen position, so the window keeps the same grab point under the finger.
     */
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    private var binding: LayoutVideoBinding? = null
    private var playerListener: VideoPlayerListener? = null
    private var player: ExoPlayer? = null
    private var wasPlayingBeforePause = false
    private var anchorView: View? = null
    /**
     * Used only for the fixed-size layout, as the window height and its y position.
     */
    private var contentHeight = 0
    private var contentY = 0
    /**
     * Cached results of computeDialogSize for each mode. Each is computed once per fragment
     * instance and then reused.
     */
    private var fullSizePoint: Point? = null
    private var compactSizePoint: Point? = null
    private var bottomPlayToggle: View? = null
    private var topPlayToggle: View? = null
    /**
     * The volume to restore when audio is unmuted. It is captured in bindControls and each time
     * the user mutes.
     */
    private var volumeBeforeMute = 0f
    /**
     * Set only by the close button, so that onDestroy can tell a user close apart from a screen
     * switch. onDestroy resets it afterwards.
     */
    private var closedByUser = false
    private var statusBarHeight = 0
    private var eventListener: Player.Listener? = null
    /**
     * A single mutable instance. Callers change its fields and then assign it to
     * dialog.window.attributes for the change to take effect.
     */
    private val layoutParams by lazy { WindowManager.LayoutParams() }
    /**
     * The compact window's screen position. initUI sets it to the bottom-left corner, and the
     * resize button refreshes it before expanding; createCurrentParam animates from it.
     */
    private val decorLocation = IntArray(2)
    /**
     * Throws if the fragment was not created through newInstance, because the argument is
     * unwrapped with !!.
     */
    private val dialogData by lazy { requireArguments().getParcelable<VideoNudgeData>(KEY_DIALOG_DATA)!! }
    private val resultKey by lazy { requireArguments().getString(KEY_RESULT_LISTENER)!! }
    /**
     * Returns true for every event, so the video view keeps receiving the whole gesture after
     * ACTION_DOWN.
     */
    private val touchListener = View.OnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                binding!!.exoVideoView.showController()
                // In full screen a tap only toggles playback. In compact mode it records the grab
                // offset that dragging needs.
                if (isFullScreen) {
                    togglePlayPause()
                } else {
                    touchOffsetX = event.x
                    touchOffsetY = event.y
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isFullScreen) {
                    // Worked example: a grab offset of (30,40), a raw finger position of (500,900)
                    // and a status bar of 60 give a window position of x=470, y=800.
                    layoutParams.gravity = Gravity.START or Gravity.TOP
                    layoutParams.x = (event.rawX - touchOffsetX).toInt()
                    layoutParams.y = (event.rawY - touchOffsetY - statusBarHeight).toInt()
                    dialog?.window?.attributes = layoutParams
                }
            }
        }
        true
    }
    /**
     * animateDismiss is launched in lifecycleScope, so a close broadcast runs it on the main
     * thread and only while the fragment's lifecycle is active.
     */
    private val videoNudgeBroadCastReceiverListener = object : VideoNudgeBroadCastReceiver.Callback {
        override fun closeVideoNudgeDialog() {
            lifecycleScope.launch { animateDismiss() }
        }
    }
    private val broadcastReceiver = VideoNudgeBroadCastReceiver(videoNudgeBroadCastReceiverListener)

    companion object {
        private const val KEY_DIALOG_DATA = "DIALOG_DATA"
        private const val KEY_RESULT_LISTENER = "VIDEO_NUDGE_RESULT_LISTENER_KEY"
        private const val KEY_IS_AUTO_DISMISS = "IS_AUTO_DISMISS"

        // Packs all three values into the arguments bundle, where dialogData, resultKey and the
        // auto-dismiss check later read them back.
        fun newInstance(data: VideoNudgeData, resultKey: String, isAutoDismiss: Boolean): VideoNudgeDialogFragment {
            return VideoNudgeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DIALOG_DATA, data)
                    putString(KEY_RESULT_LISTENER, resultKey)
                    putBoolean(KEY_IS_AUTO_DISMISS, isAutoDismiss)
                }
            }
        }
    }

    /**
     * In full screen the result always comes out as the screen size, up to rounding, because
     * aspect keeps the screen's own ratio on both branches. In compact mode the video fits inside
     * 40% of each screen dimension. Example: a 1080x2400 screen gives limits of 432x960 (aspect
     * 2.22). A 1080x1920 video has videoAspect 1.78, which is not above 2.22, so the width wins
     * and the result is Point(432, 768).
     */
    private fun computeDialogSize(isFullScreen: Boolean = false): Point {
        var result: Point
        if (isFullScreen) {
            fullSizePoint?.let { return it }
        } else {
            compactSizePoint?.let { return it }
        }

        val ratio = if (isFullScreen) 1F else 0.4F
        val metrics = requireContext().resources.displayMetrics
        val targetWidth = metrics.widthPixels
        val maxWidth = targetWidth * ratio
        val maxHeight = metrics.heightPixels * ratio
        var aspect = maxHeight / maxWidth
        val videoAspect = dialogData.videoHeight.toFloat() / dialogData.videoWidth
        val isHeightBasedLayout = aspect < videoAspect

        aspect = if (isFullScreen) aspect else videoAspect
        result = if (isHeightBasedLayout) {
            Point((maxHeight / aspect).toInt(), maxHeight.toInt())
        } else {
            Point(maxWidth.toInt(), (maxWidth * aspect).toInt())
        }
        if (isFullScreen) {
            fullSizePoint = result
        } else {
            compactSizePoint = result
        }
        return result
    }

    /**
     * The view the window collapses toward in animateDismiss. onDestroyView clears it.
     */
    fun setAnchorView(view: View?) {
        anchorView = view
    }

    /**
     * When the anchor is on screen, animates the whole window over 300 ms from its current
     * rectangle at alpha 1 down to zero size at the anchor's pivot point at alpha 0.4, then
     * dismisses. With no visible anchor it dismisses at once. With no window it returns without
     * dismissing.
     */
    fun animateDismiss() {
        if (anchorView != null && anchorView!!.isShown) {
            // A local array that shadows the decorLocation field, so the stored compact position
            // is left untouched.
            val decorLocation = IntArray(2)
            val decor = dialog?.window?.decorView ?: return
            decor.getLocationOnScreen(decorLocation)
            val anchorLocation = IntArray(2)
            anchorView?.getLocationOnScreen(anchorLocation)
            val origin = ViewPoint(
                anchorLocation[0],
                anchorLocation[1],
                anchorView?.pivotX ?: 0F,
                anchorView?.pivotY ?: 0F
            )
            val from = createOriginParam(decorLocation, decor.height, decor.width)
            val target = computeCollapsedParam(origin, decorLocation, decor.height, decor.width)
            layoutParams.gravity = Gravity.START or Gravity.TOP
            ValueAnimator.ofObject(ViewParamEvaluator(), from, target).apply {
                duration = 300L
                val originalPivotX = decor.pivotX
                val originalPivotY = decor.pivotY
                addUpdateListener { animator ->
                    applyAnimatedFrame(decor, from, origin, originalPivotX, decorLocation, originalPivotY, animator)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        dismissDialog()
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
            }.start()
        } else {
            dismissDialog()
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, because onCreateDialog reads the resulting theme.
        setStyle(STYLE_NO_FRAME, R.style.p)
        VideoNudgeSharedPref.setDialogFragmentOpen(true)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            VideoNudgeBroadCastReceiver.getIntentFilter()
        )
    }

    /**
     * Back only closes the dialog while it is cancelable. The player sets that only when playback
     * ends, and startPlayback clears it again. Setting isCancelable to false before animating
     * stops repeated back presses from starting a second collapse.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                if (isCancelable) {
                    isCancelable = false
                    animateDismiss()
                }
            }
        }
        isCancelable = false
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
        // Clearing FLAG_DIM_BEHIND keeps the background undimmed.
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val sharedPref = VideoNudgeSharedPref
        // Writes the video URL under the result key only when the stored value is missing or
        // different.
        val prefValue = sharedPref.getStringValue(resultKey)
        if (prefValue == null || prefValue != dialogData.videoUrl) sharedPref.saveString(
            resultKey,
            dialogData.videoUrl
        )
        // Assigned here and set to null in onDestroyView. Every binding!! access depends on
        // running between those two points.
        binding = DataBindingUtil.inflate(inflater, R.layout.R1, container, false)
        return binding!!.root
    }

    /**
     * A dismissal that did not come from the close button is reported with the Screen_switch
     * trigger. The receiver registered in onCreate is unregistered here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!closedByUser) {
            val eventBundle: Bundle = bundleOf(
                "videoNudgeID" to dialogData.videoUrl,
                "dismissTrigger" to "Screen_switch"
            )
            EventX.post(AnalyticsEvent("Video_Nudge_Dismissed", eventBundle))
        }
        closedByUser = false
        VideoNudgeSharedPref.setDialogFragmentOpen(false)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Removes the VIDEO_NUDGE entry from the home overlay registry once the view is gone. The
     * releasePlayer call here does nothing if onDismiss already released the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        anchorView = null
        releasePlayer()
        binding = null
        HomeOverlayRegistry.removeFlow(HomeOverlaysId.VIDEO_NUDGE)
    }

    /**
     * Notifies the listener registered under resultKey with an empty bundle, and frees the player
     * as soon as the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(resultKey, bundleOf())
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Remembers whether the video was playing so that onResume can restart it. The flag is
        // cleared after use, so playback resumes only once.
        wasPlayingBeforePause = player?.isPlaying == true
        showPausedState()
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingBeforePause) {
            startPlayback()
            wasPlayingBeforePause = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Also moves the window to x=0 and the given y as a side effect. The returned Point is the
     * full screen width by the given height.
     */
    private fun createFullWidthPoint(height: Int, y: Int): Point {
        val metrics = requireContext().resources.displayMetrics
        val point = Point(metrics.widthPixels, height)
        layoutParams.x = 0
        layoutParams.y = y
        dialog?.window?.attributes = layoutParams

        return point
    }

    private fun togglePlayPause() {
        // Each branch posts a Video_Nudge_Play_Pause event naming the new state.
        if (player?.isPlaying == true) {
            showPausedState()
            val eventBundle: Bundle = bundleOf(
                "updatedState" to "Paused"
            )
            EventX.post(AnalyticsEvent("Video_Nudge_Play_Pause", eventBundle))
        } else {
            val eventBundle: Bundle = bundleOf(
                "updatedState" to "Played"
            )
            EventX.post(AnalyticsEvent("Video_Nudge_Play_Pause", eventBundle))
            player?.let {
                // Restart from the beginning once the video has finished
                if (it.duration <= it.currentPosition) it.seekTo(0, 0L)
                startPlayback()
            }
        }
    }

    /**
     * Playing makes the dialog non-cancelable again, so back is ignored until the video ends.
     */
    private fun startPlayback() {
        player?.play()
        isCancelable = false
        bottomPlayToggle?.background = getDrawableCompat(R.drawable.k0)
        topPlayToggle?.background = getDrawableCompat(R.drawable.k0)
    }

    private fun showPausedState() {
        player?.pause()
        bottomPlayToggle?.background = getDrawableCompat(R.drawable.x0)
        topPlayToggle?.background = getDrawableCompat(R.drawable.x0)
    }

    /**
     * Detaches both stored listeners before the factory takes the player back, so callbacks from
     * later use of that player do not reach this fragment.
     */
    private fun releasePlayer() {
        player?.let {
            playerListener?.let { l -> it.removeListener(l) }
            eventListener?.let { l -> it.removeListener(l) }
            CydenoVideoPlayerFactory.releasePlayer(it)
        }
        playerListener = null
        player = null
    }

    /**
     * When playback ends, back is allowed to close the dialog, and both toggles switch to the
     * drawable that showPausedState uses.
     */
    private fun createPlayerListener(): Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                this@VideoNudgeDialogFragment.isCancelable = true
                bottomPlayToggle?.background = getDrawableCompat(R.drawable.x0)
                topPlayToggle?.background = getDrawableCompat(R.drawable.x0)
            }
        }
    }

    /**
     * Registered only when the fragment was created with isAutoDismiss, so the window collapses by
     * itself once the video reaches STATE_ENDED.
     */
    private fun addAutoDismissListener() {
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    animateDismiss()
                }
            }
        })
    }

    /**
     * root is the video view's rootView, so these lookups search the whole window hierarchy.
     * requireViewById throws if an id is missing.
     */
    private fun bindControls(root: View) {
        val closeButton = root.requireViewById<View>(R.id.M0)
        val resizeButton = root.requireViewById<View>(R.id.N0)
        val volumeButton = root.requireViewById<View>(R.id.O0)
        val minimalControlLayout = root.requireViewById<View>(R.id.c4)
        val timeBar = root.requireViewById<DefaultTimeBar>(R.id.V0)
        val playPauseTopBtn = root.requireViewById<View>(R.id.U0)
        val playPauseBottomBtn = root.requireViewById<View>(R.id.T0)
        val topClickView = root.requireViewById<View>(R.id.U7)

        timeBar.setScrubberColor(getColorCompat(if (isFullScreen) R.color.T2 else R.color.A2))
        topClickView.isClickable = !isFullScreen
        timeBar.scrollBarStyle

        // Matches the toggle drawables to the player's current state, because playback may already
        // be running when the controls are bound.
        if (player?.isPlaying == true) {
            playPauseTopBtn.background = getDrawableCompat(R.drawable.k0)
            playPauseBottomBtn.background = getDrawableCompat(R.drawable.k0)
        } else {
            playPauseTopBtn.background = getDrawableCompat(R.drawable.x0)
            playPauseBottomBtn.background = getDrawableCompat(R.drawable.x0)
        }

        playPauseBottomBtn.isVisible = isFullScreen
        // The top toggle is hidden only in full screen without a fixed size. The bottom toggle is
        // shown only in full screen, and fixed size hides it just below.
        playPauseTopBtn.isVisible = if (isFullScreen && !isFixedSize) false else true
        minimalControlLayout.isVisible = !isFullScreen

        volumeBeforeMute = player?.volume ?: 0F
        bottomPlayToggle = playPauseBottomBtn
        topPlayToggle = playPauseTopBtn
        // A fixed-size player cannot change mode, so the resize button is removed instead of being
        // given a mode icon.
        if (isFixedSize) {
            resizeButton.setGone()
            playPauseBottomBtn.setGone()
        } else {
            resizeButton.background =
                getDrawableCompat(if (isFullScreen) R.drawable.K0 else R.drawable.J0)
        }
        listOf(playPauseTopBtn, playPauseBottomBtn).forEach { btn ->
            btn.setOnClickListener {
                togglePlayPause()
            }
        }
        // Example: at volume 0.8, a tap saves 0.8 and sets the volume to 0. The next tap finds 0
        // and restores 0.8. The icon and the analytics event are chosen from the volume before it
        // changes.
        volumeButton.setOnClickListener {
            val player = player ?: return@setOnClickListener
            if (player.volume > 0F) {
                volumeBeforeMute = player.volume
                volumeButton.background =
                    getDrawableCompat(R.drawable.H0)
                val eventBundle: Bundle = bundleOf(
                    "updatedState" to "Disabled"
                )
                EventX.post(AnalyticsEvent("Video_Nudge_Audio_Toggle", eventBundle))
            } else {
                volumeButton.background =
                    getDrawableCompat(R.drawable.I0)
                val eventBundle: Bundle = bundleOf(
                    "updatedState" to "Enabled"
                )
                EventX.post(AnalyticsEvent("Video_Nudge_Audio_Toggle", eventBundle))
            }
            player.volume = if (player.volume > 0F) 0F else volumeBeforeMute
        }
        // Disabling the button blocks repeated taps during the collapse animation. closedByUser
        // stops onDestroy from also reporting a Screen_switch dismissal.
        closeButton.setOnClickListener { btn ->
            btn.isClickable = false
            this.closedByUser = true
            val eventBundle: Bundle = bundleOf(
                "videoNudgeID" to dialogData.videoUrl,
                "dismissTrigger" to "Close_Button"
            )
            EventX.post(AnalyticsEvent("Video_Nudge_Dismissed", eventBundle))
            animateDismiss()
        }
        resizeButton.setOnClickListener {
            // isFullScreen is flipped before animateLayoutChange runs, because that method picks
            // the animation direction from the new value.
            if (isFullScreen) {
                isFullScreen = false
                timeBar.setScrubberColor(getColorCompat(R.color.A2))
                resizeButton.background =
                    getDrawableCompat(R.drawable.J0)
                binding!!.exoVideoView.clipToOutline = true
                binding!!.exoVideoView.foreground = getDrawableCompat(R.drawable.T)
                minimalControlLayout.isVisible = true
                playPauseTopBtn.isVisible = true
                playPauseBottomBtn.isVisible = false
                topClickView.isClickable = !isFullScreen
            } else {
                isFullScreen = true
                timeBar.setScrubberColor(getColorCompat(R.color.T2))
                resizeButton.background =
                    getDrawableCompat(R.drawable.K0)
                binding!!.exoVideoView.clipToOutline = false
                minimalControlLayout.isVisible = false
                playPauseTopBtn.isVisible = false
                playPauseBottomBtn.isVisible = true
                topClickView.isClickable = !isFullScreen
                // Records the compact window position before expanding, so that collapsing can
                // animate back to the same spot.
                dialog?.window?.decorView?.getLocationOnScreen(decorLocation)
            }

            animateLayoutChange()
        }
    }

    private fun setupPlayer() {
        // The player comes from the factory and goes back to it in releasePlayer. Its two
        // listeners are stored so that releasePlayer can remove them.
        player = CydenoVideoPlayerFactory.getPlayer()
        player!!.repeatMode = Player.REPEAT_MODE_OFF
        player!!.prepare()

        player!!.setMediaSource(
            ExoPlayerCache.createMediaSourceFromUrl(dialogData.videoUrl),
        )

        val listener = VideoPlayerListener(player!!)
        player!!.addListener(listener)
        eventListener = createPlayerListener()
        player!!.addListener(eventListener!!)
        playerListener = listener

        val shouldAutoDismiss = requireArguments().getBoolean(KEY_IS_AUTO_DISMISS)

        if (shouldAutoDismiss) {
            addAutoDismissListener()
        }

        binding!!.exoVideoView.player = player
        // The playback controller hides itself after 2000 ms without interaction. The touch
        // listener shows it again on every ACTION_DOWN.
        binding!!.exoVideoView.controllerShowTimeoutMs = 2000
        val playerControlView = binding!!.exoVideoView.rootView
        // Controls are bound only after the view has its player, so the play/pause drawables and
        // the saved volume reflect that player.
        bindControls(playerControlView)

        if (dialogData.autoPlay) {
            startPlayback()
        }
    }

    /**
     * Moves and resizes the video view inside the window for each frame. The alpha value is
     * ignored here.
     */
    private fun applyAnimatedBounds(animator: ValueAnimator) {
        val params = animator.animatedValue as ViewParam
        binding!!.exoVideoView.x = params.xCoordinate
        binding!!.exoVideoView.y = params.yCoordinate
        val layoutParams: ViewGroup.LayoutParams = binding!!.exoVideoView.layoutParams
        layoutParams.width = params.width.toInt()
        layoutParams.height = params.height.toInt()
        binding!!.exoVideoView.layoutParams = layoutParams
    }

    /**
     * Expanding runs start() from the compact rectangle to the full one. onAnimationStart first
     * switches the window to MATCH_PARENT so the view has room to grow, and onAnimationEnd removes
     * the foreground. Collapsing runs reverse() from full to compact, and the window shrinks to
     * WRAP_CONTENT only in onAnimationEnd, once the view is already small.
     */
    private fun animateLayoutChange() {
        ValueAnimator.ofObject(ViewParamEvaluator(), createCurrentParam(), createFullParam()).apply {
            duration = 150L
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    if (this@VideoNudgeDialogFragment.isFullScreen) {
                        updateFullScreen(this@VideoNudgeDialogFragment.isFullScreen)
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            addUpdateListener { animator ->
                applyAnimatedBounds(animator)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@VideoNudgeDialogFragment.isFullScreen) {
                        updateFullScreen(this@VideoNudgeDialogFragment.isFullScreen)
                    } else {
                        binding!!.exoVideoView.foreground = null
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })

            if (isFullScreen) {
                start()
            } else {
                reverse()
            }
        }
    }

    /**
     * The view stays invisible until the posted block has applied the new window size. It is then
     * placed back at (0,0) and shown. params and layoutParams refer to the same object.
     */
    private fun updateFullScreen(isFullScreen: Boolean) {
        val videoView = binding!!.exoVideoView
        videoView.setInvisible()
        dialog?.window?.decorView?.post {
            val params = layoutParams
            params.copyFrom(dialog?.window?.attributes)
            if (isFullScreen) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog?.window?.attributes = layoutParams
            binding!!.exoVideoView.apply {
                x = 0F
                y = 0F
                setVisible()
            }
        }
    }

    private fun initUI() {
        // Without a window nothing is set up, including the player.
        val window = dialog?.window ?: return
        isFullScreen = dialogData.isFullScreen
        isFixedSize = dialogData.isFixedSize
        contentHeight = dialogData.contentHeight
        contentY = dialogData.contentY
        statusBarHeight = requireContext().getStatusBarHeight()
        // Starts from the window's current attributes so that flags set in onCreateDialog are
        // kept, then anchors the window to the top-left with wrap-content size.
        layoutParams.copyFrom(window.attributes)
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams

        binding!!.exoVideoView.setOnTouchListener(touchListener)
        // Rounded clip for the compact player
        val outLineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 12 * view.resources.displayMetrics.density)
            }
        }
        binding!!.exoVideoView.outlineProvider = outLineProvider
        var size = computeDialogSize()
        val expandedSize = computeDialogSize(true)

        decorLocation[0] = 0
        // Places the compact window at the bottom-left corner. Example: a 2400 px screen and a 243
        // px compact height give y=2157.
        decorLocation[1] = (requireContext().resources.displayMetrics.heightPixels - size.y)

        layoutParams.copyFrom(dialog?.window?.attributes)
        layoutParams.x = decorLocation[0]
        layoutParams.y = decorLocation[1]
        dialog?.window?.attributes = layoutParams
        // A full-screen start uses the screen size. A fixed-size start uses full width at
        // contentHeight and also moves the window to contentY. Both turn off the rounded clip and
        // the foreground.
        if (isFullScreen) {
            binding!!.exoVideoView.clipToOutline = false
            binding!!.exoVideoView.foreground = null
            size = expandedSize
        } else if (isFixedSize) {
            binding!!.exoVideoView.clipToOutline = false
            binding!!.exoVideoView.foreground = null
            size = createFullWidthPoint(contentHeight, contentY)
        } else {
            binding!!.exoVideoView.clipToOutline = true
        }
        val params = binding!!.exoVideoView.layoutParams
        params.width = size.x
        params.height = size.y
        binding!!.exoVideoView.layoutParams = params
        // setupPlayer runs only after the view has its final size, because bindControls reads
        // isFullScreen and isFixedSize, which were set above.
        setupPlayer()
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * ViewParam takes height before width, so Point.y becomes the height. The target is the window
     * origin at screen size.
     */
    private fun createFullParam() = computeDialogSize(true).run {
        ViewParam(0.toFloat(), 0.toFloat(), y.toFloat(), x.toFloat(), alpha = 0F)
    }

    /**
     * The compact rectangle at the stored window position, shifted up by the status bar height.
     */
    private fun createCurrentParam(): ViewParam {
        val currentSize = computeDialogSize()
        return ViewParam(
            decorLocation[0].toFloat(),
            (decorLocation[1] - statusBarHeight).toFloat(),
            currentSize.y.toFloat(),
            currentSize.x.toFloat(),
            alpha = 0F
        )
    }

    /**
     * The window's current rectangle at full opacity, used as the start of the collapse animation.
     */
    private fun createOriginParam(
        location: IntArray,
        height: Int,
        width: Int,
    ): ViewParam = ViewParam(
        location[0].toFloat(),
        location[1].toFloat(),
        height.toFloat(),
        width.toFloat(),
        alpha = 1F
    )

    /**
     * The end point is the anchor's pivot on screen. In compact mode it is shifted left by the
     * window width when the anchor is in the right half, and up by the window height when the
     * anchor is below the window top. Example: a 1080 px screen and an anchor pivot at x=940 are
     * not in the left half, so with a 432 px window the target x is 508.
     */
    private fun computeCollapsedParam(
        origin: ViewPoint,
        location: IntArray,
        height: Int,
        width: Int,
    ): ViewParam {
        val xOffset = if (isFullScreen || isLeftHalf(origin)) 0 else width
        val yOffset = if (isFullScreen || isAboveBound(origin, location[1])) 0 else height
        return ViewParam(
            (origin.x + origin.pivotX - xOffset), (origin.y + origin.pivotY - yOffset),
            0f,
            0f,
            alpha = 0.4F
        )
    }

    /**
     * True when the anchor's pivot x lies left of the screen's horizontal centre.
     */
    private fun isLeftHalf(origin: ViewPoint): Boolean =
        ((requireContext().resources.displayMetrics.widthPixels / 2) > (origin.x + origin.pivotX))

    /**
     * True when the anchor's pivot y lies above the window's top edge.
     */
    private fun isAboveBound(origin: ViewPoint, decorY: Int): Boolean =
        ((origin.y + origin.pivotY) < decorY)

    /**
     * Example: an original pivot of 216 and a scale of 0.5 give an offset of 108, so the
     * right-side pivot becomes 324.
     */
    private fun computePivotOffset(original: Float, resized: Float) =
        (original * (1 - resized))

    // Shrinks the dialog towards the anchor view while moving the window along
    private fun applyAnimatedFrame(
        view: View,
        param: ViewParam,
        origin: ViewPoint,
        originalX: Float,
        decorLocation: IntArray,
        originalY: Float,
        animator: ValueAnimator,
    ) {
        // The scale is taken relative to the starting size. Example: a frame width of 216 against
        // a start width of 432 gives scaleX 0.5. In full-screen or fixed-size mode only the pivot
        // follows the animated point. In compact mode the pivot is chosen by which side the anchor
        // is on, and the window itself moves each frame.
        val frameParams = animator.animatedValue as ViewParam
        view.alpha = frameParams.alpha
        val scaleX = frameParams.width / param.width
        view.scaleX = scaleX
        val scaleY = frameParams.height / param.height
        view.scaleY = scaleY
        if (isFullScreen || isFixedSize) {
            view.pivotX = frameParams.xCoordinate
            view.pivotY = frameParams.yCoordinate - statusBarHeight
        } else {
            view.pivotX = if (isLeftHalf(origin)) {
                originalX * scaleX
            } else {
                originalX + computePivotOffset(originalX, scaleX)
            }
            view.pivotY = if (isAboveBound(origin, decorLocation[1])) {
                originalY * scaleY
            } else {
                originalY + computePivotOffset(originalY, scaleY)
            }
            layoutParams.x = frameParams.xCoordinate.toInt()
            layoutParams.y = frameParams.yCoordinate.toInt() - statusBarHeight
            dialog?.window?.attributes = layoutParams
        }
    }

    /**
     * The parameter order is x, y, height, width, alpha. Positional calls must pass the height
     * before the width.
     */
    private data class ViewParam(
        val xCoordinate: Float = 0.toFloat(),
        val yCoordinate: Float = 0.toFloat(),
        val height: Float = 0.toFloat(),
        val width: Float = 0.toFloat(),
        val alpha: Float = 0.toFloat(),
    )

    /**
     * Interpolates all five fields linearly and independently, so the position, size and alpha
     * change together.
     */
    private class ViewParamEvaluator : TypeEvaluator<ViewParam> {
        override fun evaluate(
            fraction: Float,
            startValue: ViewParam,
            endValue: ViewParam,
        ): ViewParam = ViewParam(
            xCoordinate = lerp(fraction, startValue.xCoordinate, endValue.xCoordinate),
            yCoordinate = lerp(fraction, startValue.yCoordinate, endValue.yCoordinate),
            height = lerp(fraction, startValue.height, endValue.height),
            width = lerp(fraction, startValue.width, endValue.width),
            alpha = lerp(fraction, startValue.alpha, endValue.alpha)
        )

        /**
         * Example: from 432 to 0 at fraction 0.25 gives 432 - 0.25×432 = 324.
         */
        private fun lerp(fraction: Float, from: Float, to: Float): Float = (from - (fraction * (from - to)))
    }
}
