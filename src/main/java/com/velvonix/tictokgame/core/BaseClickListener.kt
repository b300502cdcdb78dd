/*
 * Android click helpers that send taps through one path: the caller's callback runs first, then
 * the click is reported and an AudioTooltip is dismissed for the view's lifecycle. The
 * configurable setters can first widen the tap area from a TouchAreaConfig, and under the
 * isAlwaysFalse() condition they colour views whose tap area is under 30dp. A separate helper
 * drops repeated taps inside a time window. The base and short-named setters all forward to
 * setCydenoOnClickListener or setCydenoOnLongClickListener.
 */
package com.velvonix.tictokgame.core

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.EventType
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.isAlwaysFalse
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.LogCydeNoAnalyticsEvent
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.expandTouchArea
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.videoNudge.VideoNudgeBroadCastReceiver
import com.velvonix.tictokgame.view.tooltip.AudioTooltip

/**
 * Computed once when the file's properties are first used; the 30dp floor is what the debug size
 * check compares against.
 */
private val minWidth = 30f.dpToPx().toInt()
private val minHeight = 30f.dpToPx().toInt()

fun getMinHeight(): Int = minHeight

fun getMinWidth(): Int = minWidth

/**
 * Set a click listener that ignores repeated taps within a debounce window (default 600ms).
 */
fun View.setDebouncedClickListener(debounceTime: Long = 600L, action: () -> Unit) {
    // Each call makes its own listener object, so every view, and every re-registration, keeps its
    // own timestamp.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // lastClickTime starts at 0, so the first tap passes. The window counts from the end
            // of the previous action: if an action ends at 1010ms, a tap at 1500ms (490 < 600) is
            // dropped and one at 1700ms (690) runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/** Returns the height of touch area from tag(R.id.i6) if present else measuredHeight. */
fun View.getTouchAreaHeight(): Int {
    // A Rect stored under R.id.i6 overrides the measured size. For example, top 10 and bottom 60
    // give 50; a missing tag or a zero or negative height falls back to measuredHeight.
    val rect = getTag(R.id.i6) as? Rect
    val height = rect?.let { it.bottom - it.top } ?: 0
    return if (height > 0) height else measuredHeight
}

/** Returns the width of touch area from tag(R.id.i6) if present else measuredWidth. */
fun View.getTouchAreaWidth(): Int {
    val rect = getTag(R.id.i6) as? Rect
    val width = rect?.let { it.right - it.left } ?: 0
    return if (width > 0) width else measuredWidth
}

fun View.setCydenoOnClickListener(
    config: TouchAreaConfig?,
    onClick: ((View) -> Unit)?
) {
    // Show debug background after layout if view is smaller than min size
    if (isAlwaysFalse()) {
        // The listener stays registered until one check finds the view too small, so a view at or
        // above the minimum is checked again on every layout.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Apply background after layout pass to ensure size is finalized
                (v.parent as? View)?.post {
                    // The requested expansion counts toward the size. For example, a 20dp-wide
                    // area with 6dp added on each side gives 32dp, which passes the 30dp minimum.
                    val width = v.getTouchAreaWidth()
                        .plus(config?.increaseLeftBy ?: 0)
                        .plus(config?.increaseRightBy ?: 0)
                    val height = v.getTouchAreaHeight()
                        .plus(config?.increaseTopBy ?: 0)
                        .plus(config?.increaseBottomBy ?: 0)

                    if (width < getMinWidth() || height < getMinHeight()) {
                        v.setBackgroundColor(getColorCompat(com.cydeno.uitoolkit.R.color.G0))
                        v.removeOnLayoutChangeListener(this)
                    }
                }
            }
        })
    }
    // expandTouchArea is called only with a non-null config.
    if (config != null) {
        expandTouchArea(config)
    }

    if (onClick == null) {
        // Passing null clears the listener, so no logging or tooltip dismissal happens for that
        // view.
        setOnClickListener(null)
    } else {
        setOnClickListener { view ->
            handleCydenoClick(onClick, view)
        }
    }
}

fun View.setCydenoClickListener(onClick: ((View) -> Unit)?) {
    setCydenoOnClickListener(config = null, onClick = onClick)
}

fun View.setBaseClickListener(onClick: ((View) -> Unit)?) = setCydenoClickListener(onClick)

/** Same as setCydenoClickListener. */
fun View.setClickListener(onClick: ((View) -> Unit)?) = setCydenoClickListener(onClick)

fun View.setBaseOnClickListener(config: TouchAreaConfig?, onClick: ((View) -> Unit)?) =
    setCydenoOnClickListener(config, onClick)

fun View.setBaseTouchAreaClickListener(config: TouchAreaConfig?, onClick: ((View) -> Unit)?) =
    setCydenoOnClickListener(config, onClick)

fun View.setBaseOnLongClickListener(onLongClick: ((View) -> Unit)?) = setCydenoOnLongClickListener(onLongClick)

private fun handleCydenoClick(onClick: (View) -> Unit, view: View) {
    // The callback runs first; if it throws, the click is neither logged nor the tooltip
    // dismissed.
    onClick(view)
    logClickEvent(view)
    AudioTooltip.dismiss(view.context.findLifecycleOwner()?.lifecycle)
}

fun View.setCydenoOnLongClickListener(onLongClick: ((View) -> Unit)?) {
    if (onLongClick == null) {
        setOnLongClickListener(null)
    } else {
        setOnLongClickListener { view ->
            onLongClick(view)
            logClickEvent(view)
            AudioTooltip.dismiss(view.context.findLifecycleOwner()?.lifecycle)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }
}

private fun logClickEvent(view: View) {
    // The nudge receiver is told of every click, even when click logging is off.
    VideoNudgeBroadCastReceiver.onViewClicked(view)
    if (SharedPref.isClickEventEnabled) {
        var id = "NO_ID"
        try {
            // If the view has no resource id, or the id cannot be resolved, the exception is
            // swallowed and the name stays "NO_ID".
            id = view.resources?.getResourceEntryName(view.id) ?: id
        } catch (_: Exception) {
        }
        val baseUI = BaseUI.instance
        // The event name joins the id, secondText and firstText with underscores in that order,
        // e.g. "play_btn_Home_Game" for an id play_btn, secondText Home and firstText Game.
        EventX.post(
            LogCydeNoAnalyticsEvent(
                eventCode = EventType.CLICK.type,
                event = "${id}_${baseUI.secondText}_${baseUI.firstText}"
            )
        )
    }
}
