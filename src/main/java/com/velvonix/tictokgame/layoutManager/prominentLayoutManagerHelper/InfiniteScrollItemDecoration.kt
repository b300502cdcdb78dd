/*
 * Gives every item half the spacing on each side so neighbours sit one full spacing apart, with no
 * extra padding at the list ends; an odd spacing loses one pixel per gap to integer halving.
 */
package com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

internal class InfiniteScrollItemDecoration(@Px private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = spacing / 2
        outRect.right = spacing / 2
    }
}
