/*
 * Draws another drawable at this drawable's bounds offset while the inner drawable always sees
 * bounds starting at (0,0). It does this by translating the canvas by left and top before drawing.
 * It registers itself as the inner drawable's callback, forwarding invalidation and scheduling to
 * its own host, and passes alpha and color filter through.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class BoundsOffsetWrapperDrawable(
    private val inner: Drawable,
) : Drawable(),
    Drawable.Callback {

    init {
        inner.callback = this
    }


    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        // Example: bounds (10,20,110,70) translate the canvas by 10,20 and give the inner drawable
        // (0,0,100,50).
        inner.setBounds(0, 0, bounds.width(), bounds.height())
        inner.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun getOpacity(): Int {
        return inner.opacity
    }

    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        inner.setBounds(0, 0, bounds.width(), bounds.height())
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, whenMillis: Long) {
        scheduleSelf(what, whenMillis)
    }

    override fun setAlpha(alpha: Int) {
        inner.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        inner.colorFilter = colorFilter
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
