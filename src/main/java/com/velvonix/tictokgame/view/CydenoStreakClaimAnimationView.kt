/*
 * Shows a streak-claim celebration overlay whose layout is inflated straight into this
 * ConstraintLayout. playClaimAnimation loads two Lottie animations by URL, starts both and writes
 * the mission's formatted winning into the amount text. It then attaches a listener to the
 * confetti animation only. claimAnimListener remembers that listener so the next call can detach
 * it before attaching a new one.
 */
package com.velvonix.tictokgame.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.databinding.CydenoStreakClaimBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.loadLottie
import com.velvonix.tictokgame.utils.setGone

class CydenoStreakClaimAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this view and exist from
     * construction onward.
     */
    val binding =
        CydenoStreakClaimBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until the first play; afterwards it holds the listener added by the latest call.
     */
    private var claimAnimListener: Animator.AnimatorListener? = null

    /**
     * A caller-supplied callback replaces the default one, so the view then stays visible after
     * the animation unless the caller hides it.
     */
    fun playClaimAnimation(
        mission: Mission,
        callback: Animator.AnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                setGone(this@CydenoStreakClaimAnimationView)
            }

            override fun onAnimationCancel(animation: Animator) {
                setGone(this@CydenoStreakClaimAnimationView)
            }

            override fun onAnimationStart(animation: Animator) {

            }
        }
    ) {
        // Swallows taps so they don't reach the views underneath
        binding.parentContainer.setBaseClickListener() {
        }
        // Without this removal, each replay would add another listener, and every earlier callback
        // would fire again on later ends.
        claimAnimListener?.let { binding.cydenoStreakClaimAnim.removeAnimatorListener(it) }
        binding.cydenoStreakClaimAnim.loadLottie(LottieHelper.LottieDetails.STREAK_CONFETTI_ANIM.url)
        binding.cydenoStreakClaimOvalAnim.loadLottie(LottieHelper.LottieDetails.OVAL_STREAK_CONGRATS_ANIM.url)
        binding.cydenoStreakClaimAnim.playAnimation()
        binding.cydenoStreakClaimOvalAnim.playAnimation()
        binding.amount.text = mission.winning.formatAmount()
        // The callback goes only to cydenoStreakClaimAnim, so cydenoStreakClaimOvalAnim never
        // triggers the hide.
        claimAnimListener = callback
        binding.cydenoStreakClaimAnim.addAnimatorListener(callback)
    }
}
