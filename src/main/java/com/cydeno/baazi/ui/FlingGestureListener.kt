/*
 * Records each detected fling on an AutoClickAndFlingDetector. It returns false so the fling is
 * not treated as consumed by this listener.
 */
package com.cydeno.baazi.ui

import android.view.GestureDetector
import android.view.MotionEvent

import com.cydeno.baazi.AutoClickAndFlingDetector

class FlingGestureListener(
    private val detector: AutoClickAndFlingDetector
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        detector.recordFling()
        return false
    }
}
