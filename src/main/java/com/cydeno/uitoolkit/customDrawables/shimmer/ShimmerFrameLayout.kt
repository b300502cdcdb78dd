package com.cydeno.uitoolkit.customDrawables.shimmer

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that paints a ShimmerDrawable over its children. It starts with a default alpha
 * shimmer that starts by itself; hideShimmer stops it and hides the overlay until showShimmer.
 */
open class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shimmerDrawable = ShimmerDrawable()
    private var showShimmer = true
    private var restartOnAttach = false

    val isShimmerStarted: Boolean get() = shimmerDrawable.isShimmerStarted

    init {
        setWillNotDraw(false)
        shimmerDrawable.callback = this
        setShimmer(Shimmer.AlphaHighlightBuilder().build())
    }

    fun setShimmer(shimmer: Shimmer?): ShimmerFrameLayout {
        shimmerDrawable.setShimmer(shimmer)
        if (shimmer != null && shimmer.clipToChildren) {
            setLayerType(LAYER_TYPE_HARDWARE, null)
        } else {
            setLayerType(LAYER_TYPE_NONE, null)
        }
        return this
    }

    fun startShimmer() = shimmerDrawable.startShimmer()

    fun stopShimmer() = shimmerDrawable.stopShimmer()

    /** Shows the overlay again, starting the sweep when startShimmer is set. */
    fun showShimmer(startShimmer: Boolean) {
        showShimmer = true
        if (startShimmer) startShimmer()
        invalidate()
    }

    /** Stops the sweep and hides the overlay. */
    open fun hideShimmer() {
        stopShimmer()
        showShimmer = false
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (showShimmer) shimmerDrawable.draw(canvas)
    }

    override fun verifyDrawable(who: android.graphics.drawable.Drawable): Boolean =
        super.verifyDrawable(who) || who === shimmerDrawable

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartOnAttach) {
            restartOnAttach = false
            startShimmer()
        }
    }

    override fun onDetachedFromWindow() {
        restartOnAttach = isShimmerStarted
        stopShimmer()
        super.onDetachedFromWindow()
    }
}
