/*
 * Plays the full-screen reward sequence shown when a spinner streak completes. showCompletion
 * records the window position of a Lottie view passed in by the caller, fills in the texts and
 * picks a one-, two- or three-card flow by card count. Each flow binds its cards and waits one
 * post for layout. It then runs two timelines at once: the congratulation text pops in and fades
 * while the Lottie view moves into the reward area, and the cards fly from a shared start point to
 * their laid-out places. After the last card's highlight fades, the reward text scales in and the
 * cards get playScaleXY, then playCollapseAnimation shrinks the streak area toward the recorded
 * anchor and calls the caller's callback. The isAnimating flag, the anchor array and the layout
 * binding are shared across these steps, and playRewardReveal and setStaticAsset are separate
 * entry points for the sunray, confetti and shared images.
 */
package com.velvonix.tictokgame.spinner

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.databinding.StreakRewardAnimLayoutBinding
import com.velvonix.tictokgame.databinding.StreakRewardCardLayoutBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.spinner.model.CompletionData
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.spinner.model.StreakCard
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setLottieUrl
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerAnimationProperty
import com.zoplay.entertainment.R
import java.util.concurrent.atomic.AtomicBoolean

class SpinnerStreakRewardAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout; the card bindings used by the flows are sub-bindings of it.
     */
    val layoutBinding = StreakRewardAnimLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Vertical reference for the reward area: two thirds of the screen height, e.g. 1600 px on a
     * 2400 px screen. Cards start their entrance at half of it (800 px there), and
     * initialLottieAnimations moves the Lottie view's top edge to it.
     */
    var rewardsAreaHeight = 2f * getDisplayMetrics().heightPixels / 3
    /**
     * Horizontal screen centre, e.g. 540 px on a 1080 px wide screen; initialLottieAnimations
     * moves the Lottie view's left edge here.
     */
    var centerX = getDisplayMetrics().widthPixels / 2f
    /**
     * Filled in place by getLocationInWindow in showCompletion, then read as the offset for the
     * Lottie move, as the pivot of the lottie child and as the collapse pivot.
     */
    var anchorLocation = intArrayOf(0, 0)
    /**
     * Ratio of screen width to a 360dp width, so the scales below track the device width: at
     * density 3 a 1080 px screen gives 1080 / 1080 = 1.0, and a 1440 px screen gives 1440 / 1080 ≈
     * 1.33. It is also the end value of the reward text scale and alpha.
     */
    val baseScale = getDisplayMetrics().widthPixels / getDimensionPx(R.dimen.dimen_360dp)
    
    /**
     * Entrance target scales: focusScale for the lone card in the single-card flow, normalScale
     * for both cards in the two-card flow, and sideScale for all three cards in the three-card
     * flow, the centre card included. With baseScale 1.0 these are 1.22, 1.0 and 0.78.
     */
    val focusScale = 1.22f * baseScale
    val normalScale = 1 * baseScale
    val sideScale = 0.78f * baseScale
    
    /**
     * Created on first access, which is the first playScaleXY call after a card entrance, not at
     * construction.
     */
    private val animationUtilsLazy = lazy { SpinnerAnimationUtils() }
    private val animationUtils: SpinnerAnimationUtils get() = animationUtilsLazy.value
    
    /**
     * Read once at construction. When true, confetti is neither loaded nor played and the reward
     * text shimmer is hidden.
     */
    val isLowPerformance = DevicePerformance.peekPerformanceClass() == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

    /**
     * Set in showCompletion and cleared in onStreakAnimationEnd after the collapse, when the view
     * detaches, or when there are no cards to show. A showCompletion call made while it is set
     * does nothing.
     */
    private val isAnimating = AtomicBoolean(false)
    
    companion object {
        // Requests a fade-out of the caller's Lottie view with delay 1400 through AnimUtils; it is
        // started from the collapse's start action, whose scale runs for 700.
        private fun fadeOutLottieView(view: LottieAnimationView) {
            with(AnimUtils) {
                view.fadeOut(delay = 1400)
            }
        }
    }
    
    /**
     * Final step of each card flow: it dims the overlay background, returns the Lottie view to its
     * untranslated place and shrinks the streak area to zero over 700 ms. Only the collapse's end
     * action clears isAnimating and calls callback, so if the view is detached here nothing runs
     * and onDetachedFromWindow is what clears the flag.
     */
    fun playCollapseAnimation(lottieView: LottieAnimationView, callback: (() -> Unit)?) {
        if (!isAttached()) {
            return
        }

        with(AnimUtils) {
            fadeIn(layoutBinding.vBlackBg, delay = 100)
        }

        // Undoes the translation set at the end of initialLottieAnimations, so the Lottie view is
        // back at its own laid-out position while it fades.
        lottieView.translationX = 0f
        lottieView.translationY = 0f

        // The pivot values are the window coordinates recorded in showCompletion, applied as
        // positions inside clStreakRoot, so the shrink converges on that point.
        layoutBinding.clStreakRoot.pivotX = anchorLocation[0].toFloat()
        layoutBinding.clStreakRoot.pivotY = anchorLocation[1].toFloat()
        layoutBinding.clStreakRoot.animate()
            .scaleX(0f)
            .scaleY(0f)
            .withStartAction { fadeOutLottieView(lottieView) }
            .withEndAction {
                // Runs after the scale reaches zero; onStreakAnimationEnd clears the busy flag
                // before its attach check.
                onStreakAnimationEnd(this, callback)
            }
            .setDuration(700)
            .start()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Lets a later showCompletion start again even when a detached sequence never reached
        // onStreakAnimationEnd. Steps such as animateCardIn, fadeOutHighlight and
        // playCollapseAnimation return before scheduling the next step once detached.
        isAnimating.set(false)
    }

    private fun isAttached(): Boolean {
        return isAttachedToWindow
    }
    
    /**
     * Fills one card layout from a StreakCard: both images, the text, and a highlight background
     * built from kit_white with stroke width 4f. The scale reset to 1 is overridden by
     * animateCardIn, which starts every card at scale 0.
     */
    fun bindStreakCard(card: StreakCard, binding: StreakRewardCardLayoutBinding) {
        binding.clRoot.scaleX = 1f
        binding.clRoot.scaleY = 1f
        loadImageWithOptions(binding.ivBg, card.background)
        loadImageWithOptions(binding.ivReward, card.icon)
        binding.tvRewardStreakCard.text = card.text
        binding.vHighlight.background = createGradientDrawable(0, R.color.kit_white, strokeWidth = 4f)
    }
    
    /**
     * Single-card flow: the card stays upright, enters at focusScale, and after playScaleXY the
     * collapse passes moveToStoreCallback straight on.
     */
    fun showSingleCardReward(
        card: StreakCard, binding: StreakRewardCardLayoutBinding,
        lottieView: LottieAnimationView, callback: (() -> Unit)?,
        moveToStoreCallback: (() -> Unit)?
    ) {
        binding.clRoot.rotation = 0f
        bindStreakCard(card, binding)
        // Deferred with post so that clRoot.x, read as the entrance start, and the end position
        // read in animateCardIn are taken after the pending layout of the visibility changes made
        // in showRewardCards.
        binding.clRoot.post {
            startCenterCardAnimation(binding, lottieView, callback, moveToStoreCallback)
        }
    }

    private fun startCenterCardAnimation(
        binding: StreakRewardCardLayoutBinding,
        lottieView: LottieAnimationView,
        callback: (() -> Unit)?,
        moveToStoreCallback: (() -> Unit)?
    ) {
        // Here the card starts at its own x, so it only moves vertically, from half the reward
        // area height to its laid-out y.
        val centerXCloud = binding.clRoot.x
        // Runs in parallel with the card entrance. callback fires from it about 1300 ms later (600
        // ms pop-in, 400 ms delay, 300 ms fade), before the card starts moving at 3400 ms.
        initialLottieAnimations(lottieView, callback)
        
        animateCardIn(
            binding,
            700,
            focusScale,
            centerXCloud,
            rewardsAreaHeight / 2
        ) {
            onCenterCardMoved(binding, lottieView, moveToStoreCallback)
        }
    }

    /**
     * Runs once the card's highlight has faded. It reveals the reward text, calls playScaleXY on
     * the card with 2500 and collapses from that call's completion callback.
     */
    private fun onCenterCardMoved(
        binding: StreakRewardCardLayoutBinding,
        lottieView: LottieAnimationView,
        moveToStoreCallback: (() -> Unit)?
    ) {
        animateRewardText()
        animationUtils.playScaleXY(binding.clRoot, 2500) {
            finishLottieSequence(lottieView, moveToStoreCallback)
        }
    }

    private fun finishLottieSequence(
        lottieView: LottieAnimationView,
        moveToStoreCallback: (() -> Unit)?
    ) {
        // moveToStoreCallback goes to the collapse unchanged, which invokes it only if the view is
        // still attached at the end.
        playCollapseAnimation(lottieView, moveToStoreCallback)
    }

    /**
     * Three-card flow, reached only when showRewardCards has exactly three cards: list indexes 0,
     * 1 and 2 map to left, centre and right. The side cards tilt -20 and 20 degrees into a fan and
     * the centre stays upright.
     */
    fun showThreeCardReward(
        list: List<StreakCard>,
        leftBinding: StreakRewardCardLayoutBinding,
        centerBinding: StreakRewardCardLayoutBinding,
        rightBinding: StreakRewardCardLayoutBinding,
        lottieView: LottieAnimationView,
        callback: (() -> Unit)?,
        moveToStoreCallback: (() -> Unit)?
    ) {
        leftBinding.clRoot.rotation = -20f
        centerBinding.clRoot.rotation = 0f
        rightBinding.clRoot.rotation = 20f
        
        bindStreakCard(list[0], leftBinding)
        bindStreakCard(list[1], centerBinding)
        bindStreakCard(list[2], rightBinding)
        
        // Posted on the right card so the entrance reads positions after the pending layout.
        rightBinding.clRoot.post {
            startThreeCardEntrance(
                centerBinding,
                lottieView,
                callback,
                leftBinding,
                rightBinding,
                moveToStoreCallback
            )
        }
    }

    private fun startThreeCardEntrance(
        centerBinding: StreakRewardCardLayoutBinding,
        lottieView: LottieAnimationView,
        callback: (() -> Unit)?,
        leftBinding: StreakRewardCardLayoutBinding,
        rightBinding: StreakRewardCardLayoutBinding,
        moveToStoreCallback: (() -> Unit)?
    ) {
        // All three cards start from the centre card's x, so the side cards spread sideways from
        // behind it while every card also travels from half the reward area height to its laid-out
        // y.
        val centerXCloud = centerBinding.clRoot.x
        initialLottieAnimations(lottieView, callback)
        
        // Start delays are 3400 + index * 100: left at 3400 ms, centre at 3500 and right at 3600.
        // Only the centre card has a callback. It fires when the centre card's highlight finishes
        // fading, 3500 + 700 + 350 = 4550 ms in, after the right card settled at 4300 ms.
        animateCardIn(
            leftBinding,
            700,
            sideScale,
            centerXCloud,
            rewardsAreaHeight / 2
        )
        animateCardIn(
            rightBinding,
            700,
            sideScale,
            centerXCloud,
            rewardsAreaHeight / 2,
            index = 2
        )
        animateCardIn(
            centerBinding,
            700,
            sideScale,
            centerXCloud,
            rewardsAreaHeight / 2,
            index = 1
        ) {
            onThreeCardsMoved(
                leftBinding,
                centerBinding,
                rightBinding,
                lottieView,
                moveToStoreCallback
            )
        }
    }

    /**
     * Runs once the cards are in place. The three playScaleXY calls start together with the same
     * 2500, and only the right card's completion chains the collapse.
     */
    private fun onThreeCardsMoved(
        leftBinding: StreakRewardCardLayoutBinding,
        centerBinding: StreakRewardCardLayoutBinding,
        rightBinding: StreakRewardCardLayoutBinding,
        lottieView: LottieAnimationView,
        moveToStoreCallback: (() -> Unit)?
    ) {
        animateRewardText()
        animationUtils.playScaleXY(leftBinding.clRoot, 2500)
        animationUtils.playScaleXY(centerBinding.clRoot, 2500)
        animationUtils.playScaleXY(rightBinding.clRoot, 2500) {
            onThreeCardsFinished(lottieView, moveToStoreCallback)
        }
    }

    private fun onThreeCardsFinished(
        lottieView: LottieAnimationView,
        moveToStoreCallback: (() -> Unit)?
    ) {
        // moveToStoreCallback is wrapped rather than passed directly; invokeCallback does nothing
        // when it is null.
        playCollapseAnimation(lottieView) {
            invokeCallback(moveToStoreCallback)
        }
    }

    private fun invokeCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }
    /**
     * Two-card flow: the cards tilt -10 and 10 degrees, enter at normalScale and are pulled toward
     * each other by offset during the entrance.
     */
    fun showTwoCardReward(
        leftCard: StreakCard,
        leftBinding: StreakRewardCardLayoutBinding,
        rightCard: StreakCard,
        rightBinding: StreakRewardCardLayoutBinding,
        lottieView: LottieAnimationView,
        callback: (() -> Unit)?,
        moveToStoreCallback: (() -> Unit)?
    ) {
        leftBinding.clRoot.rotation = -10f
        rightBinding.clRoot.rotation = 10f
        
        bindStreakCard(leftCard, leftBinding)
        bindStreakCard(rightCard, rightBinding)
        
        rightBinding.clRoot.post {
            startTwoCardEntrance(
                lottieView,
                callback,
                leftBinding,
                rightBinding,
                moveToStoreCallback
            )
        }
    }

    private fun startTwoCardEntrance(
        lottieView: LottieAnimationView,
        callback: (() -> Unit)?,
        leftBinding: StreakRewardCardLayoutBinding,
        rightBinding: StreakRewardCardLayoutBinding,
        moveToStoreCallback: (() -> Unit)?
    ) {
        // The centre card is invisible rather than gone, so it keeps its layout slot and its x
        // serves as the shared start point for both cards.
        val centerXCloud = layoutBinding.centerReward.clRoot.x
        // Inward shift applied to both cards: 24dp times normalScale, e.g. 72 px at density 3 with
        // normalScale 1.0. The left card then ends at its laid-out x + 72 and the right card at
        // its laid-out x - 72.
        val offset = getDimensionPx(R.dimen.dimen_24dp) * normalScale
        
        initialLottieAnimations(lottieView, callback)
        animateCardIn(
            leftBinding,
            700,
            normalScale,
            centerXCloud,
            rewardsAreaHeight / 2,
            xOffset = offset
        )
        // The right card starts 100 ms after the left one (index 1) and carries the callback. That
        // callback fires at 3500 + 700 + 350 = 4550 ms, after the left card settled at 4100 ms.
        animateCardIn(
            rightBinding,
            700,
            normalScale,
            centerXCloud,
            rewardsAreaHeight / 2,
            xOffset = -offset,
            index = 1
        ) {
            onTwoCardsMoved(
                leftBinding,
                rightBinding,
                lottieView,
                moveToStoreCallback,
                offset
            )
        }
    }

    /**
     * offset is passed through to the collapse so the shift can be reversed once the sequence
     * ends.
     */
    private fun onTwoCardsMoved(
        leftBinding: StreakRewardCardLayoutBinding,
        rightBinding: StreakRewardCardLayoutBinding,
        lottieView: LottieAnimationView,
        moveToStoreCallback: (() -> Unit)?,
        offset: Float
    ) {
        animateRewardText()
        animationUtils.playScaleXY(leftBinding.clRoot, 2500)
        animationUtils.playScaleXY(rightBinding.clRoot, 2500) {
            onTwoCardsFinished(
                lottieView,
                moveToStoreCallback,
                leftBinding,
                offset,
                rightBinding
            )
        }
    }

    private fun onTwoCardsFinished(
        lottieView: LottieAnimationView,
        moveToStoreCallback: (() -> Unit)?,
        leftBinding: StreakRewardCardLayoutBinding,
        offset: Float,
        rightBinding: StreakRewardCardLayoutBinding
    ) {
        playCollapseAnimation(lottieView) {
            finishTwoCardSpread(
                moveToStoreCallback,
                leftBinding,
                offset,
                rightBinding
            )
        }
    }

    // Restores the horizontal offsets applied while the two cards animated in.
    private fun finishTwoCardSpread(
        moveToStoreCallback: (() -> Unit)?,
        leftBinding: StreakRewardCardLayoutBinding,
        offset: Float,
        rightBinding: StreakRewardCardLayoutBinding
    ) {
        // The caller's callback runs first, then each card moves back by offset. animateCardIn
        // reads clRoot.x as its end position, so without this every replay would pull the cards
        // another offset inward.
        moveToStoreCallback?.invoke()
        leftBinding.clRoot.x = leftBinding.clRoot.x - offset
        rightBinding.clRoot.x = rightBinding.clRoot.x + offset
    }
    /**
     * Runs the congratulation text timeline and, when it ends, moves the caller's Lottie view into
     * the reward area and invokes callback. anchorLocation must already hold the view's window
     * position, as showCompletion ensures before any flow calls this.
     */
    fun initialLottieAnimations(lottieView: LottieAnimationView, callback: (() -> Unit)?) {
        // Translation from the recorded window position to (centerX, rewardsAreaHeight): with
        // anchor (100, 300), centerX 540 and rewardsAreaHeight 1600, the view moves by 440 and
        // 1300 px. The result lands exactly only if the view had no translation when its location
        // was captured.
        val targetX = centerX - anchorLocation[0]
        val targetY = rewardsAreaHeight - anchorLocation[1]
        // Resets the texts and the lottie child to transparent and zero scale, so the pop-in
        // starts from nothing even after an earlier run left them at their end values.
        layoutBinding.lottie.alpha = 0f
        layoutBinding.lottie.scaleX = 0f
        layoutBinding.lottie.scaleY = 0f
        layoutBinding.tvCongratulations.alpha = 0f
        layoutBinding.tvCongratulations.scaleX = 0f
        layoutBinding.tvCongratulations.scaleY = 0f
        layoutBinding.tvRewardDescription.alpha = 0f

        // Second phase, started only from the pop-in's end: after a 400 ms delay the texts fade
        // from 1 to 0 over 300 ms, and only then does the Lottie view move and callback run.
        val hideAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            startDelay = 400
            addUpdateListener {
                updateLottieAlpha(it)
            }
            addListener(
                onEnd = {
                    lottieView.setVisible()
                    lottieView.translationX = targetX
                    lottieView.translationY = targetY
                    callback?.invoke()
                }
            )
        }

        // First phase: 0 to 1 over 600 ms with an overshoot, so the congratulation text briefly
        // scales above 1 before settling. The streak root is made visible as it starts.
        val highlightAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600

            interpolator = OvershootInterpolator()
            addUpdateListener {
                updateHighlightScale(it)
            }
            addListener(
                onStart = {
                    layoutBinding.clStreakRoot.setVisible()
                },
                onEnd = {}
            )
            // Chains the fade-out from the pop-in's end so the two phases never overlap.
            addListener(onEnd = {
                hideAnimator.start()
            })
        }
        highlightAnimator.start()
    }
    /**
     * Fade-out update: both texts share the 1-to-0 value, and their scale stays at its last pop-in
     * value.
     */
    private fun updateLottieAlpha(it: ValueAnimator) {
        val value = it.animatedValue as Float
        layoutBinding.tvCongratulations.alpha = value
        layoutBinding.tvRewardDescription.alpha = value
    }

    /**
     * Pop-in update: one 0-to-1 value drives the congratulation text's alpha and scale and the
     * description's alpha.
     */
    private fun updateHighlightScale(it: ValueAnimator) {
        val value = it.animatedValue as Float
        layoutBinding.tvCongratulations.alpha = value
        layoutBinding.tvCongratulations.scaleX = value
        layoutBinding.tvCongratulations.scaleY = value
        layoutBinding.tvRewardDescription.alpha = value
    }
    /**
     * Reveal of rotating sunrays and confetti, not started by showCompletion. With the default
     * delay of 2200, rotation, confetti and callback start at 2200 ms, the sunray alpha reaches 1
     * at 3700 ms and the 600 ms fade ends at 4300 ms.
     */
    fun playRewardReveal(delay: Long = 2200, showRewardAreaView: Boolean = false, callback: (() -> Unit)? = null) {
        if (!isAttached()) {
            return
        }

        // Hides the card group and returns the streak root to full size and visibility, undoing
        // the zero scale left by a finished collapse.
        if (showRewardAreaView) {
            layoutBinding.grpRewards.setInvisible()
            layoutBinding.clStreakRoot.scaleX = 1f
            layoutBinding.clStreakRoot.scaleY = 1f
            layoutBinding.clStreakRoot.setVisible()
        }

        with(AnimUtils) {
            layoutBinding.sunray.fadeIn()
            layoutBinding.vBlackBg.fadeOut()
        }

        // Half-turn about the centre every 5000 ms, restarting from 0 without end. Nothing here
        // stops it, and the clearAnimation call below removes the previous run before a replay.
        val rotate = RotateAnimation(
            0f, 180f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
        }

        // Fades sunray and confetti from 1 to 0 over 600 ms, plus the black background when
        // showRewardAreaView is set, then pauses the confetti.
        val hideAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 600
            addUpdateListener {
                updateSunrayAlpha(showRewardAreaView, it)
            }
            addListener(onEnd = {
                layoutBinding.confettiLottie.pauseAnimation()
            })
        }

        layoutBinding.sunray.clearAnimation()
        // The start action waits for delay, so rotation, confetti and callback all wait with it.
        // The end action starts the fade once alpha reaches 1, 1500 later.
        layoutBinding.sunray.animate().setStartDelay(delay)
            .setDuration(1500)
            .alpha(1f)
            .withStartAction {
                startSunrayRotation(rotate, callback)
            }
            .withEndAction {
                startAnimator(hideAnimator)
            }
            .start()
    }
    private fun updateSunrayAlpha(showRewardAreaView: Boolean, it: ValueAnimator) {
        val value = it.animatedValue as Float
        layoutBinding.sunray.alpha = value
        layoutBinding.confettiLottie.alpha = value
        if (showRewardAreaView) {
            layoutBinding.vBlackBg.alpha = value
        }
    }

    /**
     * Confetti plays only on devices not classed as low-performance, matching setStaticAsset,
     * which only loads it there; callback runs either way.
     */
    private fun startSunrayRotation(rotate: RotateAnimation, callback: (() -> Unit)?) {
        layoutBinding.sunray.startAnimation(rotate)

        if (isLowPerformance.not()) {
            layoutBinding.confettiLottie.alpha = 1f
            layoutBinding.confettiLottie.setVisible()
            layoutBinding.confettiLottie.playAnimation()
        }
        callback?.invoke()
    }

    /** Plays the streak's completion reward (see [showCompletion]). */
    fun playCompletionAnimation(
        model: CompletionData,
        lottieView: LottieAnimationView,
        callback: (() -> Unit)?,
        moveToStoreCallback: (() -> Unit)?
    ) = showCompletion(model, lottieView, callback, moveToStoreCallback)

    /**
     * Entry point for the completion sequence. While isAnimating is set it does nothing. Otherwise
     * it sets the flag, records the Lottie view's window position, prepares texts and visibility
     * and dispatches by card count. callback runs once the Lottie view has moved and
     * moveToStoreCallback runs after the collapse.
     */
    fun showCompletion(
        model: CompletionData,
        lottieView: LottieAnimationView,
        callback: (() -> Unit)?,
        moveToStoreCallback: (() -> Unit)?
    ) {
        // Drops overlapping calls. The flag is cleared again when the sequence ends or the view
        // detaches.
        if (isAnimating.get()) {
            return
        }
        isAnimating.set(true)
        // Must run before showRewardCards, because the anchor feeds the lottie pivot below, the
        // move target in initialLottieAnimations and the collapse pivot.
        lottieView.getLocationInWindow(anchorLocation)

        layoutBinding.grpRewards.setVisible()
        layoutBinding.clStreakRoot.scaleX = 1f
        layoutBinding.clStreakRoot.scaleY = 1f

        // The black background starts opaque and the streak root invisible; the pop-in's start
        // listener shows the root again.
        layoutBinding.vBlackBg.alpha = 1f
        layoutBinding.rewardText.clRoot.setInvisible()
        layoutBinding.clStreakRoot.setInvisible()

        layoutBinding.lottie.pivotX = anchorLocation[0].toFloat()
        layoutBinding.lottie.pivotY = anchorLocation[1].toFloat()

        // The same gradient colour array is applied to both reward text views.
        val colors = context.resources.getIntArray(R.array.spinner_reward_text_gradient)
        layoutBinding.rewardText.tvRewardTitle.setTextGradientHexCode(colors)
        layoutBinding.rewardText.tvRewardAmount.setTextGradientHexCode(colors)

        layoutBinding.rewardText.tvRewardTitle.text = model.rewardTitle
        layoutBinding.rewardText.tvRewardAmount.text = model.rewardAmount
        layoutBinding.tvCongratulations.text = getStringFromHelper(R.string.congratulations)
        layoutBinding.tvRewardDescription.text = getStringFromHelper(R.string.your_streak_is_completed)

        layoutBinding.lottie.setLottieUrl(model.url)

        showRewardCards(model.cards, lottieView, callback, moveToStoreCallback)
    }

    /**
     * Chooses a flow by count. A count of 0 or above 3 shows nothing, clears the busy flag and
     * invokes neither callback.
     */
    fun showRewardCards(
        cards: List<StreakCard>,
        lottieView: LottieAnimationView,
        callback: (() -> Unit)?,
        moveToStoreCallback: (() -> Unit)?
    ) {
        when (cards.size) {
            3 -> {
                layoutBinding.centerReward.clRoot.setVisible()
                layoutBinding.leftReward.clRoot.setVisible()
                layoutBinding.rightReward.clRoot.setVisible()
                showThreeCardReward(
                    cards,
                    layoutBinding.leftReward,
                    layoutBinding.centerReward,
                    layoutBinding.rightReward,
                    lottieView,
                    callback,
                    moveToStoreCallback,
                )
            }

            2 -> {
                // Kept invisible rather than gone so its layout slot remains; startTwoCardEntrance
                // reads its x as the start point.
                layoutBinding.centerReward.clRoot.setInvisible()
                layoutBinding.leftReward.clRoot.setVisible()
                layoutBinding.rightReward.clRoot.setVisible()
                showTwoCardReward(
                    cards[0],
                    layoutBinding.leftReward,
                    cards[1],
                    layoutBinding.rightReward,
                    lottieView,
                    callback,
                    moveToStoreCallback
                )
            }

            1 -> {
                // The side cards are hidden and only the centre slot is used, at focusScale.
                layoutBinding.leftReward.clRoot.setInvisible()
                layoutBinding.rightReward.clRoot.setInvisible()
                layoutBinding.centerReward.clRoot.setVisible()
                showSingleCardReward(
                    cards[0],
                    layoutBinding.centerReward,
                    lottieView,
                    callback,
                    moveToStoreCallback
                )
            }

            0 -> {
                layoutBinding.clStreakRoot.setInvisible()
                isAnimating.set(false)
            }

            else -> {
                layoutBinding.clStreakRoot.setInvisible()
                isAnimating.set(false)
            }
        }
    }

    private fun startAnimator(hideAnimator: ValueAnimator) {
        hideAnimator.start()
    }

    /**
     * Scales and fades the reward text in from 0 to baseScale over 700 ms, then starts a shimmer
     * over it built from two trapezoid paths on devices not classed as low-performance. onFinished
     * runs at the end even if the view has detached, since the attach check guards only the
     * shimmer branch. It does not run at all when the view is already detached on entry.
     */
    fun animateRewardText(onFinished: () -> Unit = {}) {
        if (!isAttached()) return

        val path1 = createTrapezoidPath(
            height = getDimensionPx(R.dimen.dimen_60dp),
            topWidth = getDimensionPx(R.dimen.dimen_68),
            bottomWidth = getDimensionPx(R.dimen.dimen_40dp)
        )

        val path2 = createTrapezoidPath(
            height = getDimensionPx(R.dimen.dimen_60dp),
            topWidth = getDimensionPx(R.dimen.dimen_48dp),
            bottomWidth = getDimensionPx(R.dimen.dimen_36dp)
        )

        val binding = layoutBinding
        // Ends at baseScale, so on screens wider than 360dp the alpha is set above 1 along with
        // the scale.
        val scaleAnimator = ValueAnimator.ofFloat(0f, baseScale).apply {
            duration = 700
            interpolator = LinearInterpolator()
            addUpdateListener {
                updateRewardScale(binding, it)
            }
            addListener(
                onStart = {
                    binding.rewardText.root.setVisible()
                }
            )
            addListener(onEnd = {
                if (isAttached())
                    if (isLowPerformance) {
                        binding.rewardText.shimmerOverlay.setGone()
                    } else {
                        binding.rewardText.shimmerOverlay.setVisible()
                        // Shimmer settings: the two paths, 1500 ms linear timing, a colour array
                        // going from kit_white_80 to kit_white_20, and bounds of 60dp by 140dp.
                        // Each update invalidates the overlay so it redraws.
                        binding.rewardText.shimmerOverlay.setValues(
                            ShapeShimmerAnimationProperty(
                                path1,
                                path2,
                                getDimensionPx(R.dimen.dimen_24dp),
                                null,
                                getDimensionPx(R.dimen.dimen_16dp),
                                intArrayOf(
                                    getColorCompat(R.color.kit_white_80),
                                    getColorCompat(R.color.kit_white_80)
                                ),
                                colorArray = intArrayOf(
                                    getColorCompat(R.color.kit_white_80),
                                    getColorCompat(R.color.kit_white_20)
                                ),
                                maxWidth = getDimensionPx(R.dimen.dimen_60dp),
                                maxHeight = getDimensionPx(R.dimen.dimen_140dp),
                                strokeWidth = getDimensionPx(R.dimen.dimen_4dp),
                                duration = 1500,
                                interpolator = LinearInterpolator(),
                                updateListener = {
                                    layoutBinding.rewardText.shimmerOverlay.invalidate()
                                }
                            )
                        )
                    }
                onFinished()
            })
        }
        scaleAnimator.start()
    }

    private fun updateRewardScale(binding: StreakRewardAnimLayoutBinding, it: ValueAnimator) {
        val value = it.animatedValue as Float
        binding.rewardText.root.scaleX = value
        binding.rewardText.root.scaleY = value
        binding.rewardText.root.alpha = value
    }

    /**
     * Loads the assets shared by every run; a null helper leaves everything unchanged. Confetti is
     * loaded only where it will be played, on devices not classed as low-performance.
     */
    fun setStaticAsset(helper: SpinnerAssetHelper?) {
        if (helper == null) return

        if (isLowPerformance.not()) {
            layoutBinding.confettiLottie.setLottieUrl(LottieHelper.LottieDetails.CONFETTI.url)
        }

        helper.setImageFile(layoutBinding.sunray, SpinnerAsset.REWARD_BG_RAYS)
        helper.setImageFile(layoutBinding.centerReward.ivBottomShine, SpinnerAsset.IC_BOTTOM_SHINE_CARD)
        helper.setImageFile(layoutBinding.leftReward.ivBottomShine, SpinnerAsset.IC_BOTTOM_SHINE_CARD)
        helper.setImageFile(layoutBinding.rightReward.ivBottomShine, SpinnerAsset.IC_BOTTOM_SHINE_CARD)
    }
    /**
     * Moves one card from (targetX, targetY) to where it currently sits plus xOffset, growing from
     * 0 to scale, after a start delay of 3400 + index * 100 ms. The end position is read before
     * the view is moved to the start, so this must run after layout. When the view is detached
     * nothing is scheduled and callback never runs.
     */
    fun animateCardIn(
        binding: StreakRewardCardLayoutBinding, duration: Long,
        scale: Float, targetX: Float, targetY: Float,
        xOffset: Float = 0f, index: Int = 0,
        callback: (() -> Unit)? = null
    ) {
        if (!isAttached()) {
            return
        }
        // The highlight starts fully visible so it can fade out once the card lands.
        binding.clRoot.scaleX = 0f
        binding.clRoot.scaleY = 0f
        binding.vHighlight.alpha = 1f
        binding.vHighlight.setVisible()
        val finalX = binding.clRoot.x + xOffset
        val finalY = binding.clRoot.y

        binding.clRoot.x = targetX
        binding.clRoot.y = targetY

        binding.clRoot.animate()
            .scaleX(scale)
            .scaleY(scale)
            .x(finalX)
            .y(finalY)
            .setDuration(duration)
            .setStartDelay(index * 100 + 3400L)
            .setInterpolator(LinearInterpolator())
            .withStartAction {
                fadeOutHighlight(
                    this,
                    binding,
                    duration,
                    callback
                )
            }
            .start()
    }

    /**
     * The highlight fade waits one duration (the card's travel time) after the move starts and
     * lasts half of it: for 700, it runs from 700 to 1050 ms after the card starts moving. context
     * is this view, passed explicitly.
     */
    private fun fadeOutHighlight(
        context: SpinnerStreakRewardAnimation,
        binding: StreakRewardCardLayoutBinding,
        duration: Long,
        callback: (() -> Unit)?
    ) {
        if (!context.isAttached()) return
        binding.vHighlight.animate()
            .alpha(0f)
            .setDuration(duration / 2)
            .setStartDelay(duration)
            .withEndAction {
                hideHighlightAndNotify(context, binding, callback)
            }
            .start()
    }

    /**
     * callback is the next flow step; once the view is detached it is skipped and the chain ends
     * here.
     */
    private fun hideHighlightAndNotify(
        context: SpinnerStreakRewardAnimation,
        binding: StreakRewardCardLayoutBinding,
        callback: (() -> Unit)?
    ) {
        if (!context.isAttached()) return
        binding.vHighlight.setInvisible()
        callback?.invoke()
    }

    /**
     * The flag is cleared before the attach check, so a detached view still accepts the next
     * showCompletion; callback runs only while attached.
     */
    private fun onStreakAnimationEnd(
        context: SpinnerStreakRewardAnimation,
        callback: (() -> Unit)?
    ) {
        context.isAnimating.set(false)
        if (!context.isAttached()) return
        callback?.invoke()
    }
}
