/*
 * Renders an anniversary stats story in the story frame. attach inflates the layout and takes a
 * looping video player and a one-shot reveal sound. bindItem then parses the metadata into
 * StoryAnniversary, fills the texts, three stat rows and the share button, and starts the intro
 * once. The intro chains three AnimatorSets (top box fade, middle box bounce, bottom section pop),
 * and each stage starts from the previous one's end. Each stage is kept in the shared animator
 * field, so start, setMuted and stop can pause, resume or cancel whichever stage is current.
 */
package com.velvonix.tictokgame.story.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.StoryActionAnniversaryBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.StoryAnniversary
import com.velvonix.tictokgame.data.model.StoryAnniversaryStat
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.story.StoryAction
import com.velvonix.tictokgame.story.StoryActionListener
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlin.math.min

class StoryAnniversaryAction : StoryAction {

    /**
     * Set in attach; every other method reads it, so attach must run before anything else.
     */
    private lateinit var binding: StoryActionAnniversaryBinding
    private var listener: StoryActionListener? = null
    /**
     * Taken from CydenoVideoPlayerFactory in attach and handed back in stop; null afterwards.
     */
    private var player: ExoPlayer? = null
    /**
     * Holds the current intro stage set. Each stage overwrites it, so pause, resume and cancel act
     * only on the stage running now.
     */
    private var animator: Animator? = null
    /**
     * Played when a box animation starts and paused when that animation ends; released and nulled
     * in stop.
     */
    private var sound: ViewAnimationSound? = null
    /**
     * True from the start of the intro until the bottom section ends or stop runs, so rebinding
     * during the intro does not restart it.
     */
    private var introShown = false

    /**
     * The player is configured and prepared here, but it gets its media source only later, in
     * setupVideoPlayer, once the metadata parses.
     */
    override fun attach(context: Context, flAction: FrameLayout, cydenoStoriesItemDTO: CydenoStoriesItemDTO) {
        val videoPlayer = CydenoVideoPlayerFactory.acquirePlayer().apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
        }
        player = videoPlayer
        // Passing attachToParent true adds the layout to flAction directly, without clearing what
        // flAction already holds.
        binding = StoryActionAnniversaryBinding.inflate(LayoutInflater.from(context), flAction, true).apply {
            setRemoteBackground(ivBgTopText, "no_land_support/bg_title_stat.webp")
            setRemoteBackground(ivBgTopItem, "no_land_support/bg_top_item_stat.webp")
            setRemoteBackground(ivBgMidItem, "no_land_support/bg_mid_item_stat.webp")
            setRemoteBackground(ivBgBottomItem, "no_land_support/bg_bottom_item_stat.webp")
            gtvTopTitle.setGradientFromResources(
                R.array.anniversary_title_gradient_primary,
                R.array.anniversary_title_gradient_secondary
            )
            gtvMidTitle.setGradientFromResources(
                R.array.anniversary_title_gradient_primary,
                R.array.anniversary_mid_title_gradient_secondary
            )
            gtvBottomTitle.setGradientFromResources(
                R.array.anniversary_title_gradient_primary,
                R.array.anniversary_title_gradient_secondary
            )
            gtvTopValue.setGradientFromResources(
                R.array.anniversary_value_gradient_primary,
                R.array.anniversary_value_gradient_secondary
            )
            gtvMidValue.setGradientFromResources(
                R.array.anniversary_value_gradient_primary,
                R.array.anniversary_value_gradient_secondary
            )
            gtvBottomValue.setGradientFromResources(
                R.array.anniversary_value_gradient_primary,
                R.array.anniversary_value_gradient_secondary
            )
            vBgTopBar.setBackgroundColor(getColorCompat(com.cydeno.uitoolkit.R.color.top_bar_background))
            // Clearing the view's player is what lets setupVideoPlayer attach the player and set
            // its source on the first successful bind.
            soundPlayerView.apply {
                this.player = null
                hideController()
            }
        }

        // This runs before sound exists. The first sound callback comes from the middle box stage,
        // which starts only after the top box set ends, so sound is assigned by then.
        bindItem(cydenoStoriesItemDTO)
        sound = createSoundPlayer(
            context, SoundPlayerAttributes(
                isLoopingAllowed = false,
                soundTrack = R.raw.anniversary_reveal_sound
            )
        )
    }

    /**
     * Parses the string form of storyMetaData. With no metadata, a blank string or a failed decode
     * nothing is bound, and the views keep their previous content.
     */
    override fun bindItem(cydenoStoriesItemDTO: CydenoStoriesItemDTO) {
        cydenoStoriesItemDTO.storyMetaData?.toString()?.let { jsonString ->
            fun parseAnniversary(): StoryAnniversary? {
                if (jsonString.isBlank()) return null
                return try {
                    val json = Utils.json
                    json.decodeFromString<StoryAnniversary>(jsonString)
                } catch (e: SerializationException) {
                    recordCrashlyticsException(e)
                    null
                } catch (e: Exception) {
                    recordCrashlyticsException(e)
                    null
                }
            }

            // Parsing time is only reported when parsing ran on the main thread
            val parsed = if (AppConfig.isLoggingEnabledParsingMainThread) {
                val startTime = System.currentTimeMillis()
                // Captured before parsing, so the logged time covers only parseAnniversary.
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                val result = parseAnniversary()
                if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                result
            } else {
                parseAnniversary()
            }

            // Data is bound before the intro starts, so texts and icons are already in place when
            // their views fade in.
            parsed?.let { anniversary ->
                bindAnniversaryData(anniversary)
                setupVideoPlayer(anniversary)
                // Example: the first bind sets the flag and starts the chain. A second bind
                // mid-intro only refreshes data. Once the bottom section ends the flag is false
                // again, so the next bind replays the intro.
                if (!introShown) {
                    introShown = true
                    startIntroAnimation()
                }
            }
        }
    }

    /**
     * Later binds find a non-null view player and return, so the bgSoundUrl source is set once per
     * attach and playback is not reset on rebind.
     */
    private fun setupVideoPlayer(anniversary: StoryAnniversary) = with(binding) {
        if (soundPlayerView.player != null) return@with
        soundPlayerView.player = player
        player?.setMediaSource(
            ExoPlayerCache.createMediaSourceFromUrl(
                videoUrl = anniversary.bgSoundUrl,
            )
        )
    }

    /**
     * Rewinds the video to the start only when isMuted is true. In every case it then plays the
     * video, shows the share button and resumes the current intro stage; the sound is not resumed
     * here.
     */
    override fun setMuted(isMuted: Boolean) {
        if (isMuted) player?.seekTo(0)
        player?.play()
        binding.wbButton.setVisible()
        animator?.resume()
    }

    private fun bindAnniversaryData(data: StoryAnniversary) = with(binding) {
        tvHere.text = data.title
        tvRecap.text = data.subtitle
        // Rows are filled only when at least three stats arrive. Extra stats are ignored, and with
        // fewer than three all rows keep their layout content.
        if (data.stats.size >= 3) {
            with(data.stats) {
                bindStatRow(get(0), gtvTopTitle, gtvTopValue, ivTopIcon)
                bindStatRow(get(1), gtvMidTitle, gtvMidValue, ivMidIcon)
                bindStatRow(get(2), gtvBottomTitle, gtvBottomValue, ivBottomIcon)
            }
        }

        wbButton.text = data.shareCta.label
        // The button hides itself before reporting; setMuted shows it again. A null actionValue is
        // sent as an empty string.
        wbButton.setCydenoClickListener {
            wbButton.setInvisible()
            listener?.onItemAction(data.shareCta.actionValue.orEmpty(), data.shareCta.actionType)
        }
    }

    private fun bindStatRow(
        item: StoryAnniversaryStat,
        title: TextView,
        value: TextView,
        icon: ImageView,
    ) {
        title.text = item.title
        value.text = item.value
        icon.loadImageWithListener(item.icon)
    }

    /**
     * Puts every intro view at its starting pose: alpha 0 for the texts and bars, scale 0 for the
     * three box backgrounds, and the top and middle icons invisible.
     */
    private fun resetViewsToHidden() = with(binding) {
        ivBgTopText.alpha = 0f
        vBgTopBar.alpha = 0f
        tvRecap.alpha = 0f
        tvHere.alpha = 0f
        ivBgMidItem.scaleX = 0f
        ivBgMidItem.scaleY = 0f
        ivBgMidItem.rotation = 0f
        gtvTopValue.alpha = 0f
        gtvMidValue.alpha = 0f
        gtvTopTitle.alpha = 0f
        gtvMidTitle.alpha = 0f
        // Pivots are set before any scaling, so clBottomItem grows from the dimension-defined
        // point and ivBgTopItem grows from its left edge rather than from their centres.
        clBottomItem.pivotX = getDimensionPx(R.dimen.anniversary_bottom_item_pivot_x)
        clBottomItem.pivotY = getDimensionPx(R.dimen.anniversary_bottom_item_pivot_y)
        ivBgTopItem.pivotX = 0f
        ivBgTopItem.pivotY = getDimensionPx(R.dimen.anniversary_top_item_pivot_y)
        ivTopIcon.setInvisible()
        ivMidIcon.setInvisible()
        wbButton.alpha = 0f
        clBottomItem.scaleX = 0f
        clBottomItem.scaleY = 0f
        ivBgTopItem.scaleX = 0f
        ivBgTopItem.scaleY = 0f
    }

    /**
     * The reset must come first; otherwise views would show at their layout alpha and scale during
     * the 300 ms before the first fade begins.
     */
    private fun startIntroAnimation() {
        resetViewsToHidden()
        binding.animateTopBox()
    }

    /**
     * Stage two; its onEnd hands over to revealBottomSection, the last stage.
     */
    private fun startMiddleBoxAnimation(binding: StoryActionAnniversaryBinding) = with(binding) {
        animateMiddleBox(
            topItemBackground = ivBgTopItem,
            topIcon = ivTopIcon,
            midIcon = ivMidIcon,
            midItemBackground = ivBgMidItem,
            topView1 = gtvTopTitle,
            topView2 = gtvTopValue,
            midView1 = gtvMidTitle,
            midView2 = gtvMidValue,
            onEnd = { revealBottomSection(binding) }
        )
    }

    private fun revealBottomSection(binding: StoryActionAnniversaryBinding) = with(binding) {
        animateBottomSection(
            bottomItemLayout = clBottomItem,
            button = wbButton
        )
    }

    /**
     * Called only when the bottom section set ends, so the shimmer appears after the button has
     * finished popping in.
     */
    private fun startButtonShimmer() = with(binding) {
        applyShimmer(
            wbButton,
            ShimmerConfigData(
                duration = 1500,
                baseAlpha = 0f,
                baseColor = getColorCompat(R.color.anniversary_shimmer_glow),
                highlightAlpha = 0.1f,
                highlightColor = getColorCompat(R.color.anniversary_shimmer_gold),
                cornerRadius = getDimensionPx(R.dimen.anniversary_shimmer_divider_thickness).toInt(),
                repeatDelay = 1500,
                highlightTiltByAngle = -50f,
                highlightIntensity = 0.2f,
                shimmerDirection = Color.TRANSPARENT,
            )
        )
    }

    /**
     * Pauses the video, the sound and the current intro stage, and hides the share button.
     */
    override fun start() {
        player?.pause()
        binding.wbButton.setInvisible()
        animator?.pause()
        sound?.pause()
    }

    /**
     * Undoes attach: the player goes back to the factory, the sound is released, and introShown
     * resets so a later attach replays the intro.
     */
    override fun stop() {
        listener = null
        player?.pause()
        player?.apply { CydenoVideoPlayerFactory.releasePlayer(this) }
        player = null
        sound?.release()
        sound = null
        binding.soundPlayerView.player = null
        // Listeners are removed before cancel because cancel also fires onAnimationEnd; otherwise
        // the current stage's end handler would start the next stage after stop.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        introShown = false
    }

    override fun setListener(listener: StoryActionListener) {
        this.listener = listener
    }

    /**
     * After the set's 800 ms delay the box scales 0 → 1.02 → 1 over 0–1000 ms. The button fades in
     * over 1200–1500 ms and scales 0 → 1.15 → 1 over 1200–2200 ms, so the stage ends about 3000 ms
     * after start().
     */
    private fun animateBottomSection(bottomItemLayout: View, button: View) {
        val scaleX =
            ObjectAnimator.ofFloat(bottomItemLayout, View.SCALE_X, 0f, 1.02f, 1f).setDuration(1000L)
        val scaleY =
            ObjectAnimator.ofFloat(bottomItemLayout, View.SCALE_Y, 0f, 1.02f, 1f).setDuration(1000L)
        // Starts the reveal sound as the box begins to grow; the next listener pauses it when the
        // scale-up ends.
        scaleX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) = handleAnimationStart()
            override fun onAnimationEnd(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        scaleX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                this@StoryAnniversaryAction.sound?.pause()
            }

            override fun onAnimationStart(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationRepeat(p0: Animator) = Unit
        })

        val buttonFade = ObjectAnimator.ofFloat(button, View.ALPHA, 0f, 1f).setDuration(300L)
        val buttonScaleX =
            ObjectAnimator.ofFloat(button, View.SCALE_X, 0f, 1.15f, 1f).setDuration(1000L)
        val buttonScaleY =
            ObjectAnimator.ofFloat(button, View.SCALE_Y, 0f, 1.15f, 1f).setDuration(1000L)
        buttonFade.startDelay = 1200L
        buttonScaleX.startDelay = 1200L
        buttonScaleY.startDelay = 1200L

        // Stored as the current stage. Its end clears introShown, which lets a later bind replay
        // the intro, and starts the shimmer.
        animator = AnimatorSet().apply {
            playTogether(scaleX, scaleY, buttonFade, buttonScaleX, buttonScaleY)
            startDelay = 800L
            // A set's interpolator is applied to every child animator, so each keyframe segment
            // runs at constant speed.
            interpolator = LinearInterpolator()
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    introShown = false
                    startButtonShimmer()
                }

                override fun onAnimationStart(p0: Animator) = Unit
                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationRepeat(p0: Animator) = Unit
            })
        }
    }

    /**
     * After the set's 1000 ms delay, the top box bounces 0 → 1.02 → 1 and the top icon settles
     * 1.56 → 0.84 → 1 over 0–1000 ms. The middle box then tilts 0 → 8 → 2 degrees over 1400–2150
     * ms. The middle box bounces and its icon scales 1.88 → 1.13 → 1.24 → 1 over 1500–2500 ms, and
     * onEnd runs when the set ends.
     */
    private fun animateMiddleBox(
        topItemBackground: View,
        topIcon: View,
        midIcon: View,
        midItemBackground: View,
        topView1: View,
        topView2: View,
        midView1: View,
        midView2: View,
        onEnd: () -> Unit
    ) {
        val bounceAnim1 = ValueAnimator.ofFloat(0f, 1.02f, 1f).apply {
            duration = 1000L
            addUpdateListener { animateIconBounceFade(topItemBackground, topView1, topView2, it) }
            // Each box bounce starts the reveal sound through handleAnimationStart and pauses it
            // on its end, so the sound accompanies each box separately.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) = handleAnimationStart()
                override fun onAnimationEnd(p0: Animator) = Unit
                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationRepeat(p0: Animator) = Unit
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    this@StoryAnniversaryAction.sound?.pause()
                }

                override fun onAnimationStart(p0: Animator) = Unit
                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationRepeat(p0: Animator) = Unit
            })
        }
        val iconBgAnim = ValueAnimator.ofFloat(1.56f, 0.84f, 1f).apply {
            duration = 1000L
            addUpdateListener { animateBgScaleIn(topIcon, it) }
        }

        val bounceAnim2 = ValueAnimator.ofFloat(0f, 1.02f, 1f).apply {
            duration = 1000L
            startDelay = 1500L
            addUpdateListener { animateBoxBounceFade(midItemBackground, midView1, midView2, it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) = handleAnimationStart()
                override fun onAnimationEnd(p0: Animator) = Unit
                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationRepeat(p0: Animator) = Unit
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    this@StoryAnniversaryAction.sound?.pause()
                }

                override fun onAnimationStart(p0: Animator) = Unit
                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationRepeat(p0: Animator) = Unit
            })
        }
        val iconScaleAnim = ValueAnimator.ofFloat(1.88f, 1.13f, 1.24f, 1f).apply {
            startDelay = 1500L
            duration = 1000L
            addUpdateListener { animateTopIconScale(midIcon, it) }
        }
        // Starts 100 ms before the middle box bounce, while that box is still at scale 0 from the
        // reset.
        val rotationAnim = ObjectAnimator.ofFloat(midItemBackground, View.ROTATION, 0f, 8f, 2f)
            .setDuration(750L)
            .apply {
                startDelay = 1400L
            }

        AnimatorSet().apply {
            playTogether(bounceAnim1, bounceAnim2, rotationAnim, iconBgAnim, iconScaleAnim)
            doOnEnd { onEnd() }
            startDelay = 1000L
            interpolator = LinearInterpolator()
            start()
        }.also { animator = it }
    }

    /**
     * Stage one: the title background and top bar fade in over 300–600 ms, then the recap and
     * title texts over 600–900 ms. The set's end starts the middle box stage.
     */
    private fun StoryActionAnniversaryBinding.animateTopBox() {
        val alphaAnim1 = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener { setFirstPairAlpha(ivBgTopText, vBgTopBar, it) }
        }
        val alphaAnim2 = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener { setSecondPairAlpha(tvRecap, tvHere, it) }
        }
        alphaAnim1.startDelay = 300L
        alphaAnim2.startDelay = 600L
        AnimatorSet().apply {
            playTogether(alphaAnim1, alphaAnim2)
            doOnEnd { startMiddleBoxAnimation(this@animateTopBox) }
            interpolator = LinearInterpolator()
            start()
        }.also { animator = it }
    }

    /**
     * Plays only while the set held in animator is running. After stop the field is null, so late
     * start callbacks do not play anything.
     */
    private fun handleAnimationStart() {
        animator?.let {
            if (it.isRunning) sound?.play()
        }
    }

    companion object {
        private fun animateIconBounceFade(
            bgView: View,
            view1: View,
            view2: View,
            animator: ValueAnimator,
        ) {
            // Alpha follows scale squared, capped at 1. Scale 0.5 gives 0.25 and 0.9 gives 0.81,
            // while the 1.02 overshoot gives 1.0404, clamped to 1. The texts therefore trail the
            // box early on and stay opaque through the bounce.
            val scale = animator.animatedValue as Float
            bgView.scaleX = scale
            bgView.scaleY = scale
            val iconAlpha = min(scale * scale, 1f)
            view1.alpha = iconAlpha
            view2.alpha = iconAlpha
        }

        private fun animateBgScaleIn(bgView: View, animator: ValueAnimator) {
            val scale = animator.animatedValue as Float
            bgView.scaleX = scale
            bgView.scaleY = scale
            // Calling setVisible on each frame undoes the setInvisible from resetViewsToHidden at
            // the first update.
            bgView.setVisible()
        }

        private fun animateBoxBounceFade(
            bgView: View,
            view1: View,
            view2: View,
            animator: ValueAnimator,
        ) {
            // Same scale-squared fade as animateIconBounceFade, driving the middle box and its
            // texts.
            val scale = animator.animatedValue as Float
            bgView.scaleX = scale
            bgView.scaleY = scale
            val alpha = min(scale * scale, 1f)
            view1.alpha = alpha
            view2.alpha = alpha
        }

        private fun animateTopIconScale(view: View, animator: ValueAnimator) {
            val scale = animator.animatedValue as Float
            view.scaleX = scale
            view.scaleY = scale
            view.setVisible()
        }

        private fun setFirstPairAlpha(view1: View, view2: View, animator: ValueAnimator) {
            val alpha = animator.animatedValue as Float
            view1.alpha = alpha
            view2.alpha = alpha
        }

        private fun setSecondPairAlpha(view1: View, view2: View, animator: ValueAnimator) {
            val alpha = animator.animatedValue as Float
            view1.alpha = alpha
            view2.alpha = alpha
        }
    }
}
