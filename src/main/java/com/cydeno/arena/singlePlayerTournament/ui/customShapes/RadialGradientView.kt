package com.cydeno.arena.singlePlayerTournament.ui.customShapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A soft glow: a radial gradient from the given colours at the centre to transparent at the
 * view's edge. The spotlight puts one on each side of its cards.
 */
class RadialGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colors: IntArray = intArrayOf()

    fun update(colors: IntArray) {
        this.colors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f || colors.isEmpty()) return
        val stops = colors + Color.TRANSPARENT
        paint.shader = RadialGradient(w / 2f, h / 2f, maxOf(w, h) / 2f, stops, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
    }
}
