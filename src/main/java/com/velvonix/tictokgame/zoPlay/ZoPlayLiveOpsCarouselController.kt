/*
 * Drives a horizontally snapping card carousel on a RecyclerView. Cards are scaled, faded and
 * pushed outward according to their distance from the center, a strip of indicator dots is
 * redrawn, and the snapped card gets a shimmer; Lottie overlays and downloaded sounds play
 * alongside. The scroll listener set up at construction reapplies the carousel effect on every
 * scroll. When scrolling goes idle, it updates currentPosition, the dots, the shimmer and the
 * scroll sound. applyConfig loads sound files on the IO dispatcher and publishes players on Main,
 * and pendingShow lets show defer the opening sound until that load finishes. reset and release
 * stop running animations and jobs.
 */
package com.velvonix.tictokgame.zoPlay

import android.animation.Animator
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.liveops.LiveOpsCarouselConfig
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLottieAnimation
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerAnimationProperty
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable
import com.zoplay.entertainment.R
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the scroll and intro state of one carousel; the views and lifecycle passed in are used for
 * the controller's whole life.
 */
internal class ZoPlayLiveOpsCarouselController(
    internal val recyclerView: RecyclerView,
    private val scrimView: View,
    private val dotsContainer: LinearLayout,
    private val confettiView: LottieAnimationView,
    private val glitterView: LottieAnimationView,
    internal val lifecycle: Lifecycle
) {

    companion object

    private val snapHelper = PagerSnapHelper()
    /**
     * Pixels per dp, used to size the indicator dots.
     */
    private val density = recyclerView.context.resources.displayMetrics.density

    private val smallCornerRadius = 8f.dpToPx()
    /**
     * The largest outward translationX given to side cards: a 144dp card grows by 0.375 at full
     * center scale, so 144 * 0.375 / 2 = 27dp, half of that growth on one side.
     */
    private val halfSlantWidth = ((144f.dpToPx() * 0.375f) / 2f)
    /**
     * Band widths and slant for the two shimmer paths built in applyShimmer.
     */
    private val wideShimmerWidth = 70f.dpToPx()
    private val narrowShimmerWidth = 50f.dpToPx()
    private val slantOffset = 20f.dpToPx()
    private val shimmerCornerRadius = 8f.dpToPx()
    private val overlayCornerRadius = 4f.dpToPx()

    internal val downloadHelper = FileDownloadHelper(FileFeatureFolder.LIVEOPS)

    private var configJob: Job? = null
    private var shimmerJob: Job? = null
    /**
     * Adapter position of the snapped card, set by show, by the idle scroll callback and by
     * animateItemScale.
     */
    var currentPosition = 0
        private set
    /**
     * Computed once from the first nonzero RecyclerView width in applyCarouselEffect and kept
     * afterwards; zero means not yet measured.
     */
    private var centerX = 0f
    /**
     * Ensures only the first show scrolls to the initial position; reset does not clear it.
     */
    private var layoutInitialized = false
    private var introPlayed = false
    /**
     * Set when show wanted the opening sound before its player existed; applyConfig plays it and
     * clears the flag after loading.
     */
    internal var pendingShow = false

    internal var primarySound: ViewAnimationSound? = null
    internal var secondarySound: ViewAnimationSound? = null
    /**
     * Lottie URLs for confetti and glitter; the last* copies let applyConfig skip an unchanged
     * config.
     */
    private var primaryUrl: String? = null
    private var secondaryUrl: String? = null
    private var lastPrimaryUrl: String? = null
    private var lastSecondaryUrl: String? = null
    /**
     * Sound URLs whose players are currently installed, updated only once loading has finished or
     * when sounds are removed.
     */
    internal var headerUrl: String? = null
    internal var footerUrl: String? = null

    init {
        // With a 1080px screen at density 3, the card is 432px and each side padding is (1080 -
        // 432) / 2 = 324px.
        val cardWidth = 144f.dpToPx().toInt()
        // Side padding lets the first and last cards snap to the center
        val sidePadding = ((recyclerView.context.resources.displayMetrics.widthPixels - cardWidth) / 2f).roundToInt()
        recyclerView.setPadding(
            sidePadding,
            recyclerView.paddingTop,
            sidePadding,
            recyclerView.paddingBottom
        )
        // Scaled and translated cards extend past their slots, so clipping is turned off here and
        // on the parent.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false

        (recyclerView.parent as? ViewGroup)?.let { parent ->
            parent.clipChildren = false
            parent.clipToPadding = false
        }
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first.
        recyclerView.onFlingListener = null

        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(this@ZoPlayLiveOpsCarouselController.recyclerView.layoutManager)
                    val newPosition = snapView?.let { this@ZoPlayLiveOpsCarouselController.recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                    // Settling again on the same card does nothing, so the dots, shimmer and
                    // scroll sound fire once per new card.
                    if (newPosition != RecyclerView.NO_POSITION && newPosition != currentPosition) {
                        currentPosition = newPosition
                        renderDots(newPosition)
                        snapView?.let { scheduleShimmer(it) }
                        secondarySound?.play(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                applyCarouselEffect()
            }
        })
    }

    /**
     * Cancels both jobs and detaches the snap helper before stopping the scroll and tearing down
     * the Lottie views.
     */
    fun release() {
        configJob?.cancel()
        shimmerJob?.cancel()
        snapHelper.attachToRecyclerView(null)
        recyclerView.stopScroll()
        releaseAnimations()
    }

    // Parallelogram slanted by [slant] along the top and bottom edges
    private fun createTrapezoidPath(height: Float, width: Float, slant: Float): Path {
        // Corners in order: top-left shifted right by slant, top-right, bottom-right shifted left
        // by slant, bottom-left. With width 70dp and slant 20dp, the top edge runs from 20 to 70
        // and the bottom edge from 0 to 50.
        val points = floatArrayOf(
            slant, 0f, width, 0f, width - slant, height, 0f, height
        )
        return Path().apply {
            moveTo(points[0], points[1])
            for (i in 2 until points.size step 2) {
                lineTo(points[i], points[i + 1])
            }
            lineTo(points[0], points[1])
            close()
        }
    }

    /**
     * Returns to the pre-intro state so the next show replays the glitter, confetti and entrance
     * animation; currentPosition and the initial scroll are kept.
     */
    fun reset() {
        introPlayed = false
        pendingShow = false
        primarySound?.takeIf { it.isPlaying() }?.pause()
        secondarySound?.takeIf { it.isPlaying() }?.pause()
        shimmerJob?.cancel()
        shimmerJob = null
        recyclerView.layoutManager?.let { lm ->
            for (i in 0 until lm.childCount) {
                // Stops any staggered entrance animation still running on the cards.
                lm.getChildAt(i)?.animate()?.cancel()
            }
        }
        fadeOutScrim()
        dotsContainer.setInvisible()
        releaseAnimations()
    }

    private fun fadeOutScrim() {
        scrimView.animate().cancel()
        scrimView.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction { scrimView.setInvisible() }
            .start()
    }

    fun showScrimImmediately() {
        if (recyclerView.isShown) {
            scrimView.animate().cancel()
            scrimView.alpha = 1f
            scrimView.setVisible()
        }
    }

    /**
     * Uses the same scale and alpha targets as applyCarouselEffect, but each card starts at half
     * scale and zero alpha and animates in, staggered by 60ms per child index. Its white overlay
     * fades out 150ms after that card starts, so for i = 2 the card starts at 120ms and the
     * overlay at 270ms. It returns early until applyCarouselEffect has set centerX.
     */
    private fun animateItemScale() {
        val lm = recyclerView.layoutManager ?: return
        if (centerX <= 0f) return
        val cx = centerX
        val childCount = lm.childCount
        for (i in 0 until childCount) {
            val view = lm.getChildAt(i) ?: continue
            val itemCenterX = (view.left + view.right) / 2f
            // Example: cx = 540 and a card centered at 972 gives 432 / 540 = 0.8, so scaleX =
            // 1.075, scaleY ≈ 1.051 and alpha = 0.68.
            val distRatio = (abs(itemCenterX - cx) / cx).coerceIn(0f, 1f)
            val targetScaleX = 1.375f - (1.375f - 1f) * distRatio
            val targetScaleY = 1.2576f - (1.2576f - 1f) * distRatio
            val targetAlpha = 1f - (1f - 0.6f) * distRatio

            view.scaleX = targetScaleX * 0.5f
            view.scaleY = targetScaleY * 0.5f
            view.alpha = 0f

            // The overlay reference is stored as a tag by setupShimmerBackground, so this is null
            // for cards that have not gone through it.
            val overlay = view.getTag(R.id.whiteOverlay) as? View
            if (overlay != null) {
                overlay.visibility = View.VISIBLE
                overlay.alpha = 1f
                overlay.animate()
                    .alpha(0f)
                    .setDuration(400)
                    .setStartDelay(150 + i * 60L)
                    .withEndAction { overlay.visibility = View.GONE }
                    .start()
            }
            view.animate()
                .scaleX(targetScaleX).scaleY(targetScaleY).alpha(targetAlpha)
                .setDuration(400)
                .setStartDelay(i * 60L)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
        // Syncs currentPosition with the snapped card without redrawing the dots.
        snapHelper.findSnapView(recyclerView.layoutManager)?.let {
            currentPosition = recyclerView.getChildAdapterPosition(it)
            scheduleShimmer(it)
        }
    }

    /**
     * Plays once; the listener hides the view and removes itself on end, and removes itself on
     * cancel, so listeners do not pile up across intros.
     */
    private fun playConfetti() {
        val url = primaryUrl ?: return
        confettiView.setVisible()
        confettiView.setLottieAnimation(url)
        confettiView.repeatCount = 0
        confettiView.addAnimatorListener(object : LifecycleAwareAnimatorListener(lifecycle) {
            override fun handleEnd(animation: Animator) {
                confettiView.setInvisible()
                confettiView.removeAnimatorListener(this)
            }
            override fun handleCancel(animation: Animator) {
                confettiView.removeAnimatorListener(this)
            }
        })
        confettiView.playAnimation()
    }

    /**
     * Loops indefinitely and is stopped only by releaseAnimations.
     */
    private fun playGlitter() {
        val url = secondaryUrl ?: return
        glitterView.setVisible()
        glitterView.setLottieAnimation(url)
        glitterView.repeatCount = LottieDrawable.INFINITE
        glitterView.playAnimation()
    }

    /**
     * Needs a laid-out card; a zero width or height returns without showing anything. The two
     * slanted bands are 70dp and 50dp wide, and the view is hidden again when the 1000ms animation
     * ends.
     */
    internal fun applyShimmer(view: View) {
        val shimmer = view.findViewById<ShapeShimmerDrawable>(R.id.shimmerView) ?: return
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        if (w <= 0f || h <= 0f) return

        val leftPath = createTrapezoidPath(h, wideShimmerWidth, slantOffset)
        val rightPath = createTrapezoidPath(h, narrowShimmerWidth, slantOffset)
        shimmer.visibility = View.VISIBLE
        shimmer.setValues(
            ShapeShimmerAnimationProperty(
                shimmerLeftPath = leftPath,
                shimmerRightPath = rightPath,
                cornerRadius = shimmerCornerRadius,
                shimmerBaseColorGradient = intArrayOf(
                    getColorCompat(R.color.kit_white_90),
                    getColorCompat(R.color.kit_white_90)
                ),
                shimmerHighlightColorGradient = intArrayOf(
                    getColorCompat(R.color.kit_white_80),
                    getColorCompat(R.color.kit_white_20)
                ),
                isHighlightRadial = true,
                containerHeight = h,
                containerWidth = w,
                overlayDiff = overlayCornerRadius,
                animDuration = 1000,
                onEnd = {
                    shimmer.visibility = View.GONE
                }
            )
        )
    }

    /**
     * Clearing the tag makes setupShimmerBackground run again for each visible card on the next
     * applyCarouselEffect, which is posted so it runs after pending layout.
     */
    fun resetShimmer() {
        val lm = recyclerView.layoutManager ?: return
        for (i in 0 until lm.childCount) {
            lm.getChildAt(i)?.setTag(R.id.shimmerView, null)
        }
        recyclerView.post { applyCarouselEffect() }
    }

    /**
     * Cancels the previous shimmer job so only the latest target is scheduled.
     */
    private fun scheduleShimmer(target: View) {
        shimmerJob?.cancel()
        shimmerJob = lifecycle.coroutineScope.launch {
            applyShimmer(target)
        }
    }

    /**
     * The tag acts as a once-per-view guard; recycled views keep it, so their background is not
     * rebuilt. It also stores the white overlay for animateItemScale.
     */
    private fun setupShimmerBackground(view: View) {
        if (view.getTag(R.id.shimmerView) != null) return
        view.setTag(R.id.shimmerView, true)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view.background = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            cornerRadius = smallCornerRadius
        }

        val overlay = view.findViewById<View>(R.id.whiteOverlay)
        if (overlay != null) {
            overlay.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 4f.dpToPx()
            }
            view.setTag(R.id.whiteOverlay, overlay)
        }
    }

    /**
     * On the first call, centers the second card when there are at least two items, otherwise the
     * first. Every call shows the list and dots and posts the carousel effect. Until reset, only
     * the first call also starts the glitter, confetti, entrance animation and opening sound.
     */
    fun show(animate: Boolean) {
        if (!layoutInitialized) {
            layoutInitialized = true
            val initialPosition = if ((recyclerView.adapter?.itemCount ?: 0) >= 2) 1 else 0
            currentPosition = initialPosition
            (recyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(initialPosition, 0)
        }

        recyclerView.setVisible()

        if (animate) showScrim()
        renderDots(currentPosition)
        dotsContainer.setVisible()

        // Posted so child positions are read after layout. It is queued before animateItemScale
        // below, so centerX is set by the time that runs.
        recyclerView.post { applyCarouselEffect() }

        if (!introPlayed) {
            introPlayed = true
            playGlitter()
            if (animate) {
                recyclerView.post {
                    animateItemScale()
                    playConfetti()
                }
                if (primarySound != null) {
                    // The sound plays only while the lifecycle is at least STARTED; otherwise it
                    // is skipped, not deferred.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        primarySound?.play()
                    }
                } else {
                    // Sound is still downloading; play it once it is ready
                    pendingShow = true
                }
            }
        } else if (animate && primarySound != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            primarySound?.play()
        }
    }

    /**
     * Always fades in from alpha 0, even if the scrim was already showing.
     */
    private fun showScrim() {
        scrimView.animate().cancel()
        scrimView.alpha = 0f
        scrimView.setVisible()
        scrimView.animate()
            .alpha(1f)
            .setDuration(300)
            .start()
    }

    private fun releaseAnimations() {
        confettiView.clearAnimation()
        confettiView.cancelAnimation()
        // Lottie 6 frees the composition's bitmaps through its drawable.
        (confettiView.drawable as? com.airbnb.lottie.LottieDrawable)?.clearComposition()
        confettiView.setInvisible()

        glitterView.clearAnimation()
        glitterView.cancelAnimation()
        // Lottie 6 frees the composition's bitmaps through its drawable.
        (glitterView.drawable as? com.airbnb.lottie.LottieDrawable)?.clearComposition()
        glitterView.setInvisible()
    }

    // Shows a window of at most five dots around the selected item
    private fun renderDots(selected: Int) {
        // Clears the old dots first, so a missing adapter or an empty list leaves the strip empty.
        dotsContainer.removeAllViews()
        val adapter = recyclerView.adapter ?: return
        val itemCount = adapter.itemCount
        if (itemCount <= 0) return

        val visibleDots = min(itemCount, 5)
        val dotMargin = (2 * density).toInt()
        val activeDotColor = getColorCompat(R.color.text_seconday_color)
        val inactiveDotColor = getColorCompat(R.color.text_hint_color)

        var startIndex = (selected - visibleDots / 2).coerceAtLeast(0)
        if (startIndex + visibleDots > itemCount) startIndex = (itemCount - visibleDots).coerceAtLeast(0)

        for (i in 0 until visibleDots) {
            val isSelected = (startIndex + i) == selected
            // Distance within the window from the selected dot: neighbours are 8dp wide and all
            // others are round 4dp dots.
            val distanceFromSelected = abs(i - (selected - startIndex))
            val standardHeight = (4 * density).toInt()
            val width = when {
                isSelected -> (16 * density).toInt()
                distanceFromSelected == 1 -> (8 * density).toInt()
                else -> standardHeight
            }
            val height = standardHeight

            val dot = View(recyclerView.context).apply {
                layoutParams = LinearLayout.LayoutParams(width, height).apply {
                    setMargins(dotMargin, 0, dotMargin, 0)
                    gravity = Gravity.CENTER_VERTICAL
                }
                background = GradientDrawable().apply {
                    cornerRadius = height / 2f
                    setColor(if (isSelected) activeDotColor else inactiveDotColor)
                }
            }
            dotsContainer.addView(dot)
        }
    }

    /**
     * Returns early when all four URLs match. headerUrl and footerUrl change only after loading
     * finishes, so a repeat call with the same sounds before then passes this check and restarts
     * the load.
     */
    fun applyConfig(config: LiveOpsCarouselConfig) {
        val newUrls = listOfNotNull(config.openSoundUrl, config.scrollSoundUrl)
        if (lastPrimaryUrl == config.confettiLottieUrl &&
            lastSecondaryUrl == config.glitterLottieUrl &&
            headerUrl == config.openSoundUrl &&
            footerUrl == config.scrollSoundUrl
        ) return

        primaryUrl = config.confettiLottieUrl
        secondaryUrl = config.glitterLottieUrl
        lastPrimaryUrl = config.confettiLottieUrl
        lastSecondaryUrl = config.glitterLottieUrl

        // newUrls is empty only when both sound URLs are null, so both players are dropped and no
        // download starts.
        if (newUrls.isEmpty()) {
            configJob?.cancel()
            if (config.openSoundUrl == null) primarySound = null
            if (config.scrollSoundUrl == null) secondarySound = null
            headerUrl = config.openSoundUrl
            footerUrl = config.scrollSoundUrl
            return
        }

        configJob?.cancel()
        // Files are fetched on IO and the players are created on Main. Any earlier load is
        // cancelled, so only the latest config installs players.
        configJob = lifecycle.coroutineScope.launch(Dispatchers.IO) {
            downloadHelper.loadFiles(newUrls)
            withContext(Dispatchers.Main) {
                primarySound = config.openSoundUrl?.let { downloadHelper.createSoundPlayer(recyclerView.context, lifecycle, it) }
                secondarySound = config.scrollSoundUrl?.let { downloadHelper.createSoundPlayer(recyclerView.context, lifecycle, it) }
                headerUrl = config.openSoundUrl
                footerUrl = config.scrollSoundUrl
                // Plays the opening sound that show deferred while the player did not exist.
                if (pendingShow) {
                    pendingShow = false
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        primarySound?.play()
                    }
                }
            }
        }
    }

    /**
     * Sets each visible card's scale, alpha and outward shift from its distance to the center. It
     * runs on every scroll and after show, and caches centerX from the first nonzero width.
     */
    private fun applyCarouselEffect() {
        val lm = recyclerView.layoutManager ?: return
        val cx = if (centerX > 0f) centerX else (recyclerView.width / 2f).also { centerX = it }
        if (cx <= 0f) return

        val childCount = lm.childCount
        for (i in 0 until childCount) {
            val view = lm.getChildAt(i) ?: continue
            setupShimmerBackground(view)
            val itemCenterX = (view.left + view.right) / 2f
            val distRatio = (abs(itemCenterX - cx) / cx).coerceIn(0f, 1f)
            view.scaleX = 1.375f - (1.375f - 1f) * distRatio
            view.scaleY = 1.2576f - (1.2576f - 1f) * distRatio
            view.alpha = 1f - (1f - 0.6f) * distRatio

            // Side cards are pushed outward so the enlarged center card does not overlap them
            val transStart = 0.05f
            val transEnd = 0.20f
            // Maps distRatio 0.05 to 0 and 0.20 to 1. For example, 0.125 gives 0.5, which shifts
            // the card by half of 27dp, about 13.5dp.
            val transFactor = ((distRatio - transStart) / (transEnd - transStart)).coerceIn(0f, 1f)

            // Cards within 5px of the center count as centered and are not shifted.
            val direction = when {
                itemCenterX < cx - 5f -> -1f
                itemCenterX > cx + 5f -> 1f
                else -> 0f
            }
            view.translationX = direction * halfSlantWidth * transFactor
        }
    }
}
