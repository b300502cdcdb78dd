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
 * One cell of the ProgressRounds arrow strip. shape 1 is the first cell (flat left edge, point on
 * the right), 2 the last cell (notch on the left, flat right edge) and 3 a middle cell (notch on
 * the left, point on the right). The fill is a left-to-right gradient of colors; strokeColor, when
 * set, draws the outline, and drawOnlyBorder leaves the inside empty.
 */
class ProgressArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var shape: Int = SHAPE_MIDDLE
        set(value) { field = value; invalidate() }

    var colors: IntArray? = null
        set(value) { field = value; invalidate() }

    var strokeColor: IntArray? = null
        set(value) { field = value; invalidate() }

    var drawOnlyBorder: Boolean = false
        set(value) { field = value; invalidate() }

    /** The screen the strip is on; kept with the cell for its owner to read. */
    var source: ProgressRoundsViewSourceEnum = ProgressRoundsViewSourceEnum.SOURCE_SPINNER
        set(value) { field = value; invalidate() }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density * 1.5f
        strokeJoin = Paint.Join.ROUND
    }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        val inset = if (strokeColor != null) strokePaint.strokeWidth / 2f else 0f
        val depth = h / 2f
        val pointOnRight = shape != SHAPE_LAST
        val notchOnLeft = shape != SHAPE_FIRST

        path.reset()
        path.moveTo(inset, inset)
        path.lineTo(if (pointOnRight) w - depth else w - inset, inset)
        if (pointOnRight) path.lineTo(w - inset, h / 2f)
        path.lineTo(if (pointOnRight) w - depth else w - inset, h - inset)
        path.lineTo(inset, h - inset)
        if (notchOnLeft) path.lineTo(depth, h / 2f)
        path.close()

        if (!drawOnlyBorder) {
            colors?.let { fillPaint.shader = gradient(it, w) } ?: run { fillPaint.shader = null }
            if (colors != null) canvas.drawPath(path, fillPaint)
        }
        strokeColor?.let {
            strokePaint.shader = gradient(it, w)
            canvas.drawPath(path, strokePaint)
        }
    }

    private fun gradient(colors: IntArray, w: Float): Shader =
        if (colors.size == 1) LinearGradient(0f, 0f, w, 0f, colors[0], colors[0], Shader.TileMode.CLAMP)
        else LinearGradient(0f, 0f, w, 0f, colors, null, Shader.TileMode.CLAMP)

    companion object {
        const val SHAPE_FIRST = 1
        const val SHAPE_LAST = 2
        const val SHAPE_MIDDLE = 3
    }
}
