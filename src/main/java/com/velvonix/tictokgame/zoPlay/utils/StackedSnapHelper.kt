/*
 * Snaps a StackedLayoutManager to whole-item scroll offsets, using the manager's scroll offset and
 * child size rather than view positions. A scroll listener keeps the last nonzero horizontal
 * delta, which biases the boundary that calculateDistanceToFinalSnap rounds to.
 * findTargetSnapPosition picks the fling target from velocity. With any other layout manager, both
 * report no movement or NO_POSITION.
 */
package com.velvonix.tictokgame.zoPlay.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.velvonix.tictokgame.layoutManager.StackedLayoutManager
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

class StackedSnapHelper: SnapHelper() {
    // Last non-zero horizontal scroll delta, used to bias the snap target
    private var scrollDirection = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
            run { if (dx != 0) scrollDirection = dx }
    }

    override fun attachToRecyclerView(view: RecyclerView?) {
        super.attachToRecyclerView(view)
        // Removing first stops a repeat attach from registering the listener twice.
        view?.removeOnScrollListener(scrollListener)
        view?.addOnScrollListener(scrollListener)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager !is StackedLayoutManager) return out
        if (layoutManager.getChildSize() <= 0) return out
        val perItem = layoutManager.getChildSize()
        val currentOffset = layoutManager.getScrollOffset().toFloat()
        // For example, perItem 300 and offset 750 give 2.5, so base is 2 and progress is 0.5.
        val current = currentOffset / perItem
        val base = current.toInt()
        val progress = current - base
        // With progress 0.5: moving forward gives 3, moving backward gives 2 (0.5 < 0.95), and no
        // direction rounds up to 3.
        val targetIndex = when {
            // Snap forward or backward with a small threshold in the scroll direction
            scrollDirection > 0 -> if (progress > 0.05f) base + 1 else base
            scrollDirection < 0 -> if (progress < 0.95f) base else base + 1
            else -> if (progress >= 0.5f) base + 1 else base
        }
        // Only x is set, so the snap moves horizontally; for target 3 it is 900 - 750 = 150.
        out[0] = (targetIndex * perItem - currentOffset).toInt()
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val count = layoutManager.childCount
        if (count == 0) return null
        // The first child stands in as the snap view; the distance calculation above ignores which
        // view it receives.
        return layoutManager.getChildAt(0)
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is StackedLayoutManager) return RecyclerView.NO_POSITION
        val perItem = layoutManager.getChildSize()
        if (perItem == 0) return RecyclerView.NO_POSITION
        // A fling moves to the next item in its direction; otherwise rounds to the nearest item.
        val current = layoutManager.getScrollOffset().toFloat() / perItem
        var index = current.roundToInt()
        when {
            // At 2.5, a positive velocity gives 3 and a negative one gives 2; with no velocity,
            // roundToInt gives 3.
            velocityX > 0 -> index = floor(current).toInt() + 1
            velocityX < 0 -> index = (ceil(current).toInt() - 1).coerceAtLeast(0)
        }
        return index.coerceIn(0, layoutManager.itemCount - 1)
    }
}
