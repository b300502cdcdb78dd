package com.velvonix.tictokgame.zoPlay.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration for Zo Play horizontal rail adapters.
 *
 * Splits [itemSpacing] between neighbouring items; the first item gets no leading
 * spacing and the last item gets no trailing spacing.
 */
class ZoPlayHorizontalRailItemDecoration(
    private val itemSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val itemCount = parent.adapter?.itemCount ?: 0
        // With no adapter or no items, no offsets are applied.
        if (itemCount == 0) return

        val isFirst = position == 0
        val isLast = position == itemCount - 1

        // First item has no start margin
        if (!isFirst) {
            // Odd spacing loses a pixel per gap, e.g. 9 gives 4 + 4 = 8. A single item is both
            // first and last and gets no offsets.
            outRect.left = itemSpacing / 2
        }

        // Last item has no trailing margin
        if (!isLast) {
            outRect.right = itemSpacing / 2
        }
    }
}
