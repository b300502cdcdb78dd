/*
 * Draws the text, optionally outlined, and then a strike line through the centre at a configurable
 * angle, laid over a wider outline line. All colours, widths, the angle and the on/off switch come
 * from XML attributes read once in init. onDraw draws the text either twice, first stroked in the
 * outline colour and then filled in the original colours, or once as normal, and then adds the two
 * strike lines.
 */
package com.cydeno.uitoolkit.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import com.cydeno.uitoolkit.R
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

class StrokeStrikeTextVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CydenoTextView(context, attrs, defStyle) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var shouldStrike: Boolean = true
    private var strikeAngle = -2f
    private var outlineWidth = 0f

    @ColorInt private var strokeTextColor = 0
    private var textStrokeWidth = 0f

    init {
        val a: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.B, defStyle, 0)
        try {
            strokePaint.style = Paint.Style.STROKE
            strokePaint.color = a.getColor(R.styleable.B_strikeColor, currentTextColor)
            strokePaint.strokeWidth = a.getDimension(
                R.styleable.B_strikeWidth,
                resources.getDimension(R.dimen.c)
            )

            outlineWidth = a.getDimension(R.styleable.B_outlineWidth, 0f)
            outlinePaint.style = Paint.Style.STROKE
            // The outline line sits under the strike and is outlineWidth wider, so half of
            // outlineWidth shows on each side; it is white by default.
            outlinePaint.strokeWidth = strokePaint.strokeWidth + outlineWidth
            outlinePaint.color = a.getColor(R.styleable.B_outlineColor, Color.WHITE)

            shouldStrike = a.getBoolean(R.styleable.B_strikeEnabled, true)
            strikeAngle = a.getFloat(R.styleable.B_strikeAngle, -2f)

            strokeTextColor = a.getColor(R.styleable.B_textStrokeColor, 0)
            textStrokeWidth = a.getDimension(R.styleable.B_textStrokeWidth, 0f)

        } finally {
            /** Don't forget this  */
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The paint style, width and text colours are saved first and put back afterwards, so
        // later drawing sees the normal fill paint.
        if (textStrokeWidth > 0) {
            val textPaint = paint
            val currentTextColors = textColors
            val textPaintStyle = textPaint.style
            val textPaintStrokeWidth = textPaint.strokeWidth
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeWidth = textStrokeWidth

            // Color for border
            setTextColor(strokeTextColor)
            super.onDraw(canvas)
            textPaint.style = Paint.Style.FILL
            // Color for inner text
            setTextColor(currentTextColors)
            super.onDraw(canvas)
            textPaint.strokeWidth = textPaintStrokeWidth
            textPaint.style = textPaintStyle
        } else {
            super.onDraw(canvas)
        }

        if (shouldStrike) {
            val radian = Math.toRadians(strikeAngle.toDouble())
            val h = height / 2f
            val w = width / 2f
            // With half the diagonal as radius, both ends lie outside the view at any angle; e.g.
            // 300×400 gives radius 250, and −2° gives x ≈ 249.8, y ≈ −8.7, rising to the right.
            val radius = (hypot(width.toDouble(), height.toDouble()) / 2).toFloat()
            val x = (radius * cos(radian)).toFloat()
            val y = (radius * sin(radian)).toFloat()
            canvas.drawLine(w - x, h - y, w + x, h + y, outlinePaint)
            canvas.drawLine(w - x, h - y, w + x, h + y, strokePaint)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // A null text is stored as an empty string.
        val txt = text ?: ""
        super.setText(txt, type)
    }

    companion object
}
