/*
 * Keeps a nested horizontal RecyclerView scrolling by telling its parent to stop intercepting
 * while the list can still scroll in the drag direction.
 */
package com.cydeno.user.userProfile.view.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class SuperstarProfileRecyclerTouchListener : RecyclerView.OnItemTouchListener {
    private var lastTouchX = 0f
    override fun onInterceptTouchEvent(
        recyclerView: RecyclerView,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
            }

            MotionEvent.ACTION_MOVE -> {
                // Direction is measured from the down position: down at 200 and a move at 150 is
                // leftward, so the next line checks for content to the right.
                val scrollingLeft = event.x < lastTouchX
                val canScrollRight = scrollingLeft && recyclerView.canScrollHorizontally(1)
                val canScrollLeft = !scrollingLeft && recyclerView.canScrollHorizontally(-1)
                recyclerView.parent.requestDisallowInterceptTouchEvent(canScrollRight || canScrollLeft)
            }

            MotionEvent.ACTION_UP -> {
                lastTouchX = 0f
            }
        }
        // Returning false leaves the gesture with the RecyclerView.
        return false
    }

    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ) {
        // Do nothing
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing
    }
}
