/*
 * A semi-transparent oval view that pulses by scaling to 70% and back, 300 ms each way, a set
 * number of times before telling its listener. configure starts a run, shrink and grow then start
 * each other from their end callbacks, and currentStep counts the cycles they share. reset stops
 * the run and hides the view.
 */
package com.cydeno.floatingDashboard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.withContextLifecycle
import com.cydeno.baazi.R

class AnimatingCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Counts the grow phases already finished in the current run; configure and reset set it back
     * to 0.
     */
    private var currentStep = 0
    private var circleCount = 2
    private var listener: AnimatingCircleOnEnd? = null

    init {
        alpha = 0.4f
        background = createGradientDrawable(GradientDrawable.OVAL, com.velvonix.tictokgame.core.R.color.N2)
    }

    /**
     * Stops the pulse without notifying the listener and restores full scale, so the next run
     * starts at size 1.
     */
    fun reset() {
        animate().cancel()
        currentStep = 0
        scaleX = 1f
        scaleY = 1f
        setGone()
    }

    fun shrink() {
        // Cancelling first stops an earlier scale animation from running alongside this one.
        animate().cancel()
        animate()
            .scaleX(.7f)
            .scaleY(.7f)
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .withContextLifecycle(context) { grow() }
            .start()
    }

    fun grow() {
        animate().cancel()
        animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .withContextLifecycle(context) {
                // Keeps pulsing until circleCount further cycles have run, then notifies the listener
                if (currentStep == circleCount) listener?.onAnimationEnd()
                else {
                    // shrink() only starts the animation, so the step is counted before that cycle
                    // ends. With count 2, steps 0 and 1 shrink again and step 2 notifies, so there
                    // are three pulses in all.
                    shrink()
                    currentStep++
                }
            }
            .start()
    }

    fun configure(show: Boolean, count: Int = 2) {
        circleCount = count
        currentStep = 0
        // Only the tint colour differs: show uses R.color.l, and otherwise it uses the same N2
        // colour as the base oval.
        if (show) {
            backgroundTintMode = PorterDuff.Mode.SRC_ATOP
            backgroundTintList = ColorStateList.valueOf(getColorCompat(R.color.l))
        } else {
            backgroundTintMode = PorterDuff.Mode.SRC_ATOP
            backgroundTintList = ColorStateList.valueOf(getColorCompat(com.velvonix.tictokgame.core.R.color.N2))
        }
        setVisible()
        shrink()
    }

    fun setListener(listener: AnimatingCircleOnEnd) {
        this.listener = listener
    }
}
