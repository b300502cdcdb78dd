package com.velvonix.tictokgame.core

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Reports the soft keyboard opening and closing in the activity while it is resumed: the keyboard counts as open when
 * the visible part of the window is less than 85% of the content view's height.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpen: Boolean) -> Unit
) : LifecycleObserver {

    private var lastState: Boolean? = null

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window.decorView.rootView
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val isOpen = visible.height() < root.height * 0.85f
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        activity.window.decorView.rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        activity.window.decorView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
