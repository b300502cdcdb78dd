/*
 * View animation helpers built mostly on ViewPropertyAnimator: each snaps a starting alpha or
 * visibility, chains alpha, position, translation or scale targets, then starts. Receiver-form
 * extensions forward to the view-taking functions, and @JvmName keeps their JVM signatures from
 * clashing with those static forms. Work that must follow the animation goes through
 * withEndAction, which skips it if the animation is cancelled, or through the lifecycle helpers in
 * AnimationExtension, which hold it until the owner is RESUMED. A new animate() call on a property
 * already animating replaces the running animation of that property.
 */
package com.velvonix.tictokgame.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

object AnimUtils {

        /**
         * Alpha is forced to 0 first, so the fade always starts from transparent whatever the
         * current alpha; visibility is not changed, so a GONE view stays unseen (fadeInView sets
         * VISIBLE first).
         */
        fun fadeIn(view: View, duration: Long = 500, x: Float? = null, y: Float? = null, delay: Long = 0) {
            view.alpha = 0f
            val animator = view.animate()
                    .alpha(1f)
                    .setDuration(duration)
            // x and y are absolute positions in the parent (left plus translation), not offsets;
            // null leaves that axis where it is.
            if(x != null){
                animator.x(x)
            }
            if(y != null){
                animator.y(y)
            }
            // The delay holds back the move as well as the fade.
            animator.setStartDelay(delay)
            animator.start()
        }

        /**
         * onEnd runs through withEndAction, so only when the fade ends normally; a cancel such as
         * resetAlpha or hideInstantly skips it.
         */
        fun fadeOut(view: View, duration: Long = 500, x: Float? = null, y: Float? = null, onEnd: (() -> Unit)? = null) {
            view.alpha = 1f
            val animator = view.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .withEndAction {
                        onEnd?.invoke()
                    }
            if(x != null){
                animator.x(x)
            }
            if(y != null){
                animator.y(y)
            }
            animator.start()
        }

    /** fadeIn(this, duration), for callers inside with(AnimUtils). */
    fun View.fadeIn(duration: Long = 500) = fadeIn(this, duration)

    /** fadeOut(this, duration) after delay, for callers inside with(AnimUtils). */
    fun View.fadeOut(duration: Long = 500, delay: Long = 0) {
        // A positive delay posts the fade, so alpha stays unchanged until it fires; zero or
        // negative starts it at once.
        if (delay > 0) postDelayed({ fadeOut(this, duration) }, delay) else fadeOut(this, duration)
    }

    /** Fades the view in while it slides from its width to the right back into place. */
    fun View.fadeRight(duration: Long = 500) {
        // Starts one width to the right, e.g. width 300 gives translationX 300 sliding to 0;
        // before layout width is 0, so it only fades.
        translationX = width.toFloat()
        slideIn(this, duration, translationX = 0f)
    }

    /** Fades the view from its current alpha to alpha. */
    fun View.fadeToAlpha(duration: Long = 500, alpha: Float = 1f) {
        animate().alpha(alpha).setDuration(duration).start()
    }

    /**
     * The extension compiles to fadeOutView(View, long), the same JVM signature as the
     * two-argument function, so it needs its own name.
     */
    @JvmName("fadeOutThisView")
    fun View.fadeOutView(duration: Long = 500) = fadeOutView(this, duration)

    /**
     * Same clash as scaleIn(View, long, float); this form also defaults duration to 500 and scale
     * to 1f, which the view-taking form lacks.
     */
    @JvmName("scaleInThisView")
    fun View.scaleIn(duration: Long = 500, scale: Float = 1f) = scaleIn(this, duration, scale)

    /** Shows the view and fades it in from transparent. */
    fun fadeInView(view: View, duration: Long = 500) {
        // Visibility is set first so a GONE or INVISIBLE view can actually be seen fading in.
        view.visibility = View.VISIBLE
        fadeIn(view, duration)
    }

    /** Fades the view out, then hides it (GONE). */
    fun fadeOutView(view: View, duration: Long = 500) {
        // GONE is applied only after a normal end, so a cancelled fade leaves the view VISIBLE at
        // partial alpha.
        fadeOut(view, duration) { view.visibility = View.GONE }
    }

    /** Reveals a hidden view: shows it and fades it in from transparent. */
    fun revealView(view: View, duration: Long = 500) = fadeInView(view, duration)

    fun fadeInDefault(view: View) = fadeIn(view)

    fun fadeInFromZero(view: View, durationInMill: Long = 500) {
        view.visibility = View.VISIBLE
        fadeIn(view, durationInMill)
    }

    /** Fades the view out, then makes it INVISIBLE so it keeps its space. */
    fun fadeToInvisible(view: View, duration: Long = 500) {
        fadeOut(view, duration) { view.visibility = View.INVISIBLE }
    }

    fun resetAlpha(view: View) {
        // Cancel freezes running property animations, so a fade in progress can no longer
        // overwrite alpha; its end action does not run.
        view.animate().cancel()
        view.alpha = 1f
    }

    fun hideInstantly(view: View) {
        view.animate().cancel()
        // Alpha is left as is; fadeInView later resets it to 0 before fading to 1.
        view.visibility = View.INVISIBLE
    }

    fun fadeOutInstantly(view: View) {
        view.animate().cancel()
        // Visibility is untouched, so the view keeps its layout space and can still receive
        // touches.
        view.alpha = 0f
    }

    /** Moves the view to the absolute x and/or y over duration; onEnd runs when it ends normally. */
    fun animateTranslation(view: View, duration: Long = 500, x: Number? = null, y: Number? = null, onEnd: (() -> Unit)? = null) {
        // All targets and the end action apply together at start(), so their order on the builder
        // does not matter.
        val animator = view.animate().setDuration(duration).withEndAction { onEnd?.invoke() }
        if (x != null) animator.x(x.toFloat())
        if (y != null) animator.y(y.toFloat())
        animator.start()
    }

    /**
     * The animator is returned unstarted; the caller must call start(). With the linear
     * interpolator, 0 to 100 over 1000 ms moves about one per 10 ms, though frames may skip
     * values, and from greater than to counts down.
     */
    fun animateTextCount(textView: TextView, from: Int, to: Int, duration: Long) : Animator {
        val animator = ValueAnimator.ofInt(from, to)
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        animator.addUpdateListener{ updateTextFromAnimator(textView, it) }
        return animator
    }

    private fun updateTextFromAnimator(view: TextView, animation: ValueAnimator){
        (animation.animatedValue as Int).let {
            view.text = it.toString()
        }
    }

    fun fadeFromZeroTo(view: View, duration: Long = 500, alpha: Float = 1f) {
        // Unlike fadeTo, this always starts from transparent and rises to alpha.
        view.alpha = 0f
        view.animate()
            .alpha(alpha)
            .setDuration(duration)
            .start()
    }

    fun fadeInWithLifecycle(view: View, delay : Long = 500, duration:Long = 500, viewLifecycleOwner: LifecycleOwner)
    {
        // Alpha is not reset, so the fade runs from the current alpha to 1 after the delay.
        val animator = view.animate().alpha(1f).setStartDelay(delay).setDuration(duration)
        // The end work waits until the owner is RESUMED and is dropped if the owner is destroyed
        // first; runOnEndWithLifecycle returns the same animator, which start() launches.
        animator.runOnEndWithLifecycle(viewLifecycleOwner = viewLifecycleOwner) {
            view.alpha = 1f
        }.start()

    }

    /** Receiver form of fadeInWithLifecycle(view, ...). */
    @JvmName("fadeViewInWithLifecycle")
    fun View.fadeInWithLifecycle(delay: Long = 500, duration: Long = 500, viewLifecycleOwner: LifecycleOwner) =
        fadeInWithLifecycle(this, delay, duration, viewLifecycleOwner)

    /** Receiver form of fadeInWithLifecycle(view, ...), under [lifecycleOwner]. */
    @JvmName("fadeInWithLifecycleOwner")
    fun View.fadeInWithLifecycle(lifecycleOwner: LifecycleOwner) =
        fadeInWithLifecycle(this, viewLifecycleOwner = lifecycleOwner)

    /** Receiver form of fadeFromZeroTo(view, ...). */
    @JvmName("fadeViewFromZeroTo")
    fun View.fadeFromZeroTo(duration: Long = 500, alpha: Float = 1f) = fadeFromZeroTo(this, duration, alpha)

    /** Receiver form of fadeTo(view, ...). */
    @JvmName("fadeViewTo")
    fun View.fadeTo(duration: Long = 500, alpha: Float = 0f) = fadeTo(this, duration, alpha)

    fun fadeTo(view: View, duration: Long = 500, alpha: Float = 0f) {
        // Snaps to opaque first, so fadeTo(view, alpha = 0.5f) always goes 1 to 0.5; fadeToAlpha
        // starts from the current alpha instead.
        view.alpha = 1f
        view.animate()
                .alpha(alpha)
                .setDuration(duration)
                .start()
    }

    /**
     * Only the target scale is set, so a view already at that scale merely fades in; a view at 0.5
     * with scale 1f grows to full size while fading.
     */
    fun scaleIn(view: View, duration: Long, scale: Float) {
        view.alpha = 0f
        view.animate()
                .alpha(1f)
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(duration)
                .start()
    }

    fun scaleOut(view: View, duration: Long, scale: Float) {
        view.alpha = 1f
        view.animate()
                .alpha(0f)
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(duration)
                .start()
    }

    /**
     * These are translation offsets from the layout position, unlike the absolute x and y in
     * fadeIn; null keeps that axis unchanged.
     */
    fun slideIn(view: View, duration: Long = 500, translationX: Float? = null, translationY: Float? = null) {
        view.alpha = 0f
        val animator = view.animate()
                .alpha(1f)
                .setDuration(duration)
        if (translationX != null) {
            animator.translationX(translationX)
        }
        if (translationY != null) {
            animator.translationY(translationY)
        }
        animator.start()
    }

    fun slideOut(view: View, duration: Long = 500, translationX: Float? = null, translationY: Float? = null, hide: Boolean = false) {
        view.alpha = 1f
        val animator = view.animate()
                .alpha(0f)
                .setDuration(duration)
        if (translationX != null) {
            animator.translationX(translationX)
        }
        if (translationY != null) {
            animator.translationY(translationY)
        }
        // When the context gives no lifecycle owner, no end action is attached, so the view is
        // never set GONE even with hide true.
        animator.withContextLifecycle(view.context) {
            if (hide) {
                view.visibility = View.GONE
            }
        }.start()
    }

}
