/*
 * Shows the layout and its children in greyscale while disabled is true, by drawing them into an
 * offscreen layer through a paint whose colour filter has saturation 0. Both draw and dispatchDraw
 * wrap their work in that layer, and each restores it under the same condition that saved it.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class ConstraintLayoutWithDisableSupport @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val disabledPaint = Paint()

    var disabled = false
        /**
         * Redraws only when the value actually changes. The JVM name keeps this setter apart from
         * setDisabled.
         */
        @JvmName("assignDisabled") set(value) {
            if (field != value)
                invalidate()
            field = value
        }

    /** Greys the layout out (true) or shows it normally (false). */
    fun setDisabled(value: Boolean) {
        disabled = value
    }

    init {
        val cm = ColorMatrix()
        cm.set(
                floatArrayOf(
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0.33f, 0.33f, 0.33f, 0f, 0f,
                        0.3f, 0.3f, 0.3f, 0.3f, 0f
                )
        )
        val colorMatrix = ColorMatrix()
        // Saturation 0 maps every colour to its grey value, which is the filter the disabled layer
        // uses.
        colorMatrix.setSaturation(0f)
        disabledPaint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (disabled)
            canvas.saveLayer(null, disabledPaint)
        super.dispatchDraw(canvas)
        if (disabled)
            canvas.restore()
    }

    /**
     * draw covers the background and foreground as well as the children that dispatchDraw handles.
     */
    override fun draw(canvas: Canvas) {
        if (disabled)
            canvas.saveLayer(null, disabledPaint)
        super.draw(canvas)
        if (disabled)
            canvas.restore()
    }
}
