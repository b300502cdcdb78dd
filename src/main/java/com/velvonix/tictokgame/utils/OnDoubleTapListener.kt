/*
 * Classifies each touch-down as a single or a double tap by comparing it with the time of the
 * previous touch-down.
 */
package com.velvonix.tictokgame.utils

import android.view.GestureDetector
import android.view.MotionEvent

abstract class OnDoubleTapListener : GestureDetector.SimpleOnGestureListener() {
    abstract fun handleDoubleTap(e: MotionEvent): Boolean
    abstract fun handleSingleTap(e: MotionEvent): Boolean

    private var lastTapTime: Long = 0
    override fun onDown(e: MotionEvent): Boolean {
        val currentTime = System.currentTimeMillis()
        // Every down resets lastTapTime, so downs at 0, 200 and 450 ms give single, double and
        // double, because each gap is under 300 ms.
        return if (currentTime - lastTapTime < 300L) {
            lastTapTime = currentTime
            handleDoubleTap(e)
        } else {
            lastTapTime = currentTime
            handleSingleTap(e)
        }
    }
}
