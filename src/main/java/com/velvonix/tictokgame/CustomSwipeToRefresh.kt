package com.velvonix.tictokgame

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Custom [SwipeRefreshLayout] that stops intercepting touch events once the horizontal
 * movement exceeds the touch slop.
 */

class CustomSwipeToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    // Store the X position of the ACTION_DOWN event
    private var lastTouchX = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var isX = false
        when (ev.action) {
            // The down X is the reference that every later move in the gesture is measured
            // against.
            MotionEvent.ACTION_DOWN -> lastTouchX = MotionEvent.obtain(ev).x

            MotionEvent.ACTION_MOVE ->
                // Check if X distance is greater than touchSlop
                if (Math.abs(ev.x - lastTouchX) > touchSlop) {
                    return isX
                }

            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }
}
