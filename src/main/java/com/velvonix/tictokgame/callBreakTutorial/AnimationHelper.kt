/*
 * Drives the Call Break tutorial's view animations from one shared object: fading and popping
 * views in and out, bouncing, dealing cards and revealing the bids panel, flying cards to spots
 * around the table centre, and pulsing a label with a shimmer. Card sizes and offsets are
 * multiplied by a scale factor that is computed from the screen width and cached in the object.
 * getScaleFactor must run before any other method that reads scaleFactor, or they multiply by the
 * -1 sentinel. A single disable flag makes every public animation return before it touches any
 * view, so end callbacks and card listeners do not fire while it is set.
 */
package com.velvonix.tictokgame.callBreakTutorial

import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.databinding.ActivityCallBreakTutorialBinding
import com.velvonix.tictokgame.databinding.ItemCardBinding
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.zoplay.entertainment.R

object AnimationHelper {
    /**
     * The value -1 means not computed yet. getInverseScaleFactor, getScaledOffset, bounceView and
     * slideCardSideways read this field directly and do not compute it.
     */
    private var scaleFactor: Float = -1f
    /**
     * Set to half the display height when the object is first used. It is public and mutable, so
     * callers may move the target that card flights aim at.
     */
    var centerY: Float = (getDisplayMetrics2().heightPixels / 2).toFloat()
    val slideOffset: Float = getDimensionPx(R.dimen.dimen_164)
    val sideShift: Float = getDimensionPx(R.dimen.dimen_22)
    val negativeSideShift: Float = (-1 * getDimensionPx(R.dimen.dimen_20dp))
    val bounceOffset: Float = getDimensionPx(R.dimen.dimen_10)
    private var animationsDisabled: Boolean = false
    /**
     * Starts at half the display width. setCenterX can override it; only the card-flight helpers
     * read it.
     */
    private var centerX: Float = (getDisplayMetrics2().widthPixels / 2).toFloat()

    fun getInverseScaleFactor() = 1 / scaleFactor

    fun getScaledOffset(): Float = getDimensionPx(R.dimen.dimen_14) * scaleFactor

    fun getScaleFactor() = computeScaleFactor()

    fun setCenterX(value: Float) {
        centerX = value
    }

    // Computed once from the screen width and then cached
    private fun computeScaleFactor(): Float {
        // Returns the cached value after the first call, so a later change in screen width is not
        // picked up. For example, with width 1080, dimen_70 = 210 and dimen_28 = 84, the result is
        // (1080 - 210) / (13 * 210 - 12 * 84) = 870 / 1722 ≈ 0.505, and its inverse is about 1.98.
        if (scaleFactor != -1f) return scaleFactor
        val width = getDisplayMetrics2().widthPixels
        scaleFactor = (width - getDimensionPx(R.dimen.dimen_70)) /
            (13 * getDimensionPx(R.dimen.dimen_70) - getDimensionPx(R.dimen.dimen_28) * 12)
        return scaleFactor
    }

    fun fadeInView(
        view: View, lifecycleOwner: LifecycleOwner,
        endAction: () -> Unit
    ) {
        if (animationsDisabled) return
        // Alpha and scale are zeroed before the view is made visible, so it never shows at full
        // size before the animation starts.
        view.alpha = 0f
        view.setVisible()
        view.scaleX = 0f
        view.scaleY = 0f

        view.animate().setStartDelay(200L)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .runOnEndWithLifecycle(lifecycleOwner) {
                endAction.invoke()
            }
            .setDuration(600L)
            .start()
    }

    fun fadeOutAndRun(
        view: View,
        lifecycleOwner: LifecycleOwner,
        delay: Long = 2000L,
        endAction: () -> Unit
    ) {
        if (animationsDisabled) return
        // The view is left at alpha 0 and scale 0 and is not hidden. If it should appear again,
        // fadeInView resets those values first.
        view.animate()
            .alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(600L)
            .setStartDelay(delay)
            .runOnEndWithLifecycle(lifecycleOwner) {
                endAction.invoke()
            }.start()
    }

    fun fadeOutView(
        view: View,
        lifecycleOwner: LifecycleOwner,
        endAction: () -> Unit
    ) {
        if (animationsDisabled) return
        view.animate()
            .alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(1000L)
            .setStartDelay(0L)
            .runOnEndWithLifecycle(lifecycleOwner) {
                endAction.invoke()
            }.start()
    }

    fun bounceView(
        view: View,
        direction: Boolean,
        lifecycleOwner: LifecycleOwner,
        endAction: (() -> Unit)? = null
    ) {
        if (animationsDisabled) return
        // When direction is true, y decreases and the view moves up. For example, bounceOffset
        // 30px times scaleFactor 0.505 gives a move of about 15px.
        val offset = if (direction) view.y - bounceOffset * scaleFactor
        else view.y + bounceOffset * scaleFactor
        view.animate().y(offset)
            .setDuration(600)
            .runOnEndWithLifecycle(lifecycleOwner) {
                endAction?.invoke()
            }
            .start()
    }

    fun setAnimationsDisabled(disabled: Boolean) {
        this.animationsDisabled = disabled
    }


    fun animateCardsDeal(
        binding: ActivityCallBreakTutorialBinding,
        cardItemMap: Map<Int, ItemCardBinding>,
        lifecycleOwner: LifecycleOwner,
        endAction: () -> Unit
    ) {
        if (animationsDisabled) return
        binding.clCards.setVisible()

        binding.incBids.clRoot.let { root ->
            root.alpha = 0f
            root.setVisible()
            binding.incBids.ivBgBidsText.setGone()
            // The pivot is set to the width and height of the whole screen layout, so the panel
            // grows from that corner rather than from its own centre.
            root.pivotX = binding.root.width.toFloat()
            root.pivotY = binding.root.height.toFloat()
            root.scaleX = 0f
            root.scaleY = 0f
        }


        // endAction is attached to each card's animation, so it runs once per entry in the map and
        // never runs if the map is empty.
        cardItemMap.values.forEach { imageView ->
            imageView.root.animate().setDuration(2500L).alpha(1f).runOnEndWithLifecycle(lifecycleOwner) {
                endAction()
            }.start()
        }

        // The 3100 ms delay starts the bids panel 600 ms after the 2500 ms card fade has finished.
        // The bid text background is revealed only after the panel has fully appeared.
        binding.incBids.clRoot.animate()
            .setStartDelay(3100L)
            .setDuration(1000L)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .runOnEndWithLifecycle(lifecycleOwner) {
                animateBidsTextIn(binding)
            }.start()
    }

    private fun animateBidsTextIn(binding: ActivityCallBreakTutorialBinding) {
        binding.incBids.ivBgBidsText.apply {
            scaleX = 0f
            scaleY = 0f
            setVisible()
            animate()
                .setDuration(600L)
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }
    }

    fun liftAndSettleCard(
        animatedView: DraggableFrameLayout,
        lifecycleOwner: LifecycleOwner,
        endAction: () -> Unit
    ) {
        if (animationsDisabled) return
        // The z value is lowered before the card slides down by slideOffset and straightens its
        // rotation, which starts after a 1 s delay.
        animatedView.z -= .5f
        animatedView.animate()
            .translationYBy(slideOffset)
            .setDuration(500L)
            .rotation(0f)
            .runOnEndWithLifecycle(lifecycleOwner) {
                endAction.invoke()
            }
            .setStartDelay(1000L)
            .start()
    }

    fun slideCardSideways(animatedView: DraggableFrameLayout, direction: Boolean) {
        if (animationsDisabled) return
        // When direction is true, the card moves left by dimen_20dp; when false, it moves right by
        // dimen_22. Both amounts are multiplied by scaleFactor.
        val offset = if (direction) negativeSideShift else sideShift
        animatedView.animate().translationXBy(offset * scaleFactor).setDuration(300)
            .start()
    }

    fun moveCardLeft(animatedView: DraggableFrameLayout) {
        val cardWidth = animatedView.width
        // The card is centred horizontally and then shifted left by dimen_36, and it ends at 270
        // degrees. moveCardRight mirrors this with +dimen_36 and 90 degrees.
        animateCardFlight(
            animatedView,
            startRotationAngle = 0f,
            targetRotationAngle = 270f,
            scale = getInverseScaleFactor(),
            targetX = centerX - cardWidth / 2 - getDimensionPx(R.dimen.dimen_36),
            targetY = centerY - getDimensionPx(R.dimen.dimen_2dp),

            )
    }

    fun moveCardRight(animatedView: DraggableFrameLayout) {
        val cardWidth = animatedView.width
        animateCardFlight(
            animatedView,
            startRotationAngle = 0f,
            targetRotationAngle = 90f,
            scale = getInverseScaleFactor(),
            targetX = centerX - cardWidth / 2 + getDimensionPx(R.dimen.dimen_36),
            targetY = centerY - getDimensionPx(R.dimen.dimen_2dp)
        )
    }

    fun dealCard(animatedView: DraggableFrameLayout) {
        val cardWidth = animatedView.width
        // Unlike the other flights, this one starts fully opaque instead of fading in. It also
        // lands slightly larger (inverse scale + 0.05) and lands below the centre line.
        animateCardFlight(
            animatedView,
            startRotationAngle = 0f,
            targetRotationAngle = 180f,
            scale = getInverseScaleFactor() + 0.05f,
            targetX = centerX - cardWidth / 2,
            targetY = centerY + getDimensionPx(R.dimen.dimen_24),
            startAlpha = 1f
        )
    }

    fun moveCardBack(animatedView: DraggableFrameLayout) {
        val cardWidth = animatedView.width
        // The card starts at 180 degrees and turns back to upright as it flies to a point dimen_38
        // above the centre.
        animateCardFlight(
            animatedView,
            startRotationAngle = 180f,
            targetRotationAngle = 0f,
            scale = getInverseScaleFactor(),
            targetX = centerX - cardWidth / 2,
            targetY = centerY - getDimensionPx(R.dimen.dimen_38)
        )
    }

    private fun animateCardFlight(
        cardView: DraggableFrameLayout,
        startRotationAngle: Float,
        targetRotationAngle: Float,
        scale: Float,
        targetX: Float,
        targetY: Float,
        startAlpha: Float = 0f
    ) {
        if (animationsDisabled) return
        // The flag is set right away, so a second call before the animation starts is ignored
        // instead of restarting the flight. The end action clears the flag again.
        if (cardView.animationInProgress) return
        cardView.animationInProgress = true
        // These starting values take effect immediately. Only the position, scale, rotation and
        // alpha are animated toward their targets.
        cardView.alpha = startAlpha
        cardView.setVisible()
        cardView.rotation = startRotationAngle
        cardView
            .animate()
            .y(targetY - getScaledOffset())
            .x(targetX)
            .setInterpolator(DecelerateInterpolator())
            .scaleX(scale)
            .apply { if (Build.VERSION.SDK_INT >= 26) rotationX(30f) }
            .scaleY(scale)
            .rotation(targetRotationAngle)
            .alpha(1f)
            .withStartAction {
                cardView.animationInProgress = true
                cardView.listener?.onCardMoved(cardView.index, cardView.turn)
            }
            .withEndAction {
                // After landing, the card can no longer be touched, and the listener is told which
                // index and turn were released.
                cardView.setTouchEnabled(false)
                cardView.animationInProgress = false
                cardView.listener?.onCardReleased(cardView.index, cardView.turn)
            }
            .setDuration(500).start()
    }

    fun animateTextWithBackground(textView: View, bgView: View) {
        if (animationsDisabled) return
        // Text and background both grow to 110% and rise by dimen_8 over 750 ms. Each then returns
        // to its starting scale and position after another 750 ms delay, so the net movement is
        // zero.
        textView.animate()
            .scaleX(1.10f)
            .scaleY(1.10f)
            .setDuration(750L)
            .translationYBy(-getDimensionPx(R.dimen.dimen_8))
            .withEndAction {
                bounceTextUp(textView)
            }.start()

        bgView.animate()
            .scaleX(1.10f)
            .scaleY(1.10f)
            .setDuration(750L)
            .translationYBy(-getDimensionPx(R.dimen.dimen_8))
            .withEndAction {
                // The same view is passed as both the shimmer target and the view to animate back.
                startBgShimmer(bgView, bgView)
            }.start()
    }

    private fun bounceTextUp(text: View) {
        text.animate().scaleX(1f).scaleY(1f)
            .setDuration(750L)
            .translationYBy(getDimensionPx(R.dimen.dimen_8))
            .setStartDelay(750L)
            .start()
    }

    private fun startBgShimmer(shimmer: View, bg: View) {
        shimmer.applyShimmer(
            ShimmerConfigData(
                750L,
                0.1f,
                getColorCompat(R.color.transparent),
                0.3f,
                getColorCompat(R.color.white_30),
                getDimensionPx(R.dimen.dimen_8).toInt(),
                1500L,
                45f,
                0.2f,
                0
            )
        )
        // When the return animation starts, the shimmer is cleared and applied again. When it
        // ends, the foreground is removed so no shimmer is left behind.
        bg.animate().scaleX(1f).scaleY(1f).setStartDelay(750L)
            .translationYBy(getDimensionPx(R.dimen.dimen_8))
            .withStartAction {
                resetForegroundShimmer(shimmer)
            }
            .withEndAction { clearForeground(shimmer) }
            .setDuration(750L).start()
    }

    private fun resetForegroundShimmer(shimmer: View) {
        shimmer.foreground = null
        // The settings match startBgShimmer except for the last argument, 2 here instead of 0.
        shimmer.applyShimmer(
            ShimmerConfigData(
                750L,
                0.1f,
                getColorCompat(R.color.transparent),
                0.3f,
                getColorCompat(R.color.white_30),
                getDimensionPx(R.dimen.dimen_8).toInt(),
                1500L,
                45f,
                0.2f,
                2
            )
        )
    }

    private fun clearForeground(shimmer: View) {
        shimmer.foreground = null
    }

}
