/*
 * Lets a horizontally scrollable RecyclerView keep its drag gestures: it never intercepts touches
 * itself, and on each move event asks the parent not to intercept while the list can scroll either
 * way, and allows parent interception again once it cannot.
 */
package com.velvonix.tictokgame.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewItemTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action

        return if (rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1)) {
            if (action == MotionEvent.ACTION_MOVE) rv.parent.requestDisallowInterceptTouchEvent(true)
            false
        } else {
            if (action == MotionEvent.ACTION_MOVE) rv.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
    }
}
