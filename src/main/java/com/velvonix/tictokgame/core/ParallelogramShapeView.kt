/*
 * Draws a four-sided shape with one slanted edge, filled with a linear gradient in one of several
 * directions. Setting colors flags a rebuild; the next draw then recomputes the shader and path
 * from the current size, sideRatio and shapeSide, and later draws reuse them. Changing direction
 * or shapeSide alone only redraws the existing path. The paint and path fields must be assigned
 * before the first draw.
 */
package com.velvonix.tictokgame.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.view.View

class ParallelogramShapeView @JvmOverloads constructor(context: Context) : View(context) {

    lateinit var paint: Paint
    lateinit var path: Path

    private var needsUpdate = false
    /**
     * Derived in draw as sideRatio times the width, so any value assigned here is overwritten.
     */
    var sideWidth = 0f
    var sideRatio = 0f

    var direction: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var colors = intArrayOf()
        set(value) {
            field = value
            needsUpdate = true
            invalidate()
        }

    var shapeSide = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Same direction mapping as the gradient text: 0 horizontal, 1 vertical, 2 top-left to
     * bottom-right, 3 bottom-left to top-right, and anything else as 2.
     */
    private val colorDirection: LinearGradient
        get() {
            val w = width.toFloat()
            val h = height.toFloat()
            val dir = direction

            return when (dir) {
                0 -> LinearGradient(0f, 0f, w, 0f, colors, null, Shader.TileMode.CLAMP)
                1 -> LinearGradient(0f, 0f, 0f, h, colors, null, Shader.TileMode.CLAMP)
                2 -> LinearGradient(0f, 0f, w, h, colors, null, Shader.TileMode.CLAMP)
                3 -> LinearGradient(0f, h, w, 0f, colors, null, Shader.TileMode.CLAMP)
                else -> LinearGradient(0f, 0f, w, h, colors, null, Shader.TileMode.CLAMP)
            }

        }

    /**
     * The path is drawn after super.draw, so it sits above the view's background.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (needsUpdate) {
            paint.shader = colorDirection
            path.reset()
            val w = width.toFloat()
            val h = height.toFloat()
            sideWidth = sideRatio * width

            // Example with w 200, h 50 and sideRatio 0.2, so sideWidth is 40: shapeSide 0 runs the
            // top edge only to x 40 and slants down to (0, 50), cutting the top-left corner. Any
            // other shapeSide ends the bottom edge at x 160 and slants up to (200, 0), cutting the
            // bottom-right corner.
            if (shapeSide == 0) {
                path.moveTo(w, 0f)
                path.lineTo(sideWidth, 0f)
                path.lineTo(0f, h)
                path.lineTo(w, h)
                path.lineTo(w, 0f)
            } else {
                path.moveTo(w, 0f)
                path.lineTo(0f, 0f)
                path.lineTo(0f, h)
                path.lineTo(w - sideWidth, h)
                path.lineTo(w, 0f)
            }
            needsUpdate = false
        }
        canvas.drawPath(path, paint)
    }

}
