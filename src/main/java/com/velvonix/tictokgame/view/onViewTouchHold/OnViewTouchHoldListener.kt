/*
 * Passes every touch event to the view's own handling, then tracks a single pointer to run a
 * delayed hold action. A down event records that pointer and posts the hold runnable after the
 * configured start delay. A move outside the view's on-screen rectangle cancels the pending hold,
 * and so does any other action value. The fields config, handler and holdRunnable are lateinit, so
 * they must be assigned before the first touch or access throws.
 */
package com.velvonix.tictokgame.view.onViewTouchHold

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class OnViewTouchHoldListener : View.OnTouchListener {

    private lateinit var config: TouchHoldConfig
    private var lastDownTime = 0L
    private lateinit var handler: Handler
    private lateinit var holdRunnable: Lazy<Runnable>
    /**
     * Lazy returns the same Runnable each time, which lets removeCallbacks find the instance that
     * postDelayed queued.
     */
    private fun getHoldRunnable(): Runnable = holdRunnable.value

    // -1 means no pointer is currently tracked
    private var activePointerId = -1
    /**
     * Removes the queued hold so it cannot fire after the touch ends or leaves the view, and frees
     * the pointer slot.
     */
    private fun cancelHold() {
        activePointerId = -1
        handler.removeCallbacks(getHoldRunnable())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The view's own result is returned on every path, so click and press behaviour is
        // unchanged.
        val result = view.onTouchEvent(motionEvent)

        // Events from a second pointer are ignored while one is tracked, so they neither start nor
        // cancel a hold.
        if (
            activePointerId != -1 &&
            activePointerId != motionEvent.getPointerId(motionEvent.actionIndex)
        ) {
            return result
        }

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = motionEvent.getPointerId(motionEvent.actionIndex)
                lastDownTime = System.nanoTime()
                handler.postDelayed(getHoldRunnable(), config.getStartDelay())
            }
            MotionEvent.ACTION_MOVE -> {
                val rect = Rect()
                // Screen coordinates, to match rawX and rawY below.
                view.getGlobalVisibleRect(rect)

                // The padding is trimmed from the rectangle. For example, a left edge at 0 with
                // paddingLeft 16 moves to 16.
                if (config.isExcludePadding()) {
                    rect.top += view.paddingTop
                    rect.bottom -= view.paddingBottom
                    rect.left += view.paddingLeft
                    rect.right -= view.paddingRight
                }
                if (!rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                    cancelHold()
                }
            }
            else -> {
                cancelHold()
            }
        }
        return result
    }

}
