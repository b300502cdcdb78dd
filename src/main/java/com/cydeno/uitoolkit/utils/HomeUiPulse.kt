package com.cydeno.uitoolkit.utils

import android.view.View

/** Pulses [view] down to [scaleX] x [scaleY] and back, each cycle taking [duration] ms, with no pause between (see startScalePulse). */
fun pulse(view: View, scaleX: Float, scaleY: Float, duration: Long) = startScalePulse(view, scaleX, scaleY, duration)
