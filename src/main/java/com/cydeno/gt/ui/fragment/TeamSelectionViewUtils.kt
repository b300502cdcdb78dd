package com.cydeno.gt.ui.fragment

import android.os.SystemClock
import android.view.View
import com.velvonix.tictokgame.utils.parseColorOrDefault

private const val DEBOUNCE_MILLIS = 500L

/**
 * Sets a click listener that ignores taps arriving within 500 ms of the last accepted one. A null
 * listener removes the click listener and leaves the view not clickable.
 */
fun View.onDebouncedClick(listener: ((View) -> Unit)?) {
    if (listener == null) {
        setOnClickListener(null)
        isClickable = false
        return
    }
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            listener(view)
        }
    }
}

/** The colour this "#RRGGBB" string names, or the app's default colour when it can't be parsed. */
fun String?.toColorOrDefault(): Int = parseColorOrDefault(this)
