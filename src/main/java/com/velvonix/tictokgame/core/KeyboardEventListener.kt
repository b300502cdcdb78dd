package com.velvonix.tictokgame.core

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Tells the callback when the soft keyboard opens or closes over the activity's content, while the
 * owner is resumed. The keyboard counts as open when it covers more than 15% of the root view.
 */
class KeyboardEventListener(
    private val activity: Activity,
    private val callback: (isOpen: Boolean) -> Unit
) : LifecycleObserver {

    private var lastState: Boolean? = null

    private val rootView: View
        get() = activity.findViewById(android.R.id.content)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatchKeyboardState() }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        dispatchKeyboardState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun dispatchKeyboardState() {
        val root = rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.rootView.height
        val isOpen = height > 0 && (height - visible.bottom) > height * 0.15
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }
}
