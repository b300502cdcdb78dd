/*
 * Renders a spin-wheel reward card. bindReward picks the losing or winning layout by reward type,
 * switches which views show, and loads background images through the optional asset helper. For a
 * winning reward whose expiry is still in the future, it also runs a countdown. The one
 * countdownCounter field is shared by rebinding and detaching: each winning rebind cancels the old
 * counter, and detaching cancels and drops it. revealReward shows the card, with or without a
 * fade, before running a callback, and measureRewardViews scales the background to the wheel width
 * once the views have been laid out.
 */
package com.velvonix.tictokgame.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.databinding.SpinnerRewardViewBinding
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.spinner.model.WinningRewardDetails
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.timeUtils.TimeUtils
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class RewardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleInt: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleInt) {

    /**
     * Holds the running expiry countdown so that a rebind or a detach can cancel it; it is null
     * until a countdown is built and again after detach.
     */
    private var countdownCounter: Counter? = null

    private val binding = SpinnerRewardViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun bindReward(
        rewardData: WinningRewardDetails,
        spinnerAssetHelper: SpinnerAssetHelper?
    ) {
        // Only the BetterLuckNextTime type takes the losing layout; every other type, including
        // one the app does not know, is shown as a win.
        if (rewardData.rewardType == RewardType.BetterLuckNextTime.type)
            setUpLoseUI(binding, rewardData, spinnerAssetHelper)
        else
            setUpGainUI(binding, rewardData, spinnerAssetHelper)
    }

    @SuppressLint("SetTextI18n")
    private fun setUpGainUI(
        binding: SpinnerRewardViewBinding,
        details: WinningRewardDetails,
        spinnerAssetHelper: SpinnerAssetHelper?
    ) {
        binding.negativeRewardText.setGone()
        binding.positiveRewardGroup.setVisible()
        spinnerAssetHelper?.setImageFile(
            binding.backgroundView,
            SpinnerAsset.IC_POSITIVE_REWARD_BG
        )
        spinnerAssetHelper?.setImageFile(
            binding.rewardTextBgView,
            SpinnerAsset.IC_REWARD_INNER_BG
        )
        binding.expiresInTimer.background = createGradientDrawable(
            cornerRadius = 8f,
            solidColor = R.color.white_10
        )

        // Primary text
        if (details.reward.primaryText != null) {
            binding.positiveRewardPrimaryText.text = details.reward.primaryText
            binding.positiveRewardPrimaryText.setVisible()
        } else
            binding.positiveRewardPrimaryText.setGone()

        // Secondary Text
        if (details.reward.secondaryText != null) {
            binding.positiveRewardSecondaryText.text = details.reward.secondaryText
            binding.positiveRewardSecondaryText.setVisible()
        } else
            binding.positiveRewardSecondaryText.setGone()

        // Expiry countdown
        if (details.reward.expiryTime
                ?.let { it > ServerTime.getServerTimeMillis() } == true
        ) {
            binding.expiresInTimer.setVisible()
            // Cancels the countdown from the previous bind first, so two counters never write to
            // the same timer text.
            countdownCounter?.cancel()
            // The duration comes from a second read of server time, so it can be a little shorter
            // than the check above saw; for example, expiry 10000 at server time 4000 gives a 6000
            // ms counter.
            countdownCounter = details.reward.expiryTime
                ?.minus(ServerTime.getServerTimeMillis())?.let {
                    Counter.Builder(
                        it
                    )
                        .setCounterListener(object : Counter.CounterListener {
                            override fun onTick2(timeLeft: Long) {
                                binding.expiresInTimer.text =
                                    "${getStringFromHelper(R.string.expire_in)} ${
                                        TimeUtils.formatDuration(
                                            timeLeft
                                        )
                                    }"
                            }

                            override fun onFinish() {
                                binding.expiresInTimer.setInvisible()
                            }
                        })
                        .build()
                }
            countdownCounter?.start()
        }
        // No expiry or already expired
        else
            binding.expiresInTimer.setInvisible()
    }

    private fun setUpLoseUI(
        binding: SpinnerRewardViewBinding,
        details: WinningRewardDetails,
        spinnerAssetHelper: SpinnerAssetHelper?
    ) {
        // Hides every win view so that a card rebound from a win to a loss shows no leftover
        // reward text.
        binding.positiveRewardGroup.setGone()
        binding.positiveRewardPrimaryText.setGone()
        binding.positiveRewardSecondaryText.setGone()
        binding.negativeRewardText.setVisible()
        spinnerAssetHelper?.setImageFile(
            binding.backgroundView,
            SpinnerAsset.IC_NEGATIVE_REWARD_BG
        )
        // Falls back to the localized better-luck string when the reward has no primary text.
        binding.negativeRewardText.text =
            details.reward.primaryText ?: getStringFromHelper(R.string.better_luck_next_time)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so its listener no longer updates the views of a detached card.
        countdownCounter?.cancel()
        countdownCounter = null
    }

    /**
     * Shows the bound reward card after [delayMillis] ms, faded in when [animate] is set, then
     * calls [onRevealed].
     */
    fun revealReward(delayMillis: Int, animate: Boolean, onRevealed: () -> Unit) {
        setVisible()
        if (animate) {
            alpha = 0f
            // The delay is the animation's start delay, so onRevealed fires after the delay plus
            // the 300 ms fade; for example, 500 gives about 800 ms.
            animate().alpha(1f).setStartDelay(delayMillis.toLong()).setDuration(300L)
                .withEndAction { onRevealed() }.start()
        } else {
            alpha = 1f
            // Without animation, the card shows at once and only the callback waits for the delay.
            postDelayed({ onRevealed() }, delayMillis.toLong())
        }
    }

    /** Binds the won reward (see [bindReward]). */
    fun bind(rewardData: WinningRewardDetails, spinnerAssetHelper: SpinnerAssetHelper?) =
        bindReward(rewardData, spinnerAssetHelper)

    /** Sizes the card for a wheel [spinnerSize] px wide (see [measureRewardViews]). */
    fun setSpinnerSize(spinnerSize: Float, onRewardTextBgMeasured: (Int) -> Unit) =
        measureRewardViews(spinnerSize, onRewardTextBgMeasured)

    fun measureRewardViews(
        viewWidth: Float,
        onRewardTextBgMeasured: (rewardTextView: Int) -> Unit,
    ) {

        // Both sizes scale by the wheel width over the 354dp reference; on a density where dp
        // equals px, a 708 px wheel gives a height of 228 / 354 * 708 = 456 px.
        val figmaWidth = getDimensionPx(R.dimen.dimen_354dp)
        val scaledHeight = getDimensionPx(R.dimen.dimen_228dp) / figmaWidth * viewWidth
        val scaledWidth = getDimensionPx(R.dimen.dimen_220) / figmaWidth * viewWidth
        // The new params are applied in a posted runnable on the background view rather than
        // directly.
        binding.backgroundView.post {
            val params: ViewGroup.LayoutParams =
                binding.backgroundView.layoutParams as ViewGroup.LayoutParams
            // toInt truncates, so a scaled size of 455.9 becomes 455 px.
            params.height = scaledHeight.toInt()
            params.width = scaledWidth.toInt()
            binding.backgroundView.layoutParams = params
        }

        // The height is read in a posted runnable, so the callback gets the view's height when
        // that runnable runs, not at call time.
        binding.rewardTextBgView.post {
            onRewardTextBgMeasured(
                binding.rewardTextBgView.height
            )
        }
    }
}
