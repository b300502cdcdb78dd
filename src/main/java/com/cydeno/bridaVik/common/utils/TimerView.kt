/*
 * A custom ConstraintLayout inflates the add-cash timer layout and runs a Counter that rewrites
 * timerText on each tick and calls the listener's onSelectionCleared when it finishes. updateTimer
 * and bindCountdown first cancel any running counter. They hide the view when the countdown should
 * not show or has no time left, and otherwise pass the remaining millis to setTimer. When an offer
 * is used, setTimer hides the text and calls animateSlideIn. That chain continues through the
 * companion functions only if a lifecycle owner is found from the context.
 */
package com.cydeno.bridaVik.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.databinding.AddCashTimerLayoutBinding
import com.cydeno.bridaVik.payins.addCash.AddCashQuickSelectListener

@SuppressLint("SetBackgroundDetector")
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the timer layout becomes a child of this view when it
     * is constructed.
     */
    private val binding = AddCashTimerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept so each setTimer can cancel the previous countdown; two live counters would both write
     * timerText and both call onSelectionCleared.
     */
    private var counter: Counter? = null

    /**
     * Starts a three-step chain: hourglass slides in (300 ms), overlay scales in (300 ms), then a
     * 100 ms step on timerText.
     */
    fun animateSlideIn() {
        // The overlay starts at zero width around a pivot from the r0 dimension, and the hourglass
        // starts offset by the w0 dimension. The animations that follow bring both back to scale 1
        // and offset 0.
        binding.overlayView.scaleX = 0f
        binding.overlayView.pivotX = getDimensionPx(R.dimen.r0).toFloat()
        binding.hourGlassIcon.translationX = getDimensionPx(R.dimen.w0).toFloat()
        val context = binding.hourGlassIcon.context
        // If no lifecycle owner is found, nothing animates, and the icon and overlay keep their
        // offset and collapsed start values.
        context.findLifecycleOwner()?.let { viewLifecycleOwner ->
            binding.hourGlassIcon.animate().translationX(0f).setDuration(300).runOnEndWithLifecycle(viewLifecycleOwner) {
                animateScaleIn(binding, viewLifecycleOwner)
            }.start()
        }
    }

    fun updateTimer(shouldShow: Boolean, countTime: Long, listener: AddCashQuickSelectListener, isOfferUsed: Boolean) {
        // Cancelled before anything else, so a countdown from an earlier call cannot keep writing
        // timerText or fire onSelectionCleared after the view is hidden.
        counter?.cancel()
        counter = null
        if (shouldShow) {
            setVisible(binding.root)
            val remainingTime = getRemainingMillis(countTime)
            // Zero or negative remaining time hides the view without starting a counter, so
            // onSelectionCleared is not fired for a time that has already passed.
            if (remainingTime > 0L) {
                setTimer(remainingTime, listener, isOfferUsed)
            } else {
                setGone(binding.root)
            }
        } else {
            setGone(binding.root)
        }
    }

    /**
     * Binds a quick-pay tile's countdown: shown only when showCountDown is true and expiryTime
     * (seconds) is still ahead; the first bind of a tile (shouldPulse) runs the pulse once.
     */
    fun bindCountdown(
        showCountDown: Boolean,
        expiryTime: Long,
        listener: AddCashQuickSelectListener,
        shouldPulse: Boolean
    ) {
        updateTimer(showCountDown, expiryTime, listener, isOfferUsed = false)
        // The remaining time is checked again after updateTimer, so the pulse runs only while the
        // countdown still has time ahead.
        if (shouldPulse && showCountDown && getRemainingMillis(expiryTime) > 0L) {
            // Scale is reset first, so a pulse cut off mid-cycle restarts from rest.
            binding.root.scaleX = 1f
            binding.root.scaleY = 1f
            AddCashAnimUtils().startPulseAnimation(binding.root)
        }
    }

    /**
     * currentTime is the remaining duration in milliseconds. It is formatted at once, so the text
     * is correct before the first tick arrives.
     */
    fun setTimer(currentTime: Long, listener: AddCashQuickSelectListener, isOfferUsed: Boolean) {
        binding.overlayView.background = strokedRoundedRect16()
        binding.timerText.text =
            ConvertMillisToString.formatMillis(currentTime, ConvertMillisToString.MIN_UNIT_HOUR)
        // On the used-offer path the root is not made visible here. When setTimer is called
        // without updateTimer, its visibility stays whatever it was.
        if (isOfferUsed) {
            setGone(binding.timerText)
            animateSlideIn()
        } else {
            setVisible(binding.root)
        }
        // Cancelled again because setTimer is public and can be reached without going through
        // updateTimer.
        counter?.cancel()
        counter = null
        counter = Counter.Builder(currentTime).setCounterListener(object : Counter.CounterListener {
            override fun onTick2(remainingTime: Long) {
                binding.timerText.text = ConvertMillisToString.formatMillis(
                    remainingTime,
                    ConvertMillisToString.MIN_UNIT_HOUR
                )
            }

            // Only onFinish reaches the listener; ticks update the text alone.
            override fun onFinish() {
                listener.onSelectionCleared()
            }
        }).build()
        counter?.start()
    }

    companion object {
        /**
         * Second step of the chain: grows the overlay back to full width around the pivot set in
         * animateSlideIn, then hands off to fadeOutExpiring with the same owner.
         */
        fun animateScaleIn(binding: AddCashTimerLayoutBinding, viewLifecycleOwner: LifecycleOwner) {
            binding.overlayView.animate().scaleX(1f).setDuration(300)
                .runOnEndWithLifecycle(viewLifecycleOwner) {
                    fadeOutExpiring(binding, viewLifecycleOwner)
                }.start()
        }

        /**
         * No property is animated, so the 100 ms animation acts only as a delay before timerText
         * is hidden.
         */
        private fun fadeOutExpiring(binding: AddCashTimerLayoutBinding, viewLifecycleOwner: LifecycleOwner) {
            binding.timerText.animate().setDuration(100)
                .runOnEndWithLifecycle(viewLifecycleOwner) {
                    hideExpiringText(binding)
                }.start()
        }

        private fun hideExpiringText(binding: AddCashTimerLayoutBinding) {
            setGone(binding.timerText)
        }
    }
}
