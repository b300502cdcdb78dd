/*
 * A text span that draws and measures its range in the given typeface.
 */
package com.cydeno.bridaVik.common.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val boldTypeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    /**
     * Also applied when measuring, so layout sizes the text in the same face it draws.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    private fun applyTypeface(paint: TextPaint) {
        paint.typeface = boldTypeface
    }
}
