/*
 * Draws a rounded rectangular ring filled with a top-to-bottom linear gradient. Setting colors
 * flags a rebuild and invalidates; the next onDraw then recreates the shader and an even-odd path
 * from the current size and cornerRadius, and later draws reuse them. The paint and path fields
 * must be assigned before the first draw.
 */
package com.velvonix.tictokgame.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.view.View

class GradientBorderView(context: Context) : View(context) {

    lateinit var paint: Paint
    lateinit var rect: RectF
    lateinit var path: Path

    private var needsUpdate = false
    var cornerRadius = 0f

    var colors = intArrayOf()
        set(value) {
            needsUpdate = true
            field = value

            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (needsUpdate) {
            rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val paint = paint
            paint.shader = LinearGradient(
                0f,
                0f,
                0f, height.toFloat(),
                colors,
                null,
                Shader.TileMode.CLAMP
            )

            path.reset()
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

            // Inner rounded rect cut out of the outer one to leave only the border
            rect.inset(8f, 8f)
            // For a 100 by 40 view the inner rect becomes 84 by 24; at 16 px or less on either
            // side it is empty and skipped, so the whole outer shape is filled.
            if (rect.width() > 0 && rect.height() > 0) {
                path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            }

            path.fillType = Path.FillType.EVEN_ODD
            needsUpdate = false
        }
        canvas.drawPath(path, paint)
    }
}
