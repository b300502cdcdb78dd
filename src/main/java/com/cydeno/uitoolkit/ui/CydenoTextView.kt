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

    /**
     * Off the main thread, reading waits until attach. pendingAttributes starts as attrs
     * regardless, so on the main thread the attributes are read again at the first attach.
     */
    init {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            readAttributes(context, attrs)
        } else {
            pendingAttributes = attrs
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cleared after the first read, so later attaches skip it.
        pendingAttributes?.let { attrs ->
            val ctx = context
            readAttributes(ctx, attrs)
            pendingAttributes = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (extraWidthEnabled) {
            /** Adds 18/76 of the text size to the measured width. */
            val spaceFract = 18.0/76.0
            // For example, a text size of 40px adds ceil(9.47) = 10px.
            val extra: Int = ceil(textSize * spaceFract).toInt()
            setMeasuredDimension(measuredWidth + extra, measuredHeight)
        }
    }

    /**
     * Gets attribute values from xml.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {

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
