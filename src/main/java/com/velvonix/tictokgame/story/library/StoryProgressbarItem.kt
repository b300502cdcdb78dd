/*
 * One story segment: a track whose background shows seen or unseen, and a fill that a
 * PauseableScaleAnimation grows from zero to full width over time milliseconds. The animation's
 * start and end are forwarded to callback, which StoryProgressBar uses to track and advance its
 * position. Pause and resume act only on the fill's current animation. cancelAnimation and reset
 * detach the listener before cancelling, so a cancel never reaches callback.onEnd.
 */
package com.velvonix.tictokgame.story.library

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.velvonix.tictokgame.core.R

@SuppressLint("UseCompatLoadingForDrawables")
internal class StoryProgressbarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val progressFill: View
    private val progressTrack: View

    init {
        LayoutInflater.from(context).inflate(R.layout.i2, this)
        progressFill = findViewById<View>(R.id.o1)!!
        progressTrack = findViewById<View>(R.id.h)!!
        progressTrack.background = context.resources.getDrawable(R.drawable.Y0,null)
    }

    var time: Long = 2000L
    var callback: ProgressCallback? = null



    /**
     * Only swaps the track drawable and hides the fill. A running animation is not stopped.
     */
    @SuppressLint("SetBackgroundDetector")
    fun setSeen(isSeen: Boolean) {
        progressTrack.background =
            context.resources.getDrawable(
                if (isSeen) R.drawable.Z0 else R.drawable.Y0,
                null
            )
        progressFill.visibility = View.INVISIBLE
    }

    fun cancelAnimation() {
        val anim = progressFill.animation
        anim?.let {
            it.setAnimationListener(null)
            it.cancel()
        }
        progressFill.animation = null
    }

    fun clear() {
        cancelAnimation()
        // Uses GONE rather than the INVISIBLE used by reset and setSeen.
        progressFill.visibility = GONE
    }

    fun pauseAnimation() {
        // The nullable cast skips the call when no animation is set. The animation is expected to
        // be the one set by startAnimation.
        val anim = progressFill.animation as PauseableScaleAnimation?
        anim?.pause()
    }

    fun resumeAnimation() {
        val anim = progressFill.animation as PauseableScaleAnimation?
        anim?.resume()
    }

    fun startAnimation() {
        // X scales from 0 to 1 around an absolute pivot of 0, which is the left edge, and Y stays
        // at 1, so the fill grows left to right.
        val anim = PauseableScaleAnimation(
                0f, 1f, 1f, 1f,
                Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = this@StoryProgressbarItem.time
            interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationEnd(animation: Animation) {
                    animation.setAnimationListener(null)
                    callback?.onEnd()
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // do nothing
                }

                @SuppressLint("SetBackgroundDetector")
                override fun onAnimationStart(animation: Animation) {
                    // Showing the fill over the unseen track lets a segment that was marked seen
                    // replay its progress visibly.
                    progressFill.visibility = View.VISIBLE
                    progressTrack.background =
                        context.resources.getDrawable(R.drawable.Y0,null)
                    callback?.onStart()
                }

            })
        }

        progressFill.startAnimation(anim)
    }



    /**
     * Cancels without reporting an end, then rewinds the animation with reset so it can be started
     * again.
     */
    fun reset(isSeen: Boolean) {
        setSeen(isSeen)
        progressFill.visibility = View.INVISIBLE
        progressFill.animation?.let {
            it.setAnimationListener(null)
            it.cancel()
            it.reset()
        }
    }
}
