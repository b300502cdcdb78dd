/*
 * Shows a tooltip popup beside an anchor view and can play an audio clip for it, limiting how
 * often each tooltip appears through counts stored in SharedPref. The show overloads wait until
 * the lifecycle is RESUMED, using a one-shot LifecycleBoundObserver when it is not yet. They then
 * post to the anchor's queue, and showPopup checks the count, inflates the layout, sizes and
 * positions the popup and calls showAsDropDown. Audio preparation runs on a private handler
 * thread, and playback and countdown updates go back to the main looper. The popup, counts,
 * current and visible ids and one reused MediaPlayer are shared state of the singleton. dismiss
 * clears that state and resets the player, and loadTooltipData must have stored models and counts
 * before a tooltip can show.
 */
package com.velvonix.tictokgame.view.tooltip

import kotlinx.coroutines.launch
import android.content.Context
import android.graphics.Point
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.motion.widget.Key
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutWalkthroughTooltipBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setLayoutWidth
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible

/**
 * Singleton that registers itself as a lifecycle observer in showPopup so that onPause closes the
 * popup; being one object, it holds at most one popup and one MediaPlayer at a time.
 */
object AudioTooltip : LifecycleObserver {
    var repository: AudioTooltipRepository = AudioTooltipRepository()
    /**
     * The popup on screen, or null; dismiss treats non-null as the sign that there is something to
     * close and clean up.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Kept so that dismiss can remove the same listener instance that showPopup added to the
     * popup's content.
     */
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Per-nudge display counts last read from SharedPref; a nudge shows only while its entry
     * exists and is below maxNudgeCount, and changes are written back by saveShownCounts.
     */
    var shownCounts: HashMap<String, Int>? = null
    /**
     * Id most recently passed to showPopup, used for analytics props and by markNudgeCompleted; it
     * is set even when the popup ends up not being shown.
     */
    private var currentNudgeId: String? = null
    /**
     * Read once when the object is first initialized, then used to check whether the popup fits
     * horizontally beside the anchor.
     */
    private var screenWidth = getDisplayMetrics2().widthPixels
    private var screenHeight = getDisplayMetrics2().heightPixels
    /**
     * Countdown over the remaining audio time; it is cancelled and cleared on pause, on finish and
     * in releaseMediaPlayer.
     */
    var nudgeCounter: Counter? = null
    /**
     * Id of the nudge whose popup is showing; showPopup will not show the same id again while this
     * is set.
     */
    var visibleNudgeId: String? = null
    /**
     * True after the user paused through the state icon, so the next tap resumes the prepared
     * player instead of preparing the clip again.
     */
    private var audioPausedByUser = false
    /**
     * Starts a dedicated thread and returns a Handler on its looper; prepareAudio and
     * releaseMediaPlayer run there, so both run on that one thread in the order they were posted.
     */
    fun createHandler(): Handler {
        val handlerThread = HandlerThread("MediaPlayerThread")
        handlerThread.start()
        return Handler(handlerThread.looper)
    }

    /**
     * Lazy, so the thread starts only the first time audio work is posted.
     */
    private val handlerLazy = lazy { createHandler() }
    private val handler by handlerLazy

    private val audioManagerLazy = lazy { createAudioManager() }
    private val audioManager by audioManagerLazy

    private val layoutInflaterLazy = lazy { createLayoutInflater() }
    private val layoutInflater by layoutInflaterLazy
    /**
     * A single player reused for every nudge; releaseMediaPlayer resets it rather than releasing
     * it, so it can take a new data source later.
     */
    private val mediaPlayerLazy = lazy { createMediaPlayer() }
    val mediaPlayer by mediaPlayerLazy
    /**
     * Nudge configs keyed by nudgeId, filled by loadTooltipData and addModels;
     * showTooltipWhenResumed looks ids up here, and an unknown id shows nothing.
     */
    var models = hashMapOf<String, AudioTooltipModel>()
        private set
    fun createLayoutInflater(): LayoutInflater {
        return BaseUI.instance.application
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun createAudioManager(): AudioManager {
        return BaseUI.instance.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Marks the stream as speech played as media, and gives the player a fresh audio session id
     * from the AudioManager.
     */
    fun createMediaPlayer(): MediaPlayer {
        return MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            setAudioSessionId(audioManager.generateAudioSessionId())
        }
    }

    /**
     * Posted to the handler thread from dismiss: cancels the countdown, then stop and reset return
     * the player to its idle state so setDataSource can be called for the next nudge.
     */
    fun releaseMediaPlayer() {
        nudgeCounter?.cancel()
        nudgeCounter = null
        mediaPlayer.stop()
        mediaPlayer.reset()
    }

    /**
     * Sends a body holding only the language id to the package-level getAudioTooltipData inside
     * the app scope, so this returns before any data arrives.
     */
    fun getAudioTooltipData(
        nudgeDataType: NudgeDataType,
        lang: String = User.defaultUser.language,
        isForceRefresh: Boolean = false,
        nestedPageNumber: Int? = null,
        nestedPageSize: Int? = null,
    ) {
        val body: MutableMap<String, String> = mutableMapOf()
        body["LANGUAGEID"] = lang
        BaseUI.instance.scope.launch {
            com.velvonix.tictokgame.view.tooltip.getAudioTooltipData(body, isForceRefresh, nudgeDataType, nestedPageNumber, nestedPageSize)
        }
    }

    /** show, under the name the screens call: the tooltip of this type at anchor, placed by gravity. */
    fun showTooltip(anchor: View, type: String, gravity: Int, lifecycle: Lifecycle, forceShow: Boolean = false) =
        show(anchor, type, gravity, lifecycle, forceShow)

    /**
     * Id-based entry point: forceShow bypasses only the user check here, and the view-count limit
     * in showPopup still applies.
     */
    fun show(anchorView: View, toolTipId: String, position: Int, lifecycle: Lifecycle, forceShow: Boolean = false){
        // Hide audio tooltip for guest user
        if(User.defaultUser.isRegistered || !User.defaultUser.isGuest || forceShow){
            // To avoid showing audio tooltip before lifecycle resumed
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // The observer runs the display once, on the first event that finds the lifecycle
                // RESUMED, and then removes itself.
                lifecycle.addObserver(LifecycleBoundObserver(lifecycle) {
                    showTooltipWhenResumed(anchorView, toolTipId, position, lifecycle)
                })
            } else {
                showTooltipWhenResumed(anchorView, toolTipId, position, lifecycle)
            }
        }
    }

    /**
     * Model-based entry point: it resets this nudge's stored count to 0 first, so a tooltip given
     * directly is shown even if earlier views used up its count; for example, a stored 3 with
     * maxNudgeCount 3 becomes 0, and showPopup then raises it to 1.
     */
    fun show(
        anchorView: View,
        audioTooltipModel: AudioTooltipModel,
        position: Int,
        lifecycle: Lifecycle,
    ){
        // Falls back to an empty map when nothing is stored, so the save below always leaves an
        // entry for this nudge and showPopup's count check can pass.
        shownCounts = SharedPref.instance.getAudioTooltipViewCounts() ?: hashMapOf()
        shownCounts?.put(audioTooltipModel.nudgeId, 0)
        saveShownCounts()
        // To avoid showing audio tooltip before lifecycle resumed
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycle.addObserver(LifecycleBoundObserver(lifecycle) {
                showTooltipOnResume(anchorView, audioTooltipModel, position, lifecycle)
            })
        } else {
            showTooltipOnResume(anchorView, audioTooltipModel, position, lifecycle)
        }
    }

    /**
     * Model-based path to postShowPopup, taking the id from the model instead of looking it up in
     * models.
     */
    fun showTooltipOnResume(
        anchorView: View,
        audioTooltipModel: AudioTooltipModel,
        position: Int,
        lifecycle: Lifecycle
    ){
        postShowPopup(
            anchorView,
            audioTooltipModel.nudgeId,
            position,
            lifecycle,
            audioTooltipModel
        )
    }

    /** The form that names the anchor, the tooltip's type and its gravity. */
    fun showTooltipOnResume(anchor: View, toolTipType: String, gravity: Int, lifecycle: Lifecycle) =
        showTooltipWhenResumed(anchor, toolTipType, gravity, lifecycle)

    /**
     * Looks the model up by id; a null model still reaches showPopup, which then only records the
     * id and registers the observer.
     */
    fun showTooltipWhenResumed(
        anchorView: View,
        toolTipId: String,
        position: Int,
        lifecycle: Lifecycle
    ){
        val currentModel = models[toolTipId]
        postShowPopup(
            anchorView,
            toolTipId,
            position,
            lifecycle,
            currentModel
        )
    }

    /**
     * Posting to the anchor's queue delays building the popup until pending layout has run, so the
     * anchor's size and window location read in showPopup are current.
     */
    private fun postShowPopup(
        anchorView: View,
        toolTipId: String,
        position: Int,
        lifecycle: Lifecycle,
        currentModel: AudioTooltipModel?
    ) {
        anchorView.post {
            showPopup(
                toolTipId,
                lifecycle,
                currentModel,
                anchorView,
                position
            )
        }
    }

    private fun showPopup(
        toolTipId: String,
        lifecycle: Lifecycle,
        currentModel: AudioTooltipModel?,
        anchorView: View,
        position: Int
    ){
        // Recorded before any check, so analytics and markNudgeCompleted use this id even if the
        // popup is skipped.
        currentNudgeId = toolTipId
        // Registers the object so its ON_PAUSE handler closes the popup; adding an observer that
        // is already registered has no effect.
        lifecycle.addObserver(this)
        currentModel?.apply {
            val sharedPref = SharedPref.instance
            // Counts are read again from SharedPref on each show; if none were ever stored,
            // nothing is shown.
            shownCounts = sharedPref.getAudioTooltipViewCounts()
            if(shownCounts == null){
                return
            }
            // Shows only when the nudge has a count, the count is below maxNudgeCount and the
            // nudge is not already visible; with max 2, a stored 1 passes and becomes 2, and the
            // next call stops here.
            if (shownCounts!![toolTipId] != null && shownCounts!![toolTipId]!! < maxNudgeCount && visibleNudgeId != toolTipId) {
                // Closes any other popup first; dismiss removes this observer, which is why the
                // next line adds it back.
                dismiss(lifecycle = lifecycle)
                lifecycle.addObserver(this@AudioTooltip)

                // Counted and saved before the popup is shown, so a show that then fails still
                // uses up one view.
                shownCounts!![toolTipId] = shownCounts!![toolTipId]!!.plus(1)
                val props = bundleOf(
                    "Nudge_ID" to toolTipId
                )
                EventX.post(AnalyticsEvent("Nudge_Open", props))
                saveShownCounts()
                val viewBinding = inflateBinding()
                val contentView = viewBinding.root
                // The fourth argument sets focusability, so only dismissible nudges get a
                // focusable popup; the others get the cross icon below as their way to close.
                popupWindow =
                PopupWindow(
                    contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    isNudgeDismissible ?: false
                )
                popupWindow?.setAnimationStyle(R.style.ToolTipPopUpWindow)
                // Closing by the window itself goes through dismiss, so the observer, layout
                // listener and player get cleaned up; dismiss clears this listener before calling
                // PopupWindow.dismiss, so it does not run twice.
                popupWindow?.setOnDismissListener { dismiss(lifecycle) }
                viewBinding.audioWaveAnimation.loadLottieAnimation(
                    LottieHelper.LottieDetails.NO_TEXT_NUDGE_AUDIO_ANIMATION.url
                )
                // The view that gets narrowed when the popup would not fit beside the anchor: the
                // wave animation when there is no text, otherwise the text.
                var descriptionView: View
                if (text.isEmpty()) {
                    viewBinding.audioWaveAnimation.setVisible()
                    viewBinding.descriptionText.setGone()
                    descriptionView = viewBinding.audioWaveAnimation
                } else {
                    viewBinding.descriptionText.text = text
                    // Two lines when the model gives no limit.
                    viewBinding.descriptionText.maxLines = maxLinesCount ?: 2
                    viewBinding.descriptionText.setVisible()
                    viewBinding.audioWaveAnimation.setGone()
                    descriptionView = viewBinding.descriptionText
                }
                // Without an audio URL the state icon is hidden and no playback is set up.
                if (audioUrl.isEmpty()) {
                    viewBinding.nudgeStateIcon.setGone()
                } else {
                    viewBinding.nudgeStateIcon.setVisible()
                    // Reset for each new popup so that a pause left from an earlier nudge does not
                    // turn the first tap into a resume.
                    audioPausedByUser = false
                    // When the user muted nudges before, the popup opens silent with the unmute
                    // icon, and audio is prepared only when the icon is tapped.
                    if (sharedPref.isNudgeMuted) {
                        viewBinding.nudgeStateIcon.setImageDrawable(
                            getDrawableCompat(
                                R.drawable.ic_unmute_audio_nudge
                            )
                        )
                    } else {
                        setUpAudio(viewBinding, this)
                    }
                    viewBinding.nudgeStateIcon.setOnClickListener {
                        togglePlayback(viewBinding, this, it)
                    }
                }
                // Dismissible nudges hide the cross icon; the others show it, and a tap on it uses
                // up all remaining views through onCancelClicked.
                if (isNudgeDismissible == true) {
                    viewBinding.crossIcon.setGone()
                } else {
                    setRemoteImageSrc(viewBinding.crossIcon, "no_land_support/ic_audio_nudge_cross.webp")
                    viewBinding.crossIcon.setVisible()
                    viewBinding.crossIcon.setCydenoClickListener() {
                        onCancelClicked(lifecycle, toolTipId, this, it)
                    }
                }
                // Measuring with unspecified specs gives the popup's natural size, needed to
                // decide whether it fits next to the anchor.
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                var offsetX = anchorView.width
                val anchorHeight = anchorView.height
                val windowLocation = getWindowLocation(anchorView)
                val contentWidth: Int
                val contentHeight: Int
                var leftMargin: Int
                val topMargin: Int
                val anchorWidth = anchorView.width
                // For START and END only, the description is narrowed to the free space beside the
                // anchor minus the rest of the popup's width; for END with screen 1080, anchor x
                // 600 and width 200 there are 280px, and a popup 400 wide holding a 300-wide
                // description gives the description 280 - 100 = 180.
                when (position) {
                    Gravity.START, Gravity.END -> {
                        when (position) {
                            Gravity.START -> {
                                // For START, the free space is the anchor's left coordinate.
                                if (windowLocation.x < contentView.measuredWidth) {
                                    descriptionView.setLayoutWidth(windowLocation.x - (contentView.measuredWidth - descriptionView.measuredWidth))
                                }
                            }
                            Gravity.END -> {
                                if (screenWidth - (windowLocation.x + anchorWidth) < contentView.measuredWidth) {
                                    descriptionView.setLayoutWidth(screenWidth - (windowLocation.x + anchorWidth) - (contentView.measuredWidth - descriptionView.measuredWidth))
                                }
                            }
                        }
                    }
                }
                // Measured again so that the sizes used below reflect any narrowed description.
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                contentWidth = contentView.measuredWidth
                contentHeight = contentView.measuredHeight
                // Half the tip icon's width, subtracted so the tip's centre rather than its edge
                // lands on the target point.
                val toolTipTipWidth = viewBinding.tooltipTipIcon.measuredWidth / 2
                // A 3dp gap between the anchor and the popup; the tip is moved down by 1dp in the
                // BOTTOM case.
                topMargin = 3f.dpToPx().toInt()
                val toolTipTipHeight: Int = 1f.dpToPx().toInt()
                val rotation: Int
                // When the popup starting at the anchor's left edge would pass the screen edge,
                // the tip is moved right by the overflow plus half the anchor width less half the
                // tip; x 900, content 300 and screen 1080 give 120, and an anchor of 100 with a
                // tip half of 10 give a leftMargin of 160.
                if (windowLocation.x + contentWidth > screenWidth) {
                    leftMargin = windowLocation.x + contentWidth - screenWidth + anchorWidth / 2 - toolTipTipWidth
                    offsetX = 0
                } else {
                    // With audio, the tip goes half the anchor width plus the start margin in when
                    // the popup is wider than the anchor, otherwise to the popup's middle; offsetX
                    // 0 keeps the popup's left edge at the anchor's.
                    if (audioUrl.isNotEmpty()) {
                        leftMargin =
                            if (contentWidth > anchorWidth) anchorWidth / 2 + getDimensionPx(R.dimen.nudge_audio_margin_start).toInt() else contentWidth / 2
                        offsetX = 0
                    } else {
                        // Without audio, the popup is shifted left by the same amount the tip is
                        // moved right, so the tip's left edge lines up with the anchor's left
                        // edge.
                        leftMargin =
                            getDimensionPx(R.dimen.nudge_audio_margin_start).toInt() + anchorWidth / 2
                        offsetX = -leftMargin
                    }
                }
                // START and END keep this default, which lifts the popup from below the anchor by
                // the anchor height plus the tip height.
                var offsetY = -(viewBinding.tooltipTipIcon.measuredHeight + anchorHeight)
                when (position) {
                    // TOP moves the popup from below the anchor to above it, by the anchor height,
                    // the popup height and the gap, and turns the tip to point down.
                    Gravity.TOP -> {
                        rotation = 180
                        offsetY =
                            -(anchorHeight + contentHeight) - topMargin
                        val layoutParams =
                            (viewBinding.tooltipTipIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                                // Constrains the tip below the bubble instead of above it, so it
                                // sits between the popup and the anchor.
                                topToBottom = viewBinding.container.id
                                topToTop = Key.UNSET
                            }
                        viewBinding.tooltipTipIcon.layoutParams = layoutParams

                    }
                    Gravity.BOTTOM -> {
                        rotation = 0
                        offsetY = topMargin
                        viewBinding.tooltipTipIcon.y = toolTipTipHeight.toFloat()
                    }
                    // START puts the popup to the left of the anchor, by its own width plus the
                    // tip's; the tip is turned 90 degrees, centred vertically and placed at the
                    // popup's right end.
                    Gravity.START -> {
                        rotation = 90
                        offsetX = -(contentWidth + viewBinding.tooltipTipIcon.measuredWidth)
                        // The tip's width is used for vertical centring because, once turned a
                        // quarter turn, its width is its on-screen height.
                        val tipTop = contentHeight / 2 - viewBinding.tooltipTipIcon.measuredWidth / 2
                        viewBinding.tooltipTipIcon.y = tipTop.toFloat()
                        leftMargin = contentWidth - viewBinding.tooltipTipIcon.measuredWidth
                    }
                    // END starts the popup at the anchor's right edge, with the turned tip at the
                    // popup's left edge and centred vertically.
                    Gravity.END -> {
                        rotation = 270
                        val tipTop = contentHeight / 2 - viewBinding.tooltipTipIcon.measuredWidth / 2
                        viewBinding.tooltipTipIcon.y = tipTop.toFloat()
                        offsetX = anchorWidth
                        leftMargin = 0
                    }
                    else -> {
                        rotation = 0
                        offsetY = topMargin
                        leftMargin = 0
                    }
                }
                viewBinding.tooltipTipIcon.apply {
                    // A negative margin is mirrored to its positive value, so the tip is never
                    // placed left of the popup's edge.
                    x = if (leftMargin < 0) -leftMargin.toFloat() else leftMargin.toFloat()
                    this.rotation = rotation.toFloat()
                }
                // showAsDropDown can throw BadTokenException when the anchor's window token is no
                // longer valid; then the visible id is cleared and no layout listener is added.
                try {
                    if (anchorView.isAttachedToWindow) {
                        visibleNudgeId = toolTipId
                        popupWindow?.showAsDropDown(
                            anchorView,
                            offsetX,
                            offsetY,
                            Gravity.BOTTOM
                        )
                    }
                }catch (exception: WindowManager.BadTokenException){
                    visibleNudgeId = null
                    return
                }

                // On every layout pass of the popup, checks whether the anchor is still shown and
                // closes the popup once it is not.
                layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    dismissIfHidden(anchorView, lifecycle)
                }
                popupWindow?.contentView?.viewTreeObserver?.addOnGlobalLayoutListener(
                    layoutListener
                )
            }
        }
    }

    private fun dismissIfHidden(
        anchorView: View,
        lifecycle: Lifecycle?
    ) {
        // isShown is false when the anchor or any ancestor is not VISIBLE, or when the anchor is
        // not attached.
        if (anchorView.isShown.not()) {
            dismiss(lifecycle)
        }
    }

    /**
     * Cross-icon tap: closes the popup, sets the count to maxNudgeCount so that showPopup refuses
     * this nudge from now on, saves that, and logs Nudge_Cancelled.
     */
    private fun onCancelClicked(
        lifecycle: Lifecycle?,
        toolTipId: String,
        currentModel: AudioTooltipModel,
        it: View
    ) {
        dismiss(lifecycle)
        shownCounts!!.put(toolTipId, currentModel.maxNudgeCount)
        saveShownCounts()
        val props = bundleOf(
            "Nudge_ID" to toolTipId
        )
        EventX.post(AnalyticsEvent("Nudge_Cancelled", props))
    }

    /**
     * Coordinates relative to the anchor's window; showPopup uses x as the anchor's left edge in
     * its fit checks.
     */
    fun getWindowLocation(view: View): Point {
        val screenLocation = IntArray(2)
        view.getLocationInWindow(screenLocation)
        return Point(screenLocation[0], screenLocation[1])
    }

    /**
     * When [event] is the event of the current nudge and the nudge was shown,
     * marks it as fully shown so it is not displayed again.
     */
    fun markNudgeCompleted(event: String) {
        try {
            if (currentNudgeId != null) {
                // Only the current nudge's successEvent counts, and only if it was shown at least
                // once; with max 3 and count 1, the event raises the count to 3, which stops
                // further shows. Any exception here, such as counts not yet read, is swallowed.
                if (event == models[currentNudgeId!!]?.successEvent) {
                    if (shownCounts!![currentNudgeId!!] != null && shownCounts!![currentNudgeId!!]!! > 0) {
                        shownCounts!![currentNudgeId!!] = models[currentNudgeId!!]!!.maxNudgeCount
                        saveShownCounts()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs because showPopup added this object as an observer, so the tooltip closes whenever its
     * screen pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(source: LifecycleOwner) {
        dismiss(source.lifecycle)
    }

    /**
     * Does nothing when no popup is held; otherwise removes the observer, clears the dismiss
     * listener before dismissing so it does not call back in, removes the layout listener, resets
     * ids and logs Nudge_Close.
     */
    fun dismiss(lifecycle: Lifecycle?) {
        if (popupWindow != null) {
            lifecycle?.removeObserver(this)
            popupWindow?.setOnDismissListener(null)
            popupWindow?.dismiss()
            popupWindow?.contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            popupWindow = null
            visibleNudgeId = null
            // Posted to the same thread as prepareAudio, so the reset runs after any preparation
            // already queued there rather than at the same time.
            handler.post {
                releaseMediaPlayer()
            }
            val props = bundleOf(
                "Nudge_ID" to currentNudgeId
            )
            EventX.post(AnalyticsEvent("Nudge_Close", props))
        }
    }

    /**
     * Inflated with no parent, so the popup's wrap_content size alone decides its layout params.
     */
    private fun inflateBinding(): LayoutWalkthroughTooltipBinding {
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_walkthrough_tooltip,
            null,
            false
        )
    }

    /**
     * Counts down the remaining time, duration minus current position, so after a resume only what
     * is left is counted; 8000ms with 3000ms played gives 5000ms.
     */
    private fun setUpCounter(
        binding: LayoutWalkthroughTooltipBinding,
        audioData: AudioTooltipModel?,
    ) {
        audioData?.let {
            binding.progressBar.setVisible()
            nudgeCounter?.cancel()
            nudgeCounter = Counter
                .Builder(
                    mediaPlayer.duration.toLong() - mediaPlayer.currentPosition
                )
                .setCounterListener(object : Counter.CounterListener {
                    // Ticks are ignored; only the finish changes the views.
                    override fun onTick2(millisUntilFinished: Long) {

                    }

                    // At the end it hides and zeroes the progress bar, shows the mute icon and
                    // disables it, so the finished clip cannot be tapped again in this popup.
                    override fun onFinish() {
                        nudgeCounter?.cancel()
                        nudgeCounter = null
                        binding.progressBar.setGone()
                        binding.progressBar.progress = 0
                        binding.nudgeStateIcon.apply {
                            setImageDrawable(getDrawableCompat(R.drawable.ic_mute_audio_nudge))
                            isEnabled = false
                        }

                        if(audioData.text.isEmpty()) {
                            binding.audioWaveAnimation.pauseAnimation()
                        }
                    }
                })
                .build()
            nudgeCounter?.start()
        }
    }

    /**
     * Preparation is posted to the background thread; the completion listener only logs
     * Nudge_Audio_Stop.
     */
    private fun setUpAudio(
        binding: LayoutWalkthroughTooltipBinding,
        audioData: AudioTooltipModel?,
    ) {
        audioData?.let { audioTooltipModel ->
            handler.post {
                prepareAudio(binding, audioTooltipModel)
            }
            mediaPlayer.setOnCompletionListener { player ->
                onAudioCompleted(player)
            }
        }
    }

    /**
     * Runs on the handler thread: sets the URL as data source, prepares asynchronously and hands
     * the prepared player to onAudioPrepared. Errors, such as calling setDataSource on a player
     * that is not idle, go to crash logging, and Nudge_Audio_Start is logged even when that
     * happens.
     */
    private fun prepareAudio(binding: LayoutWalkthroughTooltipBinding, audioData: AudioTooltipModel) {
        try {
            mediaPlayer.apply {
                setDataSource(binding.root.context, Uri.parse(audioData.audioUrl))
                prepareAsync()
                setOnPreparedListener {
                    onAudioPrepared(audioData, binding, it)
                }
            }
        } catch (e: Exception) {
            EventX.post(RecordCrashlyticsException(Throwable(e)))
        }
        val props = bundleOf(
            "Nudge_ID" to currentNudgeId,
        )
        EventX.post(AnalyticsEvent("Nudge_Audio_Start", props))
    }

    private fun onAudioCompleted(
        player: MediaPlayer?
    ) {
        val props = bundleOf(
            "Nudge_ID" to currentNudgeId,
        )
        EventX.post(AnalyticsEvent("Nudge_Audio_Stop", props))
    }

    /**
     * Posts to the main looper because startPlayback changes views.
     */
    private fun onAudioPrepared(
        audioData: AudioTooltipModel?,
        binding: LayoutWalkthroughTooltipBinding,
        player: MediaPlayer
    ) {
        Handler(Looper.getMainLooper()).post {
            startPlayback(player, audioData, binding)
        }
    }

    /**
     * Starts playback, runs the wave animation only for text-less nudges, shows the playing icon
     * and starts the countdown for the remaining time.
     */
    private fun startPlayback(
        player: MediaPlayer,
        audioData: AudioTooltipModel?,
        binding: LayoutWalkthroughTooltipBinding
    ) {
        player.start()
        if(audioData?.text?.isEmpty() == true) {
            binding.audioWaveAnimation.playAnimation()
        }
        setRemoteImageSrc(binding.nudgeStateIcon, "no_land_support/ic_playing_tooltip_min.png")
        setUpCounter(binding, audioData)
    }

    /**
     * While playing, pauses, stops the countdown, shows the mute icon and saves the muted setting.
     * Otherwise clears that setting, then resumes the same player if the user paused it, or
     * prepares the clip from scratch, as on the first tap after opening muted.
     */
    private fun togglePlayback(
        binding: LayoutWalkthroughTooltipBinding,
        currentData: AudioTooltipModel?,
        view: View
    ) {
        if (mediaPlayer.isPlaying) {
            audioPausedByUser = true
            mediaPlayer.pause()
            binding.progressBar.setGone()
            nudgeCounter?.cancel()
            nudgeCounter = null
            binding.nudgeStateIcon.setImageDrawable(
                getDrawableCompat(R.drawable.ic_mute_audio_nudge)
            )
            if(currentData?.text?.isEmpty() == true) {
                binding.audioWaveAnimation.pauseAnimation()
            }
            SharedPref.instance.isNudgeMuted = true
        } else {
            SharedPref.instance.isNudgeMuted = false
            if (audioPausedByUser) {
                audioPausedByUser = false
                mediaPlayer.start()
                setUpCounter(binding, currentData)
                setRemoteImageSrc(binding.nudgeStateIcon, "no_land_support/ic_playing_tooltip_min.png")
                if(currentData?.text?.isEmpty() == true) {
                    binding.audioWaveAnimation.playAnimation()
                }
            } else {
                setUpAudio(binding, currentData)
            }
        }
    }

    /**
     * Tooltip ids; type is the string used as the id, equal to the constant's name except for the
     * last two.
     */
    enum class ToolTipType(val type: String) {
        SPINNER("SPINNER"),
        BAAZI_BOOT_SCREEN("BAAZI_BOOT_SCREEN"),
        SIGNUP_ENTER_MOBILE("SIGNUP_ENTER_MOBILE"),
        SIGNUP_ENTER_OTP("SIGNUP_ENTER_OTP"),
        SIGNUP_PICK_CALL("SIGNUP_PICK_CALL"),
        SIGNUP_MODE_SELECTION("SIGNUP_MODE_SELECTION"),
        SIGNUP_AVATAR_SELECT("SIGNUP_AVATAR_SELECT"),
        WORLD_WAR_TAB_OPEN("WORLD_WAR_TAB_OPEN"),
        WORLD_WAR_JOIN_ATTEMPT("WORLD_WAR_JOIN_ATTEMPT"),
        WORLD_WAR_TEAM_SELECTION("WORLD_WAR_TEAM_SELECTION"),
        WORLD_WAR_PLAY("WORLD_WAR_PLAY"),
        REFER_NOW("REFER_NOW"),
        WALLET_ADD_CASH("WALLET_ADD_CASH"),
        WALLET_ADD_NOW("WALLET_ADD_NOW"),
        WALLET_ADD_CASH_SUCCESS("WALLET_ADD_CASH_SUCCESS"),
        WALLET_WITHDRAW_NOW("WALLET_WITHDRAW_NOW"),
        WALLET_FILL_UPI("WALLET_FILL_UPI"),
        WALLET_WITHDRAW_SUCCESS("WALLET_WITHDRAW_SUCCESS"),
        FANTASY_MATCH_SELECTION("FANTASY_MATCH_SELECTION"),
        FANTASY_CONTEST_SELECTION("FANTASY_CONTEST_SELECTION"),
        FANTASY_CREATE_TEAM("FANTASY_CREATE_TEAM"),
        FANTASY_CAPTAIN_SELECTION("FANTASY_CAPTAIN_SELECTION"),
        FANTASY_CONFIRM_TEAM("FANTASY_CONFIRM_TEAM"),
        SPINNER_SPIN_WHEEL("SPINNER_SPIN_WHEEL"),
        SPINNER_CLAIM_REWARD("SPINNER_CLAIM_REWARD"),
        MTS_ENTRY_FEE_CTA_CLICKED("MTS_ENTRY_FEE_CTA_CLICKED"),
        MTS_PLAY_NOW_CTA_CLICKED("MTS_PLAY_NOW_CTA_CLICKED"),
        MTS_PRIZE_LIST_CTA_CLICKED("MTS_PRIZE_LIST_CTA_CLICKED"),
        MTS_REFRESH_BUTTON_CLICKED("MTS_REFRESH_BUTTON_CLICKED"),
        SIGNUP_BENEFIT_SCREEN("SIGNUP_BENEFIT_SCREEN"),
        SIGNUP_BENEFIT_ACTIVITY_AREA("SIGNUP_BENEFIT_ACTIVITY_AREA"),
        TXN_HISTORY_HELP("TXN_HISTORY_HELP"),
        WALLET_WITHDRAW_LINK("WALLET_WITHDRAW_LINK"),
        WALLET_WITHDRAW_AMOUNT("WALLET_WITHDRAW_AMOUNT"),
        BLITZ_MODE_PENDING_RESULT("Blitz_Mode_Result_TopNudge"),
        BLITZ_MODE_RESULT_TRACKER("Blitz_Mode_Result_BottomNudge")
    }

    /**
     * Stores each model by id with a count of 0, then lays the stored counts over them so earlier
     * progress wins, and saves the merged map; new ids A and B with stored {A:2} give {A:2, B:0}.
     * Empty or null data changes nothing.
     */
    fun loadTooltipData(dataModel: AudioTooltipDataModel) {
        if(dataModel.data.isNullOrEmpty()) return
        val viewCountsMap = hashMapOf<String, Int>()
        dataModel.data!!.forEach {
            viewCountsMap[it.nudgeId] = 0
            models[it.nudgeId] = it
        }
        val sharedPreference = SharedPref.instance
        sharedPreference.getAudioTooltipViewCounts()?.let {
            viewCountsMap.putAll(it)
        }
        sharedPreference.setAudioTooltipViewCounts(AudioTooltipSharedMap(viewCountsMap).data)
    }

    /**
     * Adds or replaces models without touching stored counts, so showPopup skips these ids until a
     * count exists for them.
     */
    fun addModels(data: HashMap<String, AudioTooltipModel>) {
        models.putAll(data)
    }

    /**
     * One-shot observer: runs the callback the first time an event finds the lifecycle at RESUMED,
     * then unregisters; on DESTROYED it unregisters without running.
     */
    class LifecycleBoundObserver(
        private val lifecycle: Lifecycle,
        private val onResumeObserver: () -> Unit
    ) :
        LifecycleEventObserver {
        private fun unregister() = lifecycle.removeObserver(this)

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                unregister()
            } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                onResumeObserver()
                unregister()
            }
        }
    }

    /**
     * Writes the whole in-memory map, so it must have been read from SharedPref first, or the
     * stored counts of other nudges would be replaced.
     */
    fun saveShownCounts(){
        SharedPref.instance.setAudioTooltipViewCounts(shownCounts)
    }
}
