/*
 * Builds the view animations of the check-in claim sequence: an endless sun-ray spin and its
 * fade-out, width changes, Lottie playback with end callbacks, a glowing reward that moves toward
 * screen centre while scaling, a tick bounce, a ripple, and the reward fly-out chosen by card
 * type. The top-level lists supply the keyframe fractions and values passed to
 * createKeyframeHolder. The handler keeps two pieces of state: the running spin, so fadeOutSunRay
 * can stop what startSunRayRotation began, and one linear interpolator shared by its animators.
 * Most entry points take a LifecycleOwner or Lifecycle, which is handed to the end hooks and
 * cancelOnDestroy.
 */
package com.velvonix.tictokgame.checkinFeature.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.animation.createKeyframeHolder
import com.velvonix.tictokgame.animation.createPathAnimator
import com.velvonix.tictokgame.animation.createRotateAnimation
import com.velvonix.tictokgame.animation.getAnimatedFloat
import com.velvonix.tictokgame.checkinFeature.views.utils.CardType
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.applyGlowBackground
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.runOnAnimationStart
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setLottieAnimation
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.ExpandingRippleView
import com.cydeno.uitoolkit.utils.cancelOnDestroy
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each pair is (scaleX, scaleY) for one keyframe. startGlowingReward splits the pairs into two
 * lists, and its path target is sized for the last value, 2.11.
 */
val glowScalePairs = listOf(
    1f to 1f,          // Start: normal size
    0.82f to 0.82f,    // Squish inward to 82%
    0.05f to 1.47f,  // Stretch to 147% on one axis
    2.47f to 2.12f, // Burst outward with more bulge
    2.11f to 2.11f     // Settle down to 211%
)

/**
 * One progress fraction per entry in glowScalePairs, so both lists must stay the same length, five
 * here.
 */
val progressTimePoints = listOf(0f, 0.1f, 0.35f, 0.76f, 1f)

/**
 * animateTick pairs these scales with fadeValues as fractions, so the tick starts at 3x, shrinks
 * to 0.8x at 80% of the run and settles at 1x.
 */
val bounceScales = listOf(3f, 0.8f, 1f)
/**
 * animateTick reads these as keyframe fractions, not as alpha levels.
 */
val fadeValues = listOf(0f, 0.8f, 1f)
/**
 * showMegaReward uses these as scale values, not angles. With alphaValues as fractions, the reward
 * grows from 0 to 1x at 80% and to 2.5x at the end.
 */
val rotationValues = listOf(0f, 1f, 2.5f)
val alphaValues = listOf(0f, 0.8f, 1f)
/**
 * translationY in pixels for showMegaReward: the view starts 200 below, overshoots to 100 above at
 * 80% and ends at rest.
 */
val translationValues = listOf(200f, -100f, 0f)

class CheckInClaimAnimationHandler {
    // Holds the spin from the latest startSunRayRotation call so fadeOutSunRay can cancel it; a
    // second call replaces the reference.
    private var spinAnimation: RotateAnimation? = null
    // One LinearInterpolator, created on first use and shared by every animator this handler
    // assigns it to.
    private val lazyInterpolator = lazy {
        LinearInterpolator()
    }
    private val interpolator: LinearInterpolator
        get() = lazyInterpolator.value

    // Starts a repeating rotation on the ray view that runs until fadeOutSunRay cancels it. All
    // three views first pass through AnimUtils.fadeToInvisible.
    fun startSunRayRotation(sunRayView: View, centerView: View, bgBlueView: View) {
        AnimUtils.fadeToInvisible(sunRayView)
        AnimUtils.fadeToInvisible(centerView)
        AnimUtils.fadeToInvisible(bgBlueView)
        spinAnimation = createRotateAnimation(5000L, Animation.INFINITE)
        sunRayView.startAnimation(spinAnimation)
    }

    // Reassigns layoutParams on every frame so the view is laid out again at the new width. For
    // example, 100 to 300 px over 500 ms with linear timing gives 200 px at 250 ms.
    fun animateWidth(view: View, startWidth: Int, endWidth: Int) {
        ValueAnimator.ofInt(startWidth, endWidth).apply {
            duration = 500L
            interpolator = this@CheckInClaimAnimationHandler.interpolator
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply {
                    width = it.animatedValue as Int
                }
            }
            start()
        }
    }

    // Restores alpha on the centre and background views and fades the ray view to transparent.
    // Only after that fade ends, through a hook tied to lifecycleOwner, does it cancel the spin
    // and hide all three views.
    fun fadeOutSunRay(
        lifecycleOwner: LifecycleOwner,
        sunRayView: View,
        centerView: View,
        bgBlueView: View,
    ) {
        AnimUtils.resetAlpha(centerView)
        AnimUtils.resetAlpha(bgBlueView)
        sunRayView.animate().alpha(0f).runOnEndWithLifecycle(lifecycleOwner) {
            sunRayView.apply {
                spinAnimation?.cancel()
                setGone()
            }
            centerView.setGone()
            bgBlueView.setGone()
        }.start()
    }

    // With skipLoad true, the view keeps whatever animation it already holds.
    fun loadLottieUrl(view: LottieAnimationView, lottieUrl: String, skipLoad: Boolean) {
        if (!skipLoad) {
            view.setLottieAnimation(lottieUrl)
        }
    }

    // Scales and lifts megaRewardView over 700 ms, then calls onEnd 2 s after the animator ends.
    fun showMegaReward(
        viewLifecycleAware: LifecycleOwner,
        megaRewardView: View,
        onEnd: () -> Unit,
    ) {
        val animator = ValueAnimator.ofPropertyValuesHolder(
            createKeyframeHolder("scale", alphaValues, rotationValues),
            createKeyframeHolder("TRANSLATION_Y", alphaValues, translationValues),
        )

        animator.apply {
            duration = 700L
            interpolator = this@CheckInClaimAnimationHandler.interpolator
            cancelOnDestroy(viewLifecycleAware)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The delay runs in lifecycleScope, so onEnd is dropped if the lifecycle is
                    // destroyed during those 2 s. Android also calls onAnimationEnd after a
                    // cancel, so a cancelled animator still schedules onEnd.
                    viewLifecycleAware.lifecycleScope.launch {
                        delay(2000L)
                        onEnd()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener {
                val scaleProperty = getAnimatedFloat("scale")
                val translationYProperty = getAnimatedFloat("TRANSLATION_Y")

                megaRewardView.apply {
                    scaleX = scaleProperty
                    scaleY = scaleProperty
                    translationY = translationYProperty
                }
            }
            start()
        }
    }

    // With skipConfetti true, the view is left as it is and onEnd runs at once, so callers
    // continue the same way in both cases.
    fun startConfettiLottie(
        view: LottieAnimationView,
        lifecycleScope: Lifecycle,
        skipConfetti: Boolean,
        onEnd: (() -> Unit)?,
    ) {
        if (!skipConfetti) {
            view.setVisible()
            view.playAnimation()
            // Each call adds a new listener without removing earlier ones, so playing the same
            // view again also fires callbacks from earlier calls.
            view.addAnimatorListener(object : LifecycleAwareAnimatorListener(lifecycleScope) {
                override fun handleEnd(animation: Animator) {
                    super.handleEnd(animation)
                    onEnd?.invoke()
                }
            })
        } else {
            onEnd?.invoke()
        }
    }

    // Plays the Lottie and calls onEnd through a lifecycle-aware listener when it ends. As in
    // startConfettiLottie, listeners pile up across calls on the same view.
    fun startLottieWithEndAction(
        lottie: LottieAnimationView,
        lifecycleScope: Lifecycle,
        onEnd: (() -> Unit)?,
    ) {
        lottie.playAnimation()
        lottie.addAnimatorListener(
            object : LifecycleAwareAnimatorListener(lifecycleScope) {
                override fun handleEnd(animation: Animator) {
                    super.handleEnd(animation)
                    onEnd?.invoke()
                }
            },
        )
    }

    // Moves the glowing view from its current spot toward screen centre while it squishes and
    // bursts to 2.11x, then calls onEnd through the lifecycle-tied end hook.
    fun startGlowingReward(
        lifecycleOwner: LifecycleOwner,
        glowingParentView: FrameLayout,
        onEnd: () -> Unit,
    ) {
        val startX = glowingParentView.x
        val startY = glowingParentView.y

        glowingParentView.applyGlowBackground(
            getColorCompat(R.color.glow_pink),
            getDimensionPx(R.dimen.dimen_8),
        )

        val targetX = getDisplayMetrics().widthPixels / 2f
        val targetY = getDisplayMetrics().heightPixels / 2f

        val pathWidth = glowingParentView.width
        val pathHeight = glowingParentView.height

        val widthOffset = 2 * getDimensionPx(R.dimen.dimen_12)

        // Moves the view towards the screen centre, offset by its enlarged size
        val path = Path().apply {
            moveTo(startX, startY)
            // The end point places the view, grown 2.11x, around screen centre, shifted up and
            // left by widthOffset. For example, with a 1080 px wide screen, a 100 px wide view and
            // a widthOffset of 72 px, x ends at 540 - 105.5 - 72 = 362.5.
            lineTo(
                targetX - pathWidth * 2.11f / 2 - widthOffset,
                targetY - pathHeight * 2.11f / 2 - widthOffset,
            )
        }

        val pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length
        val point = FloatArray(2)

        // Animates distance along the path rather than x and y; each frame, getPosTan writes the
        // matching point into the reused array.
        val pathAnimator = ValueAnimator.ofFloat(0f, pathLength).apply {
            duration = 420L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val distance = it.animatedValue as Float
                pathMeasure.getPosTan(distance, point, null)
                glowingParentView.x = point[0]
                glowingParentView.y = point[1]
            }
        }

        val scaleX = glowScalePairs.map { it.first }
        val scaleY = glowScalePairs.map { it.second }

        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            glowingParentView,
            createKeyframeHolder("scale_x", progressTimePoints, scaleX),
            createKeyframeHolder("scale_y", progressTimePoints, scaleY),
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            cancelOnDestroy(lifecycleOwner)
            addUpdateListener {
                val scaleXProperty = getAnimatedFloat("scale_x")
                val scaleYProperty = getAnimatedFloat("scale_y")
                glowingParentView.scaleX = scaleXProperty
                glowingParentView.scaleY = scaleYProperty
            }
        }

        // Setting duration and interpolator on the set applies them to both children. Each
        // therefore runs for 714 ms with the shared linear interpolator, replacing the 420 ms and
        // accelerate-decelerate timing set above.
        val combinedAnimatorSet = AnimatorSet().apply {
            playTogether(pathAnimator, scaleAnimator)
            duration = 420L + 294L
            interpolator = this@CheckInClaimAnimationHandler.interpolator
            runOnAnimationEnd(lifecycleOwner) { onEnd() }
        }
        combinedAnimatorSet.start()
    }

    fun fadeRipple(rippleView: ExpandingRippleView) {
        val rippleColor = getColorCompat(R.color.kit_bright_yellow_three_10)

        val maxRadius = getDimensionPx(R.dimen.dimen_76)

        // alphaBy(0f) leaves alpha unchanged, so this step only waits 500 ms. startRipple then
        // runs with the same color passed twice and the dimen_76 radius passed twice.
        rippleView.animate().alphaBy(0f).setDuration(500).withEndAction {
            rippleView.startRipple(
                rippleColor,
                rippleColor,
                maxRadius,
                maxRadius,
                650L,
            )
        }.start()
    }

    // Bounces the tick from 3x down to 0.8x and back to 1x over 500 ms. The start hook runs
    // AnimUtils.fadeToInvisible on it and the end hook calls onEnd, both tied to lifecycleOwner.
    fun animateTick(
        lifecycleOwner: LifecycleOwner,
        tickView: AppCompatImageView,
        onEnd: () -> Unit = {},
    ) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            tickView,
            createKeyframeHolder("scale", fadeValues, bounceScales),
        )
        animator.duration = 500L
        animator.interpolator = interpolator
        animator.cancelOnDestroy(lifecycleOwner)
        animator.addUpdateListener {
            val scaleProperty = animator.getAnimatedFloat("scale")
            tickView.scaleX = scaleProperty
            tickView.scaleY = scaleProperty
        }
        animator.runOnAnimationStart(lifecycleOwner) {
            AnimUtils.fadeToInvisible(tickView)
        }
        animator.runOnAnimationEnd(lifecycleOwner) {
            onEnd()
        }
        animator.start()
    }

    // Moves the reward along rewardPath for 1000 ms after gapDuration; the view that moves depends
    // on which CardType ordinal cardType matches, and any other value does nothing. onFlyEnd
    // receives a block and decides when to run it.
    fun animateFlyLottie(
        viewLifecycleOwner: LifecycleOwner,
        cardType: Int,
        megaRewardView: View,
        rewardPath: PathMeasure,
        lottieFly: LottieAnimationView,
        gapDuration: Long,
        onFlyEnd: (() -> Unit) -> Unit,
        onEnd: () -> Unit,
        onStart: () -> Unit,
    ) {
        if (cardType == CardType.DAILY.ordinal) {
            lottieFly.setVisible()
            // For DAILY, both end and cancel of the Lottie hand onFlyEnd a block that resets the
            // Lottie's alpha. This is separate from the onFlyEnd(onEnd) call made when the path
            // animator ends, so onFlyEnd can be reached from both.
            lottieFly.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onFlyEnd {
                        AnimUtils.resetAlpha(lottieFly)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    onFlyEnd {
                        AnimUtils.resetAlpha(lottieFly)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            lottieFly.playAnimation()
            val animator = createPathAnimator(
                lottieFly,
                1000L,
                rewardPath,
                { onStart() },
                { onFlyEnd(onEnd) },
                viewLifecycleOwner,
            )
            animator.apply {
                startDelay = gapDuration
                interpolator = this@CheckInClaimAnimationHandler.interpolator
            }.start()
        } else if (cardType == CardType.MEGA.ordinal || cardType == CardType.TREASURE.ordinal) {
            // showMegaReward starts at once with an empty onEnd. The path move begins after
            // gapDuration and, as it starts, shrinks and fades the view to nothing over 1000 ms
            // alongside the move.
            showMegaReward(viewLifecycleOwner, megaRewardView) {}
            val animator = createPathAnimator(megaRewardView, 1000L, rewardPath, {
                onStart()
                megaRewardView.run {
                    animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(1000L)
                        .start()
                }
            }, {
                onFlyEnd(onEnd)
            }, viewLifecycleOwner)
            animator.apply {
                startDelay = gapDuration
                interpolator = this@CheckInClaimAnimationHandler.interpolator
            }.start()
        }
    }
}
