/*
 * Replaces the platform's link handling in a TextView. When a finger lifts over a URL span, it
 * posts a StartWebView event on EventX with that URL and consumes the touch. Every other touch
 * goes to LinkMovementMethod unchanged.
 */
package com.cydeno.user.common

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebView

class InternalLinkMovementMethod(private val context: Context) : LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val textView = widget
            val layout = textView.layout ?: return false

            // Maps the touch to text coordinates by removing padding and adding scroll. For
            // example, y=120 with top padding 20 and scrollY 0 looks up the line at vertical 100.
            val line = layout.getLineForVertical(y - textView.totalPaddingTop + textView.scrollY)
            val off = layout.getOffsetForHorizontal(line, (x - textView.totalPaddingLeft + textView.scrollX).toFloat())
            val spans = buffer.getSpans(off, off, URLSpan::class.java)

            if (spans.isNotEmpty()) {
                val url = spans.first().url
                // Open the link in the in-app web view through EventX
                EventX.post(StartWebView(context, url))
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
