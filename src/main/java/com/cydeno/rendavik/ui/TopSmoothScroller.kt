/*
 * Scrolls so the target's top lines up with the list's top, timing each scroll as 1000 ms whatever
 * the distance.
 */
package com.cydeno.rendavik.ui

import androidx.recyclerview.widget.LinearSmoothScroller

internal class TopSmoothScroller(activity: CSAutomationRendavikActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateTimeForScrolling(dx: Int): Int = 1000
}
