/*
 * Adds a slanted right edge and a gradient bottom border to a ConstraintLayout. After the children
 * draw, it erases a thin triangle at the right edge, 10 px wide at the bottom and narrowing to
 * nothing at the top. It then draws a line along the slant and a line along the bottom that fades
 * from borderGradientColor to transparent. Sizes come from the measured width and height, in
 * pixels.
 */
package com.velvonix.tictokgame.view

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.content.Context
import android.util.AttributeSet
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R

class CustomBorderGradient constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var borderPaint: Paint
    lateinit var clearPaint: Paint
    /**
     * Start colour of the bottom border's gradient; 0 gives a fully transparent border.
     */
    var borderGradientColor: Int=0
    lateinit var path: Path

    init {
        borderPaint = Paint()
        clearPaint = Paint()
        path = Path()
    }
    private val width: Float
        private get() = measuredWidth.toFloat()
    private val height: Float
        private get() = measuredHeight.toFloat()

    fun drawClearTriangle(canvas: Canvas) {
        clearPaint.color = resources.getColor(R.color.A2)
        // CLEAR erases the pixels under the path to transparent whatever the paint colour is.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        path.moveTo(width, 0F)
        path.lineTo(width - 10, height)
        path.lineTo(width, height)
        path.lineTo(width, 0F)
        path.close()
        canvas.drawPath(path, clearPaint)
    }

    fun drawBorderLines(canvas: Canvas) {
        canvas.drawLine(width, 0F, width - 10, height, borderPaint)
        // The gradient runs from the slant's foot at x = width - 10 to x = 0, ending at colour 0,
        // which is transparent.
        borderPaint.shader = LinearGradient(width - 10, height, 0F, height, borderGradientColor, 0, Shader.TileMode.MIRROR)
        canvas.drawLine(width - 10, height, 0F, height, borderPaint)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawClearTriangle(canvas)
        drawBorderLines(canvas)
    }

    /**
     * A ViewGroup runs onDraw only when it is set to draw itself, for example when it has a
     * background, so dispatchDraw is the call that always applies.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawClearTriangle(canvas)
        drawBorderLines(canvas)
    }
}
