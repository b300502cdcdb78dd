/*
 * Plays inline video on whichever card in a (possibly nested) RecyclerView is fully visible, using
 * one shared player and one SurfaceView that move from card to card. Attach listeners on the outer
 * list and on each inner list feed cards into prepareHolder, which caches a VideoData per card key
 * and creates the player lazily. Scroll-idle, window-attach and init all call
 * scheduleProminenceCheck, which releases the current card and plays the first fully visible card
 * after a 1000 ms delay. releaseCurrentPlayback saves the position per key so startPlayback can
 * resume it later. Player-ready and completion callbacks drive the card animations and the move to
 * the next card, and onDestroy tears everything down.
 */
package com.cydeno.zoTV.utils

import kotlinx.coroutines.launch
import android.content.Context
import android.graphics.Rect
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.PromoLink
import com.velvonix.tictokgame.VideoCardViewHolder
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.cydeno.zoTV.videoPlayerManager.VideoData
import com.cydeno.zoTV.videoPlayerManager.VideoPlaybackListener
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Registers itself as a lifecycle observer on creation, so the caller only constructs it;
 * onDestroy undoes every registration made here and in registerListeners.
 */
@UnstableApi
class GlobalVideoPlaybackController(
    private val recyclerView: RecyclerView,
    private val lifecycleOwner: LifecycleOwner,
    private val autoScrollDisabled: Boolean
) : VideoPlaybackListener, DefaultLifecycleObserver {

    /**
     * Filled only by prepareHolder, keyed by getHolderKey, and cleared only in onDestroy;
     * startPlayback does nothing for a card whose key has no entry here.
     */
    private val videoDataById = mutableMapOf<Int, VideoData>()
    /**
     * Written by releaseCurrentPlayback, reset to 0 when a video ends and loops, and read by
     * startPlayback as the resume point in milliseconds.
     */
    private val savedPositions = mutableMapOf<Int, Long>()
    /**
     * At most one delayed check is pending, because each new schedule cancels the previous job
     * before launching.
     */
    private var prominenceJob: Job? = null
    private var playerManager: VideoPlayerManager? = null
    /**
     * The single SurfaceView, created once with the player; attachedSurface is non-null only while
     * this view sits inside a card's container.
     */
    private var playerSurface: SurfaceView? = null
    private var attachedSurface: SurfaceView? = null
    /**
     * Each call to attachPlayerListener removes the previous listener first, so the player holds
     * at most one listener from this class.
     */
    private var playerListener: Player.Listener? = null
    /**
     * Shared by all cards and starts muted, so a new card plays at whatever state the user last
     * chose.
     */
    private var muted = true
    private var playingHolder: VideoCardViewHolder? = null
    /**
     * A scratch rect that getHolderIfVisible overwrites on every call; its contents only describe
     * the last card checked.
     */
    val visibleRect = Rect()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Checks only once scrolling has settled, and only if some playable card has been
            // seen, so a list with no video never schedules work.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && trackedViews.isNotEmpty()) {
                val holder = findMostVisibleHolder()
                // Settling on the card that is already playing leaves it alone instead of
                // restarting it.
                if (holder != null && holder != playingHolder) {
                    scheduleProminenceCheck()
                }
            }
        }
    }

    private val innerChildListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // One listener instance serves every inner list, so the child's parent shows which
            // inner list fired.
            val innerRv = view.parent as? RecyclerView ?: return
            val holder = innerRv.getChildViewHolder(view) as? VideoCardViewHolder ?: return
            prepareHolder(holder)
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val innerRv = view.parent as? RecyclerView ?: return
            val holder = innerRv.getChildViewHolder(view) as? VideoCardViewHolder
            // The view is untracked even when its holder is not a video card, so the set never
            // keeps detached views.
            trackedViews.remove(view)
            if (holder != null && holder == playingHolder) {
                releaseCurrentPlayback()
                prominenceJob?.cancel()
            }
        }
    }

    /**
     * Item views of playable cards; the controller only checks it for emptiness to decide whether
     * scroll-idle should trigger a check.
     */
    private val trackedViews = mutableSetOf<View>()

    private val outerChildListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            attachChildRecycler(view)
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            detachChildRecycler(view)
        }
    }

    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Resuming runs first, and scheduleProminenceCheck then releases whatever was playing
            // and picks the card again after layout.
            onResume(lifecycleOwner)
            scheduleProminenceCheck()
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Pausing, releasing and cancelling together mean no delayed check can start playback
            // while the list is off screen.
            onPause(lifecycleOwner)
            releaseCurrentPlayback()
            prominenceJob?.cancel()
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        // outerChildListener only reports children attached later, so registerListeners also walks
        // the children already present.
        registerListeners()
        scheduleProminenceCheck()
    }

    private fun registerListeners() {
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnChildAttachStateChangeListener(outerChildListener)
        recyclerView.addOnAttachStateChangeListener(attachStateListener)

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            attachChildRecycler(child)
        }
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * one found among its descendants, or null.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val result = findRecyclerView(view.getChildAt(i))
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * The key is the hash of the badge count (0 when null) and the three links, so two cards with
     * equal values share cached VideoData and a saved position.
     */
    private fun getHolderKey(holder: VideoCardViewHolder): Int {
        val link = holder.getPromoLink()
        return listOf(holder.getBadgeCount() ?: 0, link?.dashLink, link?.hlsLink, link?.drmLink).hashCode()
    }

    /**
     * A card counts only if its visible part is within 2 px of its full size on both axes; a
     * 300x200 card showing 299x199 passes, while 297x200 returns null.
     */
    private fun getHolderIfVisible(holder: VideoCardViewHolder?, visibleRect: Rect): VideoCardViewHolder? {
        if (holder?.let(::isPlayable) != true) return null
        val view = (holder as RecyclerView.ViewHolder).itemView
        if (!view.getLocalVisibleRect(visibleRect)) return null
        val visibleWidth = visibleRect.right - visibleRect.left
        val visibleHeight = visibleRect.bottom - visibleRect.top
        return if (visibleWidth >= view.width - 2 && visibleHeight >= view.height - 2) holder else null
    }

    /**
     * Requires a bound adapter position and either a non-empty dash link or a non-empty drm link;
     * an hls link alone is not enough.
     */
    private fun isPlayable(holder: VideoCardViewHolder): Boolean {
        return holder.getPosition() != RecyclerView.NO_POSITION && hasPlayableLink(holder.getPromoLink())
    }

    private fun hasPlayableLink(link: PromoLink?): Boolean {
        return link != null && (link.dashLink.isNotEmpty() || !link.drmLink.isNullOrEmpty())
    }

    /**
     * Returns the first fully visible card in child order, not the one with the most visible area,
     * and scans an inner list's children before moving to the next outer child.
     */
    private fun findMostVisibleHolder(): VideoCardViewHolder? {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val innerRv = findRecyclerView(child)
            if (innerRv != null) {
                for (j in 0 until innerRv.childCount) {
                    val innerHolder = innerRv.getChildViewHolder(innerRv.getChildAt(j)) as? VideoCardViewHolder
                    val visibleHolder = getHolderIfVisible(innerHolder, visibleRect)
                    if (visibleHolder != null) return visibleHolder
                }
            } else {
                getHolderIfVisible(recyclerView.getChildViewHolder(child) as? VideoCardViewHolder,
                    visibleRect
                )?.let { return it }
            }
        }
        return null
    }

    private fun attachChildRecycler(view: View) {
        val innerRv = findRecyclerView(view)
        if (innerRv != null) {
            // Removing before adding keeps each listener registered once, even when the same inner
            // list is seen by both registerListeners and the outer attach listener.
            innerRv.removeOnScrollListener(scrollListener)
            innerRv.removeOnChildAttachStateChangeListener(innerChildListener)
            innerRv.addOnScrollListener(scrollListener)
            innerRv.addOnChildAttachStateChangeListener(innerChildListener)
            // Cards already laid out in the inner list never raise an attach event, so they are
            // prepared here.
            for (i in 0 until innerRv.childCount) {
                val holder = innerRv.getChildViewHolder(innerRv.getChildAt(i)) as? VideoCardViewHolder
                if (holder != null) prepareHolder(holder)
            }
        } else {
            val holder = recyclerView.getChildViewHolder(view) as? VideoCardViewHolder
            if (holder != null) prepareHolder(holder)
        }
    }

    private fun detachChildRecycler(view: View) {
        val innerRv = findRecyclerView(view)
        if (innerRv != null) {
            for (i in 0 until innerRv.childCount) {
                // Untracks every card of the departing inner list, because its children may not
                // report detaching one by one.
                trackedViews.remove(innerRv.getChildAt(i))
            }
            innerRv.removeOnScrollListener(scrollListener)
            innerRv.removeOnChildAttachStateChangeListener(innerChildListener)
            // Playback stops only if the playing card lives inside the inner list that is leaving.
            if ((playingHolder as? RecyclerView.ViewHolder)?.itemView?.parent == innerRv) {
                releaseCurrentPlayback()
                prominenceJob?.cancel()
            }
        } else {
            trackedViews.remove(view)
            val holder = recyclerView.getChildViewHolder(view) as? VideoCardViewHolder
            if (holder != null && holder == playingHolder) {
                releaseCurrentPlayback()
                prominenceJob?.cancel()
            }
        }
    }

    // Waits for the list to be laid out before looking for the most visible card.
    private fun scheduleProminenceCheck() {
        // Releasing first means every reschedule hands off playback, so a card only keeps playing
        // if it is picked again.
        releaseCurrentPlayback()
        if (!recyclerView.isLaidOut || recyclerView.isLayoutRequested) {
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The one-shot listener removes itself on the first layout pass, so repeated
                    // layouts do not stack further checks.
                    v.removeOnLayoutChangeListener(this)
                    prominenceJob?.cancel()
                    prominenceJob = lifecycleOwner.lifecycleScope.launch {
                        // The job runs in lifecycleScope and is cancelled when the owner is
                        // destroyed; a newer schedule within the 1000 ms window replaces this one.
                        delay(1000L)
                        playMostVisible()
                    }
                }
            })
        } else {
            prominenceJob?.cancel()
            prominenceJob = lifecycleOwner.lifecycleScope.launch {
                delay(1000L)
                playMostVisible()
            }
        }
    }

    private fun playMostVisible() {
        findMostVisibleHolder()?.takeIf { hasPlayableLink(it.getPromoLink()) }?.let(::startPlayback)
    }

    /**
     * Needs both the VideoData cached by prepareHolder and the surface created by
     * ensurePlayerManager; if either is missing the card is silently skipped.
     */
    private fun startPlayback(holder: VideoCardViewHolder) {
        val id = getHolderKey(holder)
        val data = videoDataById[id] ?: return
        val surface = playerSurface ?: return

        attachSurfaceToHolder(holder, surface)
        // playingHolder is set before the mute state and language are applied, and before loading,
        // so the player-ready listener animates this card.
        playingHolder = holder
        applyMuteState(holder)
        holder.getTitle()?.let { playerManager?.setPreferredLanguage(it) }

        val resumePos = savedPositions[id] ?: 0L
        // Loads by the adapter position captured when the card was prepared, starting from the
        // saved position or 0.
        playerManager?.loadVideo(data.position, resumePos.toDouble())
        playerManager?.player?.playWhenReady = true
    }

    /**
     * Removes the surface only from this card's container, then plays the reverse animation on
     * this card whether or not it held the surface.
     */
    private fun detachSurface(holder: VideoCardViewHolder) {
        attachedSurface?.let {
            holder.getContainer().removeView(it)
        }
        attachedSurface = null
        animateHolderOut(holder)
    }

    private fun applyMuteState(holder: VideoCardViewHolder) {
        updateMuteIcon(muted, holder)
        // Volume is 0 when muted and 1 otherwise; with no player yet only the icon changes.
        playerManager?.player?.volume = if (muted) 0f else 1f
    }

    private fun bindMuteClick(holder: VideoCardViewHolder) {
        // The thumbnail toggles the shared mute flag for the card it was bound to; bindMuteClick
        // runs each time a card's video becomes ready.
        holder.getThumbnail()?.setCydenoClickListener {
            muted = !muted
            applyMuteState(holder)
        }
    }

    private fun attachPlayerListener() {
        playerListener?.let { playerManager?.player?.removeListener(it) }

        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Only the ready state triggers the intro animation, and always for the current
                // playingHolder, so a card shows its video look once frames can render.
                if (state == Player.STATE_READY) {
                    playingHolder?.let(::animateHolderIn)
                }
            }
        }

        val player = playerManager?.player ?: return
        val listener = playerListener ?: return
        // Only when the player exists is the new listener added; the field is still replaced when
        // it is not.
        player.addListener(listener)
    }

    /**
     * Every playable card is tracked, but a card whose key is already cached stops early, so the
     * player is set up only once per key.
     */
    private fun prepareHolder(holder: VideoCardViewHolder) {
        if (!isPlayable(holder)) return
        trackedViews.add((holder as RecyclerView.ViewHolder).itemView)
        val key = getHolderKey(holder)
        if (videoDataById.containsKey(key)) return

        val context = recyclerView.context
        ensurePlayerManager(context)
        attachPlayerListener()

        buildVideoData(holder)?.let {
            videoDataById[key] = it
            // Hands the player a one-item list for this card, so the index passed with it is the
            // card's adapter position.
            playerManager?.setVideoList(listOf(it), holder.getPosition())
        }
    }

    private fun ensurePlayerManager(context: Context) {
        if (playerManager != null) return

        // Preloading follows the app configuration, read once when the player is first created.
        val preloadEnabled = ZoTvConfig.isHeroCardPreloadingEnabled()
        playerManager = VideoPlayerManager(context, this, null, preloadEnabled = preloadEnabled).apply {
            // Cropping fills the card while keeping the aspect ratio; surfaceCreated applies the
            // same mode again once the surface is bound.
            player.setVideoScalingMode(VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        }

        createPlayerSurface(context)
    }

    private fun buildVideoData(holder: VideoCardViewHolder): VideoData? {
        return holder.getPromoLink()?.let {
            VideoData(
                id = getHolderKey(holder),
                dashUrl = it.dashLink,
                hlsUrl = it.hlsLink,
                drmUrl = it.drmLink,
                position = holder.getPosition()
            )
        }
    }

    private fun createPlayerSurface(context: Context) {
        playerSurface = SurfaceView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A SurfaceView's surface exists only while it is attached to a window, so moving it
            // between containers destroys and recreates it; these callbacks rebind the player each
            // time.
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    playerManager?.player?.setVideoSurfaceHolder(holder)
                    playerManager?.player?.videoScalingMode = VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    playerManager?.player?.clearVideoSurfaceHolder(holder)
                }
            })
        }
    }

    private fun attachSurfaceToHolder(holder: VideoCardViewHolder, surfaceView: SurfaceView) {
        detachSurface(holder)
        (surfaceView.parent as? ViewGroup)?.removeView(surfaceView)

        val container = holder.getContainer()
        container.addView(surfaceView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        // Recording the surface here lets the next detachSurface remove it from this container.
        attachedSurface = surfaceView
    }

    private fun releaseCurrentPlayback() {
        // With no playing card this only pauses the player; otherwise the position is stored under
        // the card's key before the surface leaves it.
        playingHolder?.let {
            playerManager?.player?.let { player ->
                val key = getHolderKey(it)
                savedPositions[key] = player.currentPosition
            }
            detachSurface(it)
        }
        playingHolder = null
        playerManager?.player?.playWhenReady = false
    }

    private fun updateMuteIcon(muted: Boolean, holder: VideoCardViewHolder) {
        val iconPath = if (muted) "no_land_support/ic_mute.png" else "no_land_support/ic_unmute.png"
        holder.getThumbnail()?.setRemoteImageSrc(iconPath)
    }

    /**
     * Fades the action views out and the tag views in over 333 ms; each tag is made visible at
     * alpha 0 when its animation starts, so it fades rather than pops.
     */
    private fun animateHolderIn(holder: VideoCardViewHolder) {
        holder.getActionViews().forEach {
            it.animate().alpha(0f).setDuration(333L).start()
        }

        holder.getTagViews().forEach {
            it.animate()
                .alpha(1f)
                .setDuration(333L)
                .runOnStartWithLifecycle(lifecycleOwner) {
                    it.setVisible()
                    it.alpha = 0f
                }.start()
        }

        holder.getContainer().apply {
            clipToOutline = true
            // Clipping the container to a rounded outline keeps the video surface inside the
            // card's corners.
            outlineProvider = CurvedOutlineProvider(getDimensionPx(R.dimen.Y0))
        }

        // Shrinks the overlay and moves it towards the bottom of the card while the video plays.
        holder.getOverlayView()?.let { overlay ->
            val scale = 0.59521f
            val playerWidth = overlay.width * scale
            val recyclerWidth = holder.getRootView().width

            val rightPadding = 120f
            // With an overlay 1000 px wide the scaled width is 595.21; on a 1080 px root the
            // overlay moves left by (1080 - 595.21 + 120) / 2 = 302.395 px.
            val leftShiftDistance = (recyclerWidth - playerWidth + rightPadding) / 2

            val bottomMargin = 60f
            val overlayY = overlay.y
            // For a root 800 px high, overlay at y 100 and 400 px high, the shift is 800 - 100 -
            // 238.084 - 60 = 401.916 px down.
            val shiftY = holder.getRootView().height - overlayY - (overlay.height * scale) - bottomMargin

            overlay.animate()
                .scaleX(scale)
                .scaleY(scale)
                .translationX(-1 * leftShiftDistance)
                .translationY(shiftY)
                .alpha(1f)
                .setDuration(333L)
                .start()
        }

        bindMuteClick(holder)
    }

    /**
     * Reverses animateHolderIn over 733 ms; a root view listed among the action views is restored
     * at once with duration 0.
     */
    private fun animateHolderOut(holder: VideoCardViewHolder) {
        holder.getActionViews().forEach {
            it.animate()
                .alpha(1f)
                .setDuration(if (it == holder.getRootView()) 0 else 733L)
                .start()
        }

        holder.getTagViews().forEach {
            it.animate()
                .alpha(0f)
                .setDuration(733L)
                .runOnEndWithLifecycle(lifecycleOwner) { it.setGone() }
                .start()
        }

        holder.getOverlayView()?.let {
            it.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationX(0f)
                .translationY(0f)
                .alpha(1f)
                .setDuration(733L)
                .start()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Playback is released before the listener and player go, so the surface leaves the card
        // and the position is saved while the player still exists.
        releaseCurrentPlayback()
        playerListener?.let { playerManager?.player?.removeListener(it) }
        playerListener = null
        playerManager?.reset()
        playerManager = null

        playerSurface = null
        attachedSurface = null
        videoDataById.clear()
        savedPositions.clear()

        lifecycleOwner.lifecycle.removeObserver(this)

        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(outerChildListener)
        recyclerView.removeOnAttachStateChangeListener(attachStateListener)

        // Only inner lists still attached as children are reached here; those that left earlier
        // were unregistered by detachChildRecycler.
        for (i in 0 until recyclerView.childCount) {
            findRecyclerView(recyclerView.getChildAt(i))?.let {
                it.removeOnScrollListener(scrollListener)
                it.removeOnChildAttachStateChangeListener(innerChildListener)
            }
        }

        prominenceJob?.cancel()
        prominenceJob = null
    }

    override fun onResume(owner: LifecycleOwner) {
        // Resumes only a card that was already playing and only while the list is on screen; it
        // does not search for a new card.
        if (!recyclerView.isAttachedToWindow) return
        if (playingHolder != null) {
            playerManager?.player?.playWhenReady = true
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        playerManager?.player?.playWhenReady = false
    }

    /**
     * Always lets the player manager refresh.
     */
    override fun canRefresh(): Boolean = true

    /**
     * When the video ends, a horizontal LinearLayoutManager scrolls to the next card unless
     * auto-scroll is off; at position 2 of 5 it scrolls to 3, while at position 4 the bound 4 < 4
     * fails and the card loops from 0.
     */
    override fun onVideoSelected(index: Int, vel: Int) {
        val player = playerManager?.player
        val currentHolder = playingHolder ?: return

        val view = (currentHolder as? RecyclerView.ViewHolder)?.itemView
        val recycler = view?.parent as? RecyclerView

        if (!autoScrollDisabled && recycler != null) {
            val layoutManager = recycler.layoutManager as? LinearLayoutManager
            if (layoutManager?.orientation == 0 &&
                currentHolder.getPosition() != RecyclerView.NO_POSITION &&
                currentHolder.getPosition() < (recycler.adapter?.itemCount ?: 0) - 1
            ) {
                // No playback starts here; when the scroll settles, scrollListener finds the next
                // card and schedules it.
                recycler.smoothScrollToPosition(currentHolder.getPosition() + 1)
                return
            }
        }

        // The loop path resets the saved position so a later resume of this card starts from the
        // beginning.
        savedPositions[getHolderKey(currentHolder)] = 0L
        player?.seekTo(0)
        player?.playWhenReady = true
    }

    override fun onRetryScheduled(videoIndex: Int, retryCount: Int, delayMs: Long) {
        // Releasing saves the position and pauses, and nothing here restarts playback; a later
        // prominence check or scroll does.
        releaseCurrentPlayback()
    }
}
