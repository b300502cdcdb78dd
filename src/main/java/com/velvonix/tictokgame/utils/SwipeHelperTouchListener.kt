/*
 * Routes touches that land within the swiped row's vertical span to the shared gesture detector,
 * and closes the swiped row when a touch lands above or below it.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SwipeHelperTouchListener(private val swipeHelper: SwipeHelper) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // Negative means no row is open (set to -1 below, or by onChildDraw), so touches pass
        // through untouched.
        if (swipeHelper.swipedPosition < 0)
            return false

        val tmpPoint: Point = Point(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())

        val viewHolder: RecyclerView.ViewHolder? =
            swipeHelper.recyclerView.findViewHolderForAdapterPosition(swipeHelper.swipedPosition)
        if (viewHolder != null) {
            val itemView: View = viewHolder.itemView
            val rect = Rect()
            itemView.getGlobalVisibleRect(rect)

            if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_MOVE) {
                // Compares only vertical bounds, with raw screen coordinates against the row's
                // global visible rectangle.
                if (rect.top < tmpPoint.y && rect.bottom > tmpPoint.y)
                    swipeHelper.gestureDetector.onTouchEvent(motionEvent)
                else {
                    // A touch outside the open row queues it for removal, marks no row open, then
                    // flushes the queue at once.
                    swipeHelper.removeQueue.addIfAbsent(swipeHelper.swipedPosition)
                    swipeHelper.swipedPosition = -1
                    swipeHelper.processRemoveQueue()
                }
            }
        }
        // Always false, so the RecyclerView still receives every event.
        return false
    }
}
