package com.velvonix.tictokgame.core

import android.view.View

/** A click listener that ignores repeated taps (the same throttle as setCydenoClickListener). */
fun View.setSafeClickListener(onClick: ((View) -> Unit)?) = setCydenoClickListener(onClick)
