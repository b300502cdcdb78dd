/*
 * A TextView that draws its text with a solid outline, using strokeColor and strokeWidth read from
 * XML attributes or set in code. The constructor applies the attributes on the main thread; off
 * it, they are held until the view is attached. When strokeWidth is not positive, drawing falls
 * back to the plain TextView. Otherwise the text layout is drawn again as an outline and then as a
 * fill on top.
 */
package com.velvonix.tictokgame.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Looper
import android.util.AttributeSet
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.cydeno.uitoolkit.ui.CydenoTextView

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CydenoTextView(context, attrs, defStyleAttr) {

    var strokeColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var strokeWidth = 0f
    /**
     * Holds the attribute set until onAttachedToWindow applies it, and is cleared afterwards so
     * the set is applied only once.
     */
    private var pendingAttributes2: AttributeSet? = null

    init {
        // Off the main thread the attributes are kept and applied once attached
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyStrokeAttributes(context, attrs)
        } else {
            pendingAttributes2 = attrs
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingAttributes2?.let {
            applyStrokeAttributes(context, it)
            pendingAttributes2 = null
        }
    }
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (strokeWidth <= 0f) {
            super.onDraw(canvas)
            return
        }

        // All passes share one paint, so each pass sets style, colour and width before drawing.
        // The last pass leaves the paint in fill style with the text colour.
        val textPaint = paint
        textPaint.style = Paint.Style.FILL
        textPaint.strokeWidth = 0f
        textPaint.color = Color.TRANSPARENT
        super.onDraw(canvas)
        // Read after the first pass so the fill pass can put back the text colour after the stroke
        // pass has replaced the paint colour.
        val textColor = currentTextColor
        textPaint.style = Paint.Style.STROKE
        textPaint.color = strokeColor
        textPaint.strokeJoin = Paint.Join.MITER
        textPaint.strokeWidth = strokeWidth
        // The layout is drawn directly, so the canvas is shifted by the total padding to line up
        // with where the TextView places its text; save and restore undo the shift.
        canvas.save()
        canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
        textPaint.style = Paint.Style.FILL
        textPaint.color = textColor
        textPaint.strokeWidth = 0f
        canvas.save()
        canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }

    fun applyStrokeAttributes(context: Context, attrs: AttributeSet?) {
        context.theme
            ?.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, 0, 0)
            ?.apply {
                try {
                    strokeColor = getColor(R.styleable.StrokeTextView_strokeColor, 0)
                    strokeWidth = getDimension(R.styleable.StrokeTextView_strokeWidth, 0f)
                } finally {
                    recycle()
                }
            }
    }

    /**
     * The JVM name avoids a clash with setStrokeColor, which the strokeColor property setter
     * generates.
     */
    @JvmName("applyStrokeColor")
    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setFontFamily(@FontRes fontRes: Int) {
        if (fontRes != 0) {
            loadTypeface(fontRes)?.let(::setTypeface)
        }
    }

    /**
     * A missing resource yields the toolkit's default font instead of an exception; setFontFamily
     * filters out a resource id of 0 before this is called.
     */
    fun loadTypeface(@FontRes fontRes: Int): Typeface? {
        return try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (_: Resources.NotFoundException) {
            fallbackTypeface
        }
    }

    private val fallbackTypeface: Typeface?
        get() = ResourcesCompat.getFont(context, com.cydeno.uitoolkit.R.font.default_font)
}
