/*
 * Applies one fixed Typeface to spanned text when both measuring and drawing, so the measured
 * width matches what is drawn; the empty family name plays no part.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan("") {

    private fun applyTypeface(paint: Paint, typeface: Typeface?) {
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
