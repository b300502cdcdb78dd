/*
 * Pushes the cards of a partly filled last grid row to the right so the row sits nearer the
 * centre.
 */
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
        // The base call zeroes the rect, so the shift below is the only offset this decoration
        // adds.
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = layoutManager.spanCount
        val itemCount = parent.adapter?.itemCount ?: 0
        val itemPos = parent.getChildAdapterPosition(view)
        // Views without an adapter position, or an empty adapter, get no offset.
        if (itemPos < 0 || itemCount <= 0) return

        // Compares 0-based row indices from the span lookup, so cards spanning several columns
        // are counted by the spans they take.
        val lookup = layoutManager.spanSizeLookup
        val lastRowIndex = lookup.getSpanGroupIndex(itemCount - 1, spanCount)
        val isLastRow = lookup.getSpanGroupIndex(itemPos, spanCount) == lastRowIndex
        if (isLastRow.not()) return

        // Spans are summed over the cards that share the last row.
        var spanInThisRow = 0
        var index = itemCount - 1
        // Stops at the first earlier item that sits in another row, or after index 0.
        while (index >= 0 && lookup.getSpanGroupIndex(index, spanCount) == lastRowIndex) {
            spanInThisRow += lookup.getSpanSize(index)
            index--
        }
        if (spanInThisRow < spanCount) {
            // Example: width 1080, padding 30, 3 columns and one card in the last row give
            // averageSpace=340 and extraSpace=680, so each last-row card gets 340 more on its
            // left. A full row, such as a lone mega card spanning 3, gets no shift.
            val averageSpace =
                (parent.measuredWidth - sidePadding * 2) / spanCount
            val extraSpace = (spanCount - spanInThisRow) * averageSpace
            outRect.left += extraSpace / 2
        }
    }

}
