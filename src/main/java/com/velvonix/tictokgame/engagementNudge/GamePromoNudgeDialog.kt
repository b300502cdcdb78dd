/*
 * A promotional nudge view with a header, a heading, confetti, a bottom offer strip and a CTA
 * button, whose centre is a looping video that drops into place. bindNudge must run first: it
 * stores the listener, loads every image, prepares the video paused, builds the strip backgrounds,
 * binds the CTA and loads the start sound. playIntro then runs the animations. When the drop-down
 * animation starts, it sets playbackStarted and starts the video, and the thumbnail is swapped for
 * the player once the player reports READY. On detach, sounds stop and the player is paused and
 * handed back to CydenoVideoPlayerFactory.
 */
package com.velvonix.tictokgame.engagementNudge

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.core.databinding.DropDownVideoViewBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getViewLifeCycleOwner
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.velvonix.tictokgame.utils.withContextLifecycle
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.uitoolkit.utils.enableRippleAndPopType

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GamePromoNudgeDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseNudgeView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this nudge.
     */
    private val binding = DropDownVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null
    /**
     * Set on the player's first STATE_READY and never reset, so a later startVideoPlayback knows
     * it can swap the thumbnail out immediately.
     */
    private var videoReady = AtomicBoolean(false)
    /**
     * Set only when the drop-down animation starts, so onPrepare does not resume a video that the
     * intro never started.
     */
    private var playbackStarted = AtomicBoolean(false)
    override var rippleColor: Int = getColorCompat(CoreR.color.m)

    override fun bindNudge(
        isLowEndDevice: Boolean,
        listener: NudgeViewListener,
        dataItem: ContentItem,
        rootAssetFolder: String?
    ) {

        // The listener and device flag are stored for any item type, but only a PromoItem gets
        // views, video, CTA and sound bound.
        this.listener = listener
        lowEndDevice = isLowEndDevice
        if (dataItem is PromoItem) {
            val promoData = dataItem.promoData
            with(binding) {
                clParent.setBackgroundColor(promoData.backgroundColor.parseColorOrDefault())
                lottieBg.loadLottieAnimation(LottieHelper.LottieDetails.CONFETTI.url)
                // The player is prepared here but stays paused until animateDropDown calls
                // startVideoPlayback.
                initializePlayer(promoData.videoUrl)
                closeBtn.setImageDrawable(getDrawableCompat(CoreR.drawable.o0))
                closeBtn.setCydenoClickListener { handleCloseClick() }
                loadImage(ivHeader, promoData.headerImageUrl)
                loadImage(vVideoContainer, promoData.containerImageUrl)
                loadImage(playerThumbnail, promoData.thumbnailUrl)
                loadImage(ivBg, promoData.background.bgImageUrl)
                loadImage(ivBottomOffer, promoData.bottomOfferImageUrl)

                // This mutates the flag on the shared promoData object, and it has to happen
                // before setValues reads it.
                promoData.headingValues.isAnimatable = false
                vPrimaryHeading.setValues(promoData.headingValues)
                val defaultCornerRadius = getDimensionPx(CoreR.dimen.I)
                with(vVideoContainer) {
                    clipToOutline = true
                    outlineProvider = FullCurvedOutlineProvider(defaultCornerRadius)

                    // A top-left pivot makes the scale animation in animateDropDown grow the
                    // container from that corner.
                    pivotX = 0f
                    pivotY = 0f
                }
                val cornerRadius1 = getDimensionPx(CoreR.dimen.L0)
                with(playerView) {
                    clipToOutline = true
                    outlineProvider = FullCurvedOutlineProvider(cornerRadius1)
                }
                val cornerRadius = getDimensionPx(CoreR.dimen.L0)
                with(playerThumbnail) {
                    clipToOutline = true
                    outlineProvider = FullCurvedOutlineProvider(cornerRadius)
                }
                // With three evenly spaced stops, the colour runs from gradientColor at the bottom
                // through gradientColor at the middle to CoreR.color.A2 at the top. The lower half
                // is solid and only the upper half fades.
                vBottomGrad.background = GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                        promoData.background.gradientColor.parseColorOrDefault(),
                        promoData.background.gradientColor.parseColorOrDefault(),
                        getColorCompat(CoreR.color.A2)
                    )
                )
                tvBottomOffer.text = promoData.bottomOfferText
                // On API 29 and above, the strip combines a left-to-right gradient layer with a
                // solid stripColor layer inset by 2 at the top and bottom. Below API 29,
                // GradientBorderDrawable draws the solid fill with the gradient as its border.
                vBottomStrip.background = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    GradientDrawable().apply {
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        colors = Constants.toGradientColors(promoData.stripGradientColors)
                    }.let { LayerListDrawable(it) }
                        .let {
                            LayerListDrawable(
                                GradientDrawable().apply {
                                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                                    colors = intArrayOf(
                                        promoData.stripColor.parseColorOrDefault(),
                                        promoData.stripColor.parseColorOrDefault()
                                    )
                                },
                                layerDrawableBounds = LayerDrawableBounds(leftBound = 0f, topBound = 2f, rightBound = 0f, bottomBound = 2f)
                            )
                                .let { first -> toLayerDrawable(listOf(it, first)) }
                        }
                } else {
                    GradientBorderDrawable(
                        intArrayOf(
                            promoData.stripColor.parseColorOrDefault(),
                            promoData.stripColor.parseColorOrDefault()
                        ), backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                        borderGradientColors = Constants.toGradientColors(promoData.stripGradientColors),
                        borderGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                        borderWidth = getDimensionPx(CoreR.dimen.Q),
                        cornerRadius = getDimensionPx(CoreR.dimen.g)
                    )
                }


                bindCta(promoData.cta)

                // startSound stays null when no listener is set, and playIntro's safe call then
                // skips the sound.
                this@GamePromoNudgeDialog.startSound =
                    this@GamePromoNudgeDialog.listener?.loadSoundFromFileOrUrl(
                        promoData.soundUrl,
                        rootAssetFolder
                    )

            }

        }

    }

    /**
     * Takes a player from the shared factory. If the factory returns null, no listener, view
     * binding or media source is set up.
     */
    private fun initializePlayer(videoUrl: String) {
        player = CydenoVideoPlayerFactory.acquirePlayer()
        player?.let {
            playerListener = VideoPlayerListener(it)
            playerListener = object : VideoPlayerListener(it) {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    if (state == Player.STATE_READY) {
                        // The swap happens only on the first READY and only while the thumbnail's
                        // alpha is not zero. Otherwise it is left to startVideoPlayback, which
                        // sees videoReady already true.
                        if (!videoReady.get() && binding.playerThumbnail.alpha != 0.0f) {
                            binding.playerThumbnail.setGone()
                            with(AnimUtils) { fadeFromZeroTo(binding.playerView) }
                        }
                        videoReady.set(true)
                    }
                }
            }
            it.addListener(playerListener!!)
            // REPEAT_MODE_ALL loops the clip, so READY can fire again later, and videoReady keeps
            // the swap from repeating.
            it.repeatMode = Player.REPEAT_MODE_ALL
            binding.playerView.player = it
            // With playWhenReady false, prepare only buffers; play is called later by
            // startVideoPlayback or onPrepare.
            it.playWhenReady = false
            val cachedMediaSource =
                ExoPlayerCache.createMediaSourceFromUrl(videoUrl)
            it.setMediaSource(cachedMediaSource)
            it.prepare()
        }
    }

    /**
     * Fades the thumbnail in and calls play. If the video is already READY, the thumbnail is
     * hidden and the player view faded in at once; if not, the READY callback does the swap.
     */
    private fun startVideoPlayback() {
        with(AnimUtils) { fadeFromZeroTo(binding.playerThumbnail) }
        player?.play()
        if (videoReady.get()) {
            binding.playerThumbnail.setGone()
            with(AnimUtils) { fadeFromZeroTo(binding.playerView) }

        }
    }

    /**
     * Pauses the video only when it is actually playing, after the base class stops its own
     * sounds.
     */
    override fun stopSounds() {
        super.stopSounds()
        if (player?.isPlaying == true) {
            player?.pause()
        }
    }

    /**
     * Resumes only a paused player whose playback the drop-down animation has already started. It
     * seeks to the current position before calling play.
     */
    override fun onPrepare() {
        super.onPrepare()
        if (player?.isPlaying == false && playbackStarted.get()) {
            player?.let {
                val currenPos = it.currentPosition
                player?.seekTo(currenPos)
            }
            player?.play()
        }
    }

    /**
     * The sound and all three animation groups are started back to back; their own start delays
     * handle the staggering.
     */
    override fun playIntro() {
        startSound?.play()
        animateIntroText()
        animateViews()
        animateDropDown()
    }

    private fun handleCloseClick() {
        listener?.onNudgeDismissed()
    }

    /**
     * The CTA only reports the section's deeplink to the listener; this view does not navigate.
     */
    private fun handleCtaClick(section: CtaSection) {
        listener?.trackNudgeEvent(section.deeplink)
    }

    /**
     * Without a lifecycle owner, the container is snapped to full size and opacity, but
     * playbackStarted stays false and startVideoPlayback is never called from here.
     */
    private fun animateDropDown() {
        context?.getViewLifeCycleOwner()?.let {
            binding.vVideoContainer.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(625)
                .setStartDelay(300)
                .setInterpolator(OvershootInterpolator())
                .runOnStartWithLifecycle(viewLifecycleOwner = it) {
                    playbackStarted.set(true)
                    startVideoPlayback()
                }
                .start()
        }

            ?: run {
                binding.vVideoContainer.scaleX = 1f
                binding.vVideoContainer.scaleY = 1f
                binding.vVideoContainer.alpha = 1f
            }
    }

    /**
     * Run from the heading animation's lifecycle-bound callback; it shows and plays the confetti
     * and starts the ripple on vRipple.
     */
    private fun showBgLottie() {
        binding.lottieBg.setVisible()
        binding.lottieBg.playAnimation()
        animateRipple(binding.vRipple)

    }

    /**
     * A null url is passed on as an empty string, together with the asset folder held by the base
     * view.
     */
    private fun loadImage(imageView: ImageView, url: String?) {
        listener?.loadNudgeImage(imageView, url.orEmpty(), assetFolder)
    }

    /**
     * The heading and header scale and fade in together, each over 600 ms after a 300 ms delay.
     */
    private fun animateIntroText() {

        binding.vPrimaryHeading.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(600)
            .setStartDelay(300)
            .setInterpolator(OvershootInterpolator())
            .withContextLifecycle(context) {
                showBgLottie()
            }
            .start()

        binding.ivHeader.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(600)
            .setStartDelay(300)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    /**
     * The strip fills in over 1000 ms. After that same 1000 ms delay, the offer image and text
     * slide 24 px towards each other over 625 ms: the image from +24 to 0 and the text from −24 to
     * 0.
     */
    private fun animateViews() {
        binding.vBottomStrip.animate()
            .scaleY(1F)
            .scaleX(1F)
            .alpha(1F)
            .setDuration(1000)
            .setInterpolator(LinearInterpolator())
            .start()


        binding.ivBottomOffer.translationX = 24f

        binding.ivBottomOffer.animate().translationXBy(-24f)
            .alpha(1F)
            .setInterpolator(LinearInterpolator())
            .setDuration(625)
            .setStartDelay(1000)
            .start()


        binding.tvBottomOffer.translationX = -24f

        binding.tvBottomOffer.animate().translationXBy(24f)
            .alpha(1F)
            .setInterpolator(LinearInterpolator())
            .setDuration(625)
            .setStartDelay(1000)
            .withContextLifecycle(context) { initialAnimateBottomStrap() }
            .start()

    }

    /**
     * Builds the shimmer configuration from two colours and a corner radius. Posting to
     * vBottomStrip applies it in a later UI-thread message rather than during this call.
     */
    private fun setupShimmer() {
        val shimmerColors = getColorCompat(R.color.nb)
        val highlightColor = getColorCompat(R.color.pc)
        val cornerRadius = getDimensionPx(CoreR.dimen.v1).toInt()
        val data = ShimmerConfigData(
            1500L,
            0.5f,
            shimmerColors,
            0.1f,
            highlightColor,
            cornerRadius,
            5000L,
            40f,
            0.02f,
            0
        )
        binding.vBottomStrip.post {
            animateBottomStrip(data)
        }
    }

    /**
     * wobbleBottomOffer only starts the animator and returns, so the 1000 ms delay counts from the
     * wobble's start. The shimmer therefore begins about 500 ms before the wobble's 1500 ms run
     * ends.
     */
    private fun initialAnimateBottomStrap() {
        //wobble
        context?.getViewLifeCycleOwner()?.let {
            it.lifecycleScope.launch {
                wobbleBottomOffer()
                delay(1000)
                setupShimmer()
            }
        }
    }

    /**
     * Rotates the offer image from −6° to 3°. With repeatCount 2 it runs 3 times at 500 ms each,
     * 1500 ms in total, and it starts only when a lifecycle owner exists.
     */
    private fun wobbleBottomOffer() {
        ObjectAnimator.ofFloat(
            binding.ivBottomOffer, "rotation", -6f, 3f
        ).apply {
            duration = 500
            repeatCount = 2
            context?.getViewLifeCycleOwner()?.let {
                // When the run ends, the same animator is handed to shakeBottomStrapImage to be
                // replayed.
                runOnAnimationEnd(viewLifecycleOwner = it) {
                    shakeBottomStrapImage(this@apply)
                }
                start()
            }
        }
    }

    private fun shakeBottomStrapImage(anim: ObjectAnimator) {
        context?.getViewLifeCycleOwner()?.let { owner ->
            owner.lifecycleScope.launch {
                // Replays the wobble periodically while the owner's scope is alive and the view
                // is attached
                while (true) {
                    // Each cycle waits 3000 ms, restarts the 1500 ms wobble without waiting for
                    // it, then waits 2000 ms, so the wobble starts again every 5000 ms.
                    delay(3000)
                    if (!isAttachedToWindow) break
                    anim.start()
                    delay(2000)
                }
            }
        }
    }

    private fun animateBottomStrip(data: ShimmerConfigData) {
        applyShimmer(binding.vBottomStrip, data)
    }

    /**
     * Sets the button text and click handler from the CTA section and applies the big-card
     * ripple-and-pop effect.
     */
    private fun bindCta(ctaData: CtaSection) {

        binding.btnCta.apply {
            text = ctaData.ctaText
            setCydenoClickListener { handleCtaClick(ctaData) }
            enableRippleAndPopType(this, RippleAndPopTypes.bigCardClick)
        }

    }

    /**
     * After detach, isAttachedToWindow is false, so the shake loop exits at its next check; sounds
     * stop before the player is released.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSounds()
        releasePlayer()
    }
    /**
     * Pauses the player before handing it back to the factory, then clears both references. A
     * second call finds player null and only clears the references again.
     */
    internal fun releasePlayer() {
        player?.let {
            it.pause()
            CydenoVideoPlayerFactory.releasePlayer(it)

        }
        playerListener = null
        player = null

    }
}
