/*
 * Fills its bounds with a parallelogram whose two side edges slant by a fixed angle, painted with
 * one solid color or a left-to-right gradient, with corners softened by CornerPathEffect. The path
 * and paint are rebuilt in draw only after construction, a bounds change or invalidateSelf.
 */
package com.velvonix.tictokgame.customDrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.Dimension
import kotlin.math.tan

class ProgressBarBlock(
    backgroundGradient: IntArray,
    val angle : Float,
    @Dimension private val cornerRadius: Float
) : Drawable() {
    private var height: Float = 0f
    private var width: Float = 0f
    private val gradientColors : IntArray = backgroundGradient
    private val paint : Paint = Paint().apply {
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(cornerRadius)
        strokeCap = Paint.Cap.ROUND
    }
    private var dirty = true
    private val path = Path()

    /**
     * The angle is in degrees, and its tangent is the horizontal shift per unit of height,
     * computed once; 45 gives 1.
     */
    private val slope = angle.run { tan(Math.PI * this / 180) }

    override fun draw(canvas: Canvas) {
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()

        if (dirty) {
            updatePath()
            updatePaint()
            dirty = false
        }
        canvas.drawPath(path, paint)
    }

    override fun getOpacity() = android.graphics.PixelFormat.UNKNOWN
    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()
        dirty = true
    }
    override fun invalidateSelf() {
        dirty = true
        super.invalidateSelf()
    }

    private fun updatePaint(){
        // With zero colors it returns without setting anything, with one it sets a solid color,
        // and with more it sets a horizontal gradient across the width.
        when(gradientColors.size){
            0->{
                 paint.color = gradientColors.firstOrNull()?:return
            }
            1 ->{
                paint.color = gradientColors.firstOrNull()?:return
            }
            else -> {
                paint.shader = LinearGradient(
                    0f,
                    0f,
                    width,
                    0f,
                    gradientColors,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        }
    }
    private fun updatePath(){
        path.reset()
        // With height 20 and angle 45, xOffset is 20: the top edge runs from x 20 to width and the
        // bottom edge from 0 to width minus 20, so both sides lean right.
        val xOffset : Float = (height * slope).toFloat()
        path.moveTo(0f,height)
        path.lineTo(xOffset , 0f)
        path.lineTo(width,0f)
        path.lineTo((width - height * slope).toFloat(),height)
        path.lineTo(0f,height)
        path.close()
    }


}
