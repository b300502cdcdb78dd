/*
 * Turns the raw touch stream of one view into tap, long press, release, cancel and lock callbacks.
 * Callers chain the setOn setters and setView, then call attach, which installs a touch listener
 * that routes every event through handleTouch. A DOWN posts a delayed runnable on a main-thread
 * Handler; when it fires, the long-press flag is set, and later MOVE, UP and CANCEL events read
 * that flag together with gestureHandled and behaviour to choose a callback. detach removes the
 * listener, clears the flags and drops any pending runnable.
 */
package com.cydeno.priviZa.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class UserGestureController {

    private var downX = 0f
    private var downY = 0f

    private var longPressRunnable: Runnable? = null
    private var longPressed = false
    private var gestureHandled = false

    /**
     * Bound to the main looper, so the long-press runnable runs on the same thread as the touch
     * events that read its flag.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var behaviour: UserBehaviour = UserBehaviour.NONE

    private val longPressTimeout by lazy {
        ViewConfiguration.getLongPressTimeout()
    }

    private val touchSlop by lazy {
        // Read once from the target view's context on the first MOVE or UP and then cached; a
        // later setView with another view keeps this first value.
        ViewConfiguration.get(targetView!!.context).scaledTouchSlop
    }

    private var targetView: View? = null

    // =========================
    // Listeners
    // =========================

    private var longPressAction: () -> Unit = {}
    private var releaseAction: () -> Unit = {}
    private var cancelAction: () -> Unit = {}
    private var lockAction: () -> Unit = {}
    private var tapAction: () -> Unit = {}

    fun setOnCancel(action: () -> Unit) = apply {
        cancelAction = action
    }

    fun setOnTap(action: () -> Unit) = apply {
        tapAction = action
    }

    fun setOnLock(action: () -> Unit) = apply {
        lockAction = action
    }

    fun setOnLongPress(action: () -> Unit) = apply {
        longPressAction = action
    }

    fun setOnRelease(action: () -> Unit) = apply {
        releaseAction = action
    }

    fun setView(view: View) = apply {
        targetView = view
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attach() {
        val view = targetView ?: return

        // Because handleTouch returns true for DOWN, the view goes on receiving the rest of the
        // gesture.
        view.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }
    }

    fun detach() {
        targetView?.setOnTouchListener(null)

        // Reset state safely
        behaviour = UserBehaviour.NONE
        longPressed = false
        gestureHandled = false

        longPressRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    private fun handleTouch(view: View, event: MotionEvent): Boolean {

        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y

                longPressed = false
                gestureHandled = false
                behaviour = UserBehaviour.NONE

                longPressRunnable = Runnable {
                    onLongPressTimeout()
                }

                handler.postDelayed(longPressRunnable!!, longPressTimeout.toLong())
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY

                // Cancel long press if movement beyond touch slop
                if (!longPressed &&
                    (abs(dx) > touchSlop || abs(dy) > touchSlop)
                ) {
                    // Once removed, the runnable is not posted again, so moving past the slop
                    // before the timeout rules out a long press for the rest of this gesture.
                    longPressRunnable?.let { handler.removeCallbacks(it) }
                }

                if (longPressed && !gestureHandled) {
                    // Left takes priority over up: with touchSlop 8, a move of dx = -20, dy = -30
                    // runs only cancelAction, and gestureHandled blocks any second callback until
                    // the next DOWN.
                    when {
                        dx < -touchSlop -> {
                            behaviour = UserBehaviour.CANCELLING
                            cancelAction()
                            gestureHandled = true
                        }
                        dy < -touchSlop -> {
                            behaviour = UserBehaviour.LOCKING
                            lockAction()
                            gestureHandled = true
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                longPressRunnable?.let { handler.removeCallbacks(it) }

                when {
                    // A long press with no swipe ends in releaseAction; after a cancel or lock
                    // swipe, UP runs nothing.
                    longPressed && !gestureHandled -> {
                        releaseAction()
                    }

                    !longPressed && behaviour == UserBehaviour.NONE -> {
                        val dx = event.x - downX
                        val dy = event.y - downY
                        // The comparison is strict: with touchSlop 8, down at (100,100) and up at
                        // (105,103) is a tap, while up at (108,100) is not.
                        if (abs(dx) < touchSlop && abs(dy) < touchSlop) {
                            tapAction()
                        }
                    }
                }
            }

            // Stops the pending long press; a long press not yet ended by a swipe runs
            // cancelAction, and flags keep their values until the next DOWN.
            MotionEvent.ACTION_CANCEL -> {
                longPressRunnable?.let { handler.removeCallbacks(it) }

                if (longPressed && !gestureHandled) {
                    behaviour = UserBehaviour.CANCELLING
                    cancelAction()
                    gestureHandled = true
                }
            }

            else -> return false
        }

        return true
    }

    private fun onLongPressTimeout() {
        longPressed = true
        longPressAction()
    }

    enum class UserBehaviour {
        CANCELLING,
        LOCKING,
        NONE
    }
}
