/*
 * A ConstraintLayout that inflates a progress ring and animates its bar from full to empty over a
 * given duration. startProgress shows or hides the timer text, recolors the track and ring layers,
 * then starts a ValueAnimator whose updates write rounded values into the bar. cancelProgress
 * stops and drops the animator, and detaching from the window calls it.
 */
package com.velvonix.tictokgame

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.CircularProgressRingBinding
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

import kotlin.jvm.JvmOverloads

class CircularProgressDrawable @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyle: Int = 0
) : ConstraintLayout(
    context, attributeSet, defStyle
) {
    /**
     * With attachToRoot set to true, the inflated children become children of this view.
     */
    private val binding: CircularProgressRingBinding =
        CircularProgressRingBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds at most one running animator; each start replaces it.
     */
    private var animator: ValueAnimator? = null
    fun startProgress(
        showTimer: Boolean = true,
        duration: Long = 0L,
        @ColorRes progressColor: Int = com.cydeno.uitoolkit.R.color.progress_ring_color,
        @ColorRes backgroundColor: Int = R.color.progress_track_color
    ) {
        run {
            if (showTimer) {
                binding.timerText.setVisible()
            } else {
                binding.timerText.setGone()
            }
            // The progress drawable must be a LayerDrawable with both layer IDs and matching
            // drawable types, or these casts throw ClassCastException.
            val drawable = binding.progressBar.progressDrawable as LayerDrawable
            val backgroundDrawable =
                drawable.findDrawableByLayerId(R.id.progress_background_layer) as GradientDrawable
            val progressDrawable =
                drawable.findDrawableByLayerId(R.id.progress_ring_layer) as RotateDrawable
            backgroundDrawable.setColor(getColorCompat(backgroundColor))
            progressDrawable.setTint(getColorCompat(progressColor))
            // A max of 1000 matches the animator's 1000-to-0 range, so progress is in thousandths:
            // halfway through the linear animation the value is 500 and the ring is half full.
            binding.progressBar.max = 1000
            // Cancelling first keeps two animators from writing to the same bar.
            animator?.cancel()
            animator = ValueAnimator.ofFloat(1000f, 0f)
            animator?.let {
                // With the default duration of 0, the animation jumps straight to its final value,
                // so the bar empties at once.
                it.duration = duration
                it.interpolator = LinearInterpolator()
                it.addUpdateListener { valueAnimator: ValueAnimator ->
                    updateProgress(
                        this,
                        valueAnimator
                    )
                }
                it.start()
            }
        }
    }

    fun cancelProgress() {
        animator?.cancel()
        animator = null
    }

    /**
     * Stops the animator so it no longer updates a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelProgress()
    }

    companion object {
        private fun updateProgress(
            circularProgressDrawable: CircularProgressDrawable,
            valueAnimator: ValueAnimator
        ) {
            // Rounds the animated float to the nearest integer, so 499.6 becomes 500.
            circularProgressDrawable.binding.progressBar.progress =
                Math.round(valueAnimator.animatedValue as Float)
        }
    }

}
