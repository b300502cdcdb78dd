/*
 * Sets per-item offsets for a horizontal RecyclerView. Every item gets the same top and bottom
 * space and overlaps its right neighbour by a fixed amount. The first and last items also get
 * padding at the list's ends.
 */
package com.cydeno.gt.ui.teamInfo.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx

internal class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Apply left offset to the first item
        if (position == 0) {
            outRect.left = view.context.resources.getDimensionPixelOffset(R.dimen.v1)
        }
        outRect.top = view.context.resources.getDimensionPixelOffset(R.dimen.x1)
        outRect.bottom = view.context.resources.getDimensionPixelOffset(R.dimen.S1)
        // A negative right offset pulls the next item over this one. For the last item, this value
        // is replaced just below.
        outRect.right = -1 * getDimensionPx(R.dimen.A0).toInt()
        if (position == parent.adapter!!.itemCount - 1) {
            // Apply right offset to the last item
            outRect.right = view.context.resources.getDimensionPixelOffset(R.dimen.v1)
        }
    }
}
