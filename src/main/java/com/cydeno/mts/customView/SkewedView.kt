package com.cydeno.mts.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn as a parallelogram: its background is clipped to a shape whose top edge is shifted
 * right by skewOffset pixels and whose bottom edge is shifted left by the same amount.
 */
class SkewedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    /** Horizontal shift of the slanted edges, in pixels; a third of the height when not set. */
    var skewOffset: Float = -1f
        set(value) {
            field = value
            invalidate()
        }

    override fun draw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val offset = if (skewOffset >= 0f) skewOffset else h / 3f
        clipPath.reset()
        clipPath.moveTo(offset, 0f)
        clipPath.lineTo(w, 0f)
        clipPath.lineTo(w - offset, h)
        clipPath.lineTo(0f, h)
        clipPath.close()
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
