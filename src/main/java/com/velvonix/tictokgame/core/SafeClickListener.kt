package com.velvonix.tictokgame.core

import android.view.View

/** A click listener that ignores repeated taps (the same throttle as setCydenoClickListener). */
fun View.setSafeClickListener(onClick: ((View) -> Unit)?) = setCydenoClickListener(onClick)

/** A throttled click listener (repeated taps ignored). */
fun View.onSafeClick(onClick: (View) -> Unit) = setCydenoClickListener(onClick)

/** A throttled click listener whose touch area is widened by [config]. */
fun View.onSafeClickWithTouchArea(config: TouchAreaConfig, onClick: (View) -> Unit) =
    setCydenoOnClickListener(config, onClick)
