package com.cydeno.uitoolkit.customDrawables

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text is painted with a horizontal gradient across its width (the sign-up
 * benefits title uses it). Without gradient colours the text keeps its plain text colour.
 */
class HalfColoredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var gradientColors: IntArray? = null

    /** Paints the text with [colors], spread evenly from left to right. */
    fun setGradientColors(colors: IntArray) {
        gradientColors = colors
        applyShader(width)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyShader(w)
    }

    private fun applyShader(w: Int) {
        val colors = gradientColors
        paint.shader = when {
            colors == null || colors.isEmpty() || w <= 0 -> null
            colors.size == 1 -> LinearGradient(0f, 0f, w.toFloat(), 0f, colors[0], colors[0], Shader.TileMode.CLAMP)
            else -> LinearGradient(0f, 0f, w.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        }
    }
}
