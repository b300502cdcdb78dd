package com.velvonix.tictokgame.checkinFeature.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

class LastRowCenterGridItemDecoration(private val sidePadding: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = layoutManager.spanCount
        val itemCount = parent.adapter?.itemCount ?: 0
        val itemPos = parent.getChildAdapterPosition(view)
        // A view with no adapter position, or an empty list, gets no extra offset.
        if (itemPos < 0 || itemCount <= 0) return

        // Compares 1-based row numbers. For example, with 7 items and 3 spans, position 6 is in
        // row 3 and the last row is 3.
        val isLastRow = ceil((itemPos + 1) / spanCount.toDouble()) == ceil(itemCount / spanCount.toDouble())
        if (isLastRow.not()) return

        // 0-based index of the last row. Spans are summed from its first item until the next card
        // would overflow the row.
        val itemsInRow = (Math.ceil(itemCount / spanCount.toDouble()) - 1).toInt()
        var spanInThisRow = 0
        for (index in itemsInRow * spanCount until itemCount) {
            val span = spanInThisRow + layoutManager.spanSizeLookup.getSpanSize(index)
            if (span <= spanCount) spanInThisRow = span else break
        }
        if (spanInThisRow < spanCount) {
            // Shifts last-row items right by half the unused width. For example, with 1 of 3 spans
            // used, width 300 and no padding, left grows by 100.
            val averageSpace =
                (parent.measuredWidth - sidePadding * 2) / spanCount
            val extraSpace = (spanCount - spanInThisRow) * averageSpace
            outRect.left += extraSpace / 2
        }
    }

}
