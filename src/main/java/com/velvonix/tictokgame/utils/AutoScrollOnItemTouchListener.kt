/*
 * Intercepts touches on a RecyclerView so that a single tap clicks the child under the finger, and
 * lifting the finger stops both slow and automatic scrolling.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class AutoScrollOnItemTouchListener(context: Context) :
    RecyclerView.SimpleOnItemTouchListener() {
    /**
     * Only onSingleTapUp returns true, so onTouchEvent reports true only when a tap completes.
     */
    private var touchGestureDetector = GestureDetector(
        context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        var handled = false
        val childAtPosition = if (touchGestureDetector.onTouchEvent(e)) rv.findChildViewUnder(e.x, e.y) else null
        if (childAtPosition != null) {
            childAtPosition.performClick()
            handled = true
        }
        // Every ACTION_UP stops scrolling and is intercepted, even when no tap was detected.
        if (e.action == MotionEvent.ACTION_UP) {
            rv.stopSlowScrolling()
            rv.stopAutoScrolling()
            handled = true
        }
        return handled
    }
}
