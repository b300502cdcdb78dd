/*
 * Draws one diagonal line over the text, from 70% of the height at the left edge to 30% at the
 * right. While striking is enabled, it pads the text with two spaces on each side. The line colour
 * defaults to the current text colour.
 */
package com.cydeno.uitoolkit.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import com.cydeno.uitoolkit.R

class StrikeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CydenoTextView(context, attrs, defStyle) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var strikeEnabled: Boolean = true

    init {
        strokePaint.style = Paint.Style.STROKE

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.x,
            defStyle, 0
        )
        try {

            strokePaint.color = a.getColor(R.styleable.x_strikeColor, currentTextColor)
            strokePaint.strokeWidth = a.getDimension(
                R.styleable.x_strikeWidth,
                a.resources.getDimension(R.dimen.c)
            )
            strikeEnabled = a.getBoolean(R.styleable.x_strikeEnabled, true)
            // The superclass constructor set the text while strikeEnabled was still false, so the
            // text is set again here to add the padding.
            if (strikeEnabled) setText(text)

        } finally {
            a.recycle()
        }

    }

    fun setStrikeVisible(visible: Boolean) {
        // Only redraws; the current text keeps or lacks its padding until setText is called again.
        strikeEnabled = visible
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (strikeEnabled) {
            canvas.drawLine(
                0f, (height * 0.7).toFloat(),
                width.toFloat(), (height * 0.3).toFloat(),
                strokePaint
            )
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        var txt = text ?: ""
        if (strikeEnabled) txt = "  $txt  "
        super.setText(txt, type)
    }
}
