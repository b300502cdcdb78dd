package com.cydeno.arena.singlePlayerTournament.ui.customShapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The header band of a tournament card: a trapezium, wide at the top and narrowing towards the
 * bottom, with its lower corners curved, filled with a top-to-bottom gradient of the header's
 * colours (a single colour paints it flat).
 */
class CurvedTrapeziumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private var colors: IntArray = intArrayOf()

    fun setColors(colors: IntArray) {
        this.colors = colors
        invalidate()
    }

    fun setColors(colors: List<Int>) = setColors(colors.toIntArray())

    fun setGradientColors(colors: IntArray) = setColors(colors)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f || colors.isEmpty()) return
        // The bottom edge is inset by one height on each side, and each lower corner is curved
        // through a quadratic bend.
        val inset = minOf(h, w / 4f)
        val curve = inset / 2f
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w - inset + curve, h - curve)
        path.quadTo(w - inset, h, w - inset - curve, h)
        path.lineTo(inset + curve, h)
        path.quadTo(inset, h, inset - curve, h - curve)
        path.close()
        if (colors.size == 1) {
            paint.shader = null
            paint.color = colors[0]
        } else {
            paint.shader = LinearGradient(0f, 0f, 0f, h, colors, null, Shader.TileMode.CLAMP)
        }
        canvas.drawPath(path, paint)
    }
}
