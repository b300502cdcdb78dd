/*
 * Draws a fixed prefix string in front of an EditText's text and pushes the text right by the
 * prefix's width. The padding is computed once, on the first measure after the sentinel -1 is
 * still set, so the prefix must be set before the view is first measured. For example, glyph
 * widths 10 and 12 with a compound left padding of 16 give a left padding of 38, and the prefix is
 * drawn at x = 16.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PrefixEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {
    private var prefix = ""
    /**
     * Holds -1 until the padding has been applied; afterwards it is the x position where the
     * prefix is drawn.
     */
    var mOriginalLeftPadding = -1f
    fun updatePrefixPadding() {
        if (mOriginalLeftPadding == -1f) {
            val widths = FloatArray(prefix.length)
            paint.getTextWidths(prefix, widths)
            var textWidth = 0f
            for (w in widths) {
                textWidth += w
            }
            mOriginalLeftPadding = compoundPaddingLeft.toFloat()
            setPadding(
                (textWidth + mOriginalLeftPadding).toInt(),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (prefix.isNotEmpty()){
            canvas.drawText(
                prefix,
                mOriginalLeftPadding,
                getLineBounds(0, null).toFloat(),
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updatePrefixPadding()
    }

    fun setPrefix(prefix: String) {
        // The padding change must happen before onMeasure()
        this.prefix = prefix
        this.invalidate()
    }
}
