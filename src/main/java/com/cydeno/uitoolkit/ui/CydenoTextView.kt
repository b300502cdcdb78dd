/*
 * Extends AppCompatTextView with an optional widening of the measured width, switched on by an XML
 * boolean, and with text painted in one colour or a linear gradient. The XML attribute is read in
 * the constructor when on the main thread, and otherwise kept and read once the view is attached.
 * Gradient colours stay in fields, and the shader is rebuilt whenever the size changes, because
 * its end point comes from the current width or height.
 */
package com.cydeno.uitoolkit.ui

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cydeno.uitoolkit.R
import kotlin.math.ceil

/**
 *
 * A [TextView] class that provides more convenient control
 * over the space width into which the text of the TextView will be drawn.
 *
 */

open class CydenoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyle
) {

    private var extraWidthEnabled: Boolean = false
    private var pendingAttributes: AttributeSet? = attrs

    init {
        // pendingAttributes already equals attrs, so on the main thread it stays set and
        // onAttachedToWindow reads the attributes a second time.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            readAttributes(context, attrs)
        } else {
            pendingAttributes = attrs
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingAttributes?.let { attrs ->
            val ctx = context
            readAttributes(ctx, attrs)
            pendingAttributes = null
        }
    }

    private var gradientTextColors: IntArray? = null
    /**
     * Any value other than 0 selects the top-to-bottom gradient.
     */
    private var gradientTextType: Int = 1

    /**
     * Paints the text with [textColors] (left to right for gradientType 0, top to bottom
     * otherwise; one colour is a plain colour) and tints the compound drawables (icons) with the
     * first of [iconsColor].
     */
    fun setGradientColors(gradientType: Int = 1, textColors: IntArray, iconsColor: IntArray? = null) {
        gradientTextType = gradientType
        gradientTextColors = textColors
        iconsColor?.firstOrNull()?.let {
            androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(
                this, android.content.res.ColorStateList.valueOf(it)
            )
        }
        applyTextGradient()
        invalidate()
    }

    private fun applyTextGradient() {
        val colors = gradientTextColors ?: return
        when {
            // An empty array leaves the current shader and text colour untouched.
            colors.isEmpty() -> Unit
            colors.size == 1 -> {
                paint.shader = null
                setTextColor(colors[0])
            }
            else -> {
                // Before the first layout both sizes are 0, so the shader spans 0 px until
                // onSizeChanged rebuilds it.
                val w = width.toFloat()
                val h = height.toFloat()
                paint.shader = if (gradientTextType == 0) {
                    android.graphics.LinearGradient(0f, 0f, w, 0f, colors, null, android.graphics.Shader.TileMode.CLAMP)
                } else {
                    android.graphics.LinearGradient(0f, 0f, 0f, h, colors, null, android.graphics.Shader.TileMode.CLAMP)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (gradientTextColors != null) applyTextGradient()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (extraWidthEnabled) {
            /** Adds 18/76 of the text size to the measured width. */
            val spaceFract = 18.0/76.0
            // Example: a 38 px text size adds ceil(38 × 18/76) = 9 px.
            val extra: Int = ceil(textSize * spaceFract).toInt()
            setMeasuredDimension(measuredWidth + extra, measuredHeight)
        }
    }

    /**
     * Gets attribute values from xml.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {

        // No default style is passed, so only XML or theme values set extraWidthEnabled; the array
        // is recycled even if reading throws.
        context.theme?.let { theme ->

            theme.obtainStyledAttributes(attrs, R.styleable.V, 0, 0)?.let { a ->

                try {
                    extraWidthEnabled = a.getBoolean(R.styleable.V_extraWidthEnabled,
                                                     false)
                } finally {
                    a.recycle()
                }

            }
        }
    }
}
