package com.velvonix.tictokgame.zoPlay.utils

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A simple SnapHelper implementation that snaps the item to the start of the RecyclerView.
 * For horizontal lists: snaps the left edge of the target item to the left padding of the RecyclerView.
 * For vertical lists: snaps the top edge of the target item to the top padding of the RecyclerView.
 */
class StartSnapHelper : PagerSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val out = IntArray(2)
        // Positive distance moves content so the target's start edge meets the padding.
        if (layoutManager.canScrollHorizontally()) {
            // Horizontal scrolling - snap to start (left)
            out[0] = targetView.left - layoutManager.paddingLeft
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            // Vertical scrolling - snap to start (top)
            out[1] = targetView.top - layoutManager.paddingTop
        } else {
            out[1] = 0
        }

        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.childCount == 0) {
            return null
        }

        var closestChild: View? = null
        // Any manager that does not scroll horizontally is measured from the top.
        val startOffset = if (layoutManager.canScrollHorizontally()) {
            layoutManager.paddingLeft
        } else {
            layoutManager.paddingTop
        }

        var minDistance = Int.MAX_VALUE

        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val childStart = if (layoutManager.canScrollHorizontally()) {
                child.left
            } else {
                child.top
            }

            val distance = abs(childStart - startOffset)
            // Strict comparison keeps the earliest child when distances tie.
            if (distance < minDistance) {
                minDistance = distance
                closestChild = child
            }
        }

        return closestChild
    }
}
