package com.cydeno.priviZa.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller whose B() override always returns SNAP_TO_START.
 */
class CategorySmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun B(): Int = SNAP_TO_START
}
