/*
 * Plays a loyalty level-up overlay, moving from an old tier image to a new one. Creating the view
 * registers it as a home overlay flow. showLevelUp posts an analytics event and builds a
 * CountDownExecutor created with 2, whose block shows the view and starts the animation. Both tier
 * image loads receive that executor. The sequence runs in the given lifecycle's coroutine scope:
 * the old image scales out, then the new one scales in while the sunray spins and confetti plays.
 * After ten seconds the view dismisses itself if it is still visible, and the flow is removed from
 * the registry.
 */
package com.velvonix.tictokgame.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.velvonix.tictokgame.CurrentFlowInfo
import com.velvonix.tictokgame.HomeOverlayRegistry
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.LoyaltyTheme
import com.velvonix.tictokgame.databinding.LayoutLoyaltyLevelUpAnimationBinding
import com.velvonix.tictokgame.engagementNudge.HomeOverlaysId
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CountDownExecutor
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoyaltyLevelupAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutLoyaltyLevelUpAnimationBinding
    private var countDownExecutor : CountDownExecutor?=null

    init {
        HomeOverlayRegistry.addFlow(CurrentFlowInfo(HomeOverlaysId.LOYALTY_UP_ANIMATION, NudgeScreenType.HOME))
        binding = LayoutLoyaltyLevelUpAnimationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showLevelUp(fromLoyalty: LoyaltyTheme, toLoyalty: LoyaltyTheme, lifecycle: Lifecycle) {
        trackLevelChange(fromLoyalty, toLoyalty)
        // The executor must be assigned before bindLevelImages, because that method reads this
        // field and passes it to both image loads.
        countDownExecutor = CountDownExecutor(2) {
            binding.root.setVisible()
            runAnimationSequence(lifecycle)
        }
        bindLevelImages(fromLoyalty, toLoyalty)
    }

    private fun runAnimationSequence(lifecycle: Lifecycle) {
        lifecycle.coroutineScope.launch {
            animateFromLoyaltyOut()
            // 708 ms equals the 500 + 208 ms of animateFromLoyaltyOut, so the new image starts
            // growing just as the old one reaches scale 0.
            delay(708)
            animateToLoyaltyIn()
            startRotation()
            playConfetti()
            delay(10000)
            // The button or a confetti tap may already have hidden the view. The registry entry is
            // removed in either case.
            if (visibility == VISIBLE) {
                dismiss()
            }
            HomeOverlayRegistry.removeFlow(HomeOverlaysId.LOYALTY_UP_ANIMATION)
        }
    }

    private fun bindLevelImages(fromLoyalty: LoyaltyTheme, toLoyalty: LoyaltyTheme) {
        binding.toLoyaltyImg.loadImageWithListener(
            url = toLoyalty.imageUrl,
            countDownExecutor = countDownExecutor
        )
        binding.fromLoyaltyImg.loadImageWithListener(
            url = fromLoyalty.imageUrl,
            countDownExecutor = countDownExecutor
        )
        // Hides the overlay, opens the loyalty details deep link and drops the executor reference.
        binding.btn.setCydenoClickListener {
            setGone()
            AppLinksUtils.handleDeepLink(
                context,
                buildUrl(
                    context,
                    "loyalty_details",
                    null
                )
            )
            countDownExecutor = null
        }
        binding.confetti.setCydenoClickListener {
            dismiss()
        }
    }

    private fun playConfetti() {
        binding.confetti.setVisible()
        binding.confetti.playAnimation()
    }

    /**
     * The old image swells to 1.1 over 500 ms, then shrinks to 0 over 208 ms, for 708 ms in all.
     */
    private fun animateFromLoyaltyOut() {
        val scaleUpX: ObjectAnimator = ObjectAnimator.ofFloat(binding.fromLoyaltyImg, "scaleX", 1.0f, 1.1f)
        val scaleUpY: ObjectAnimator = ObjectAnimator.ofFloat(binding.fromLoyaltyImg, "scaleY", 1.0f, 1.1f)
        val scaleDownX: ObjectAnimator = ObjectAnimator.ofFloat(binding.fromLoyaltyImg, "scaleX", 1.1f, 0.0f)
        val scaleDownY: ObjectAnimator = ObjectAnimator.ofFloat(binding.fromLoyaltyImg, "scaleY", 1.1f, 0.0f)

        val scaleUp = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
            duration = 500
        }
        val scaleDown = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
            duration = 208
        }
        AnimatorSet().apply {
            playSequentially(scaleUp, scaleDown)
        }.start()
    }

    /**
     * The new image grows from 0 to 1.1 over 500 ms, then settles at 1.0 over 333 ms, for 833 ms
     * in all.
     */
    private fun animateToLoyaltyIn(){
        val scaleUpX: ObjectAnimator = ObjectAnimator.ofFloat(binding.toLoyaltyImg, "scaleX", 0f, 1.1f)
        val scaleUpY: ObjectAnimator = ObjectAnimator.ofFloat(binding.toLoyaltyImg, "scaleY", 0f, 1.1f)
        val scaleDownX: ObjectAnimator = ObjectAnimator.ofFloat(binding.toLoyaltyImg, "scaleX", 1.1f, 1.0f)
        val scaleDownY: ObjectAnimator = ObjectAnimator.ofFloat(binding.toLoyaltyImg, "scaleY", 1.1f, 1.0f)

        val scaleUp = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
            duration = 500
        }
        val scaleDown = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
            duration = 333
        }
        AnimatorSet().apply {
            playSequentially(scaleUp, scaleDown)
        }.start()
    }

    private fun startRotation() {
        // The sunray fades to half opacity over 292 ms.
        binding.sunray.animate().alpha(0.5f)
            .setDuration(292)
            .start()
        // Makes one full turn every 36 s, forever; the linear interpolator keeps a steady speed of
        // 10 degrees per second.
        ObjectAnimator.ofFloat(binding.sunray, "rotation", 0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 36000
        }.start()
    }

    /**
     * Shared by the confetti tap and the ten-second timer, and also callable from outside.
     */
    fun dismiss() {
        this.setGone()
        countDownExecutor = null
    }

    private fun trackLevelChange(fromLoyalty: LoyaltyTheme, toLoyalty: LoyaltyTheme) {

        val properties = Bundle().apply {
            // Status comes from comparing theme ids: going from 2 to 3 gives "upgrade", 3 to 2
            // gives "downgrade", and equal ids give "refresh".
            putString("status",when{
                toLoyalty.themeId > fromLoyalty.themeId -> "upgrade"
                toLoyalty.themeId < fromLoyalty.themeId -> "downgrade"
                else -> "refresh"
            });
            putInt("curr_lvl", toLoyalty.themeId)
            putInt("prev_lvl", fromLoyalty.themeId)
        }
        EventX.post(AnalyticsEvent("LP_lvl_chng_ack_1",properties))
    }
}
