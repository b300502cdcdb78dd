/*
 * Maps a horizontal swipe on a view to listener callbacks while holding off the parent's touch
 * interception. ACTION_DOWN records the start point and blocks interception; a mostly vertical
 * drag over 100 pixels, a release that is not a swipe, or a cancel hands the gesture back to the
 * parent.
 */
package com.velvonix.tictokgame.utils

import android.view.MotionEvent
import android.view.View

import kotlin.math.abs

class OnHorizontalSwipeTouchListener :
    View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Must be set before a qualifying release, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: TouchActionListener
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.parent?.requestDisallowInterceptTouchEvent(true)
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                lastX = event.x
                lastY = event.y
                val deltaX = downX - lastX
                val deltaY = downY - lastY
                if (abs(deltaX) < abs(deltaY)) {
                    if (abs(deltaY) > 100) {
                        v.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                lastX = event.x
                lastY = event.y
                val deltaX = downX - lastX
                val deltaY = downY - lastY

                // Deltas are start minus end: down at x=300 and up at x=450 gives deltaX -150, so
                // a rightward swipe calls onActionStart and returns true.
                if (abs(deltaX) > abs(deltaY)) {
                    if (abs(deltaX) > 100) {
                        // left or right
                        if (deltaX < 0) {
                            listener.onActionStart()
                            return true
                        }
                        if (deltaX > 0) {
                            listener.onActionEnd()
                            return true
                        }
                    }
                }

                v.parent?.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                v.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Unconsumed events, ACTION_DOWN included, return false.
        return false
    }
}
