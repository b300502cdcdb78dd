package com.velvonix.tictokgame.zoPlay.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Stops a RecyclerView that scrolls along exactly one axis from scrolling when a drag
 * starts mostly along the other axis.
 *
 * How it works:
 * - Observes touch events to capture the horizontal/vertical deltas of the current gesture.
 * - When the scroll state changes from IDLE to DRAGGING, compares the deltas and calls
 *   stopScroll() if the dominant direction is not the one the LayoutManager scrolls in.
 */
internal class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var downX = 0
    private var downY = 0
    private var deltaX = 0
    private var deltaY = 0
    /**
     * -1 means no pointer is tracked; findPointerIndex then gives -1 and moves are ignored.
     */
    private var activePointerId = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val prev = scrollState
        scrollState = newState

        // Only a drag starting from IDLE is checked; catching a settling fling is left alone.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && prev == RecyclerView.SCROLL_STATE_IDLE) {
            val lm = recyclerView.layoutManager ?: return
            val canScrollH = lm.canScrollHorizontally()
            val canScrollV = lm.canScrollVertically()
            if (canScrollH == canScrollV) return // only single-axis LayoutManagers are handled

            // Equal deltas on both axes never stop the scroll.
            val shouldStopVertical = canScrollH && abs(deltaY) > abs(deltaX) // horizontal list, vertical gesture
            val shouldStopHorizontal = canScrollV && abs(deltaX) > abs(deltaY) // vertical list, horizontal gesture
            if (shouldStopVertical || shouldStopHorizontal) {
                recyclerView.stopScroll()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { /* no-op */ }
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                // Adding 0.5 before truncation rounds non-negative coordinates to the nearest
                // pixel.
                downX = (event.x + 0.5f).toInt()
                downY = (event.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val idx = event.actionIndex
                // The newest pointer becomes the tracked one, and its down point the new origin.
                activePointerId = event.getPointerId(idx)
                downX = (event.getX(idx) + 0.5f).toInt()
                downY = (event.getY(idx) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val idx = event.findPointerIndex(activePointerId)
                // Deltas freeze once dragging starts, so the IDLE-to-DRAGGING check sees the
                // motion that crossed the drag threshold.
                if (idx >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x = (event.getX(idx) + 0.5f).toInt()
                    val y = (event.getY(idx) + 0.5f).toInt()
                    deltaX = x - downX
                    deltaY = y - downY
                }
            }
        }
        return false // do not intercept touch; just observe
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        // no-op
    }
}
