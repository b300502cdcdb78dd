package com.cydeno.priviZa.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller whose vertical snap preference is always SNAP_TO_START.
 */
class CategorySmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
