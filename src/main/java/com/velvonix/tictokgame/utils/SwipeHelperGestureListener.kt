package com.velvonix.tictokgame.utils

import android.view.GestureDetector
import android.view.MotionEvent

class SwipeHelperGestureListener(private val swipeHelper: SwipeHelper) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Stops at the first button that handles the tap
        swipeHelper.buttons.any { it.handleClick(e.x, e.y) }
        // Reports the tap as consumed even when no button was hit.
        return true
    }
}
