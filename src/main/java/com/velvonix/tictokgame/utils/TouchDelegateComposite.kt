package com.velvonix.tictokgame.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * A [TouchDelegate] that can take on many delegates. The [onTouchEvent] method passes the event to each individual delegate, respecting the return value.
 */
class TouchDelegateComposite(view: View) : TouchDelegate(Rect(), view) {
    /**
     * The base bounds are an empty Rect, so only these delegates handle events.
     */
    private val delegates = mutableListOf<TouchDelegate>()

    fun addDelegate(delegate: TouchDelegate) {
        delegates.add(delegate)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var ret = false
        val x = event.x
        val y = event.y
        for (delegate in delegates) {
            // Restores the original coordinates, because a delegate may relocate the event.
            event.setLocation(x, y)
            // The delegate is called before ||, so every delegate sees the event even after one
            // returns true.
            ret = delegate.onTouchEvent(event) || ret
        }
        return ret
    }
}
