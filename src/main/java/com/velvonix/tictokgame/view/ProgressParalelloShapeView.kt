package com.velvonix.tictokgame.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The progress bar under one ProgressRounds cell: a parallelogram slanted like the arrows above
 * it. shape 1 (first cell) has a straight left edge, 2 (last cell) a straight right edge and 3
 * (middle) both edges slanted. It is filled with a left-to-right gradient of colors.
 */
class ProgressParalelloShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var shape: Int = ProgressArrowView.SHAPE_MIDDLE
        set(value) { field = value; invalidate() }

    var colors: IntArray? = null
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fill = colors ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        val slant = h / 2f
        val slantLeft = shape != ProgressArrowView.SHAPE_FIRST
        val slantRight = shape != ProgressArrowView.SHAPE_LAST

        path.reset()
        path.moveTo(if (slantLeft) slant else 0f, 0f)
        path.lineTo(w, 0f)
        path.lineTo(if (slantRight) w - slant else w, h)
        path.lineTo(0f, h)
        path.close()

        paint.shader = if (fill.size == 1) LinearGradient(0f, 0f, w, 0f, fill[0], fill[0], Shader.TileMode.CLAMP)
        else LinearGradient(0f, 0f, w, 0f, fill, null, Shader.TileMode.CLAMP)
        canvas.drawPath(path, paint)
    }
}
