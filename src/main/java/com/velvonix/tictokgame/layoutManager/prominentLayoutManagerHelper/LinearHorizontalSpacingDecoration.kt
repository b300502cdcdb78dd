/*
 * Separates items by half the spacing on each inner side and pads the first item's left and the
 * last item's right by half the room beside one item, letting either end item sit centred; with
 * parentWidth 1080 and itemWidth 600 that end padding is 240 px.
 */
package com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

internal class LinearHorizontalSpacingDecoration(
    @Px private val spacing: Int,
    @Px private val parentWidth: Int,
    @Px private val itemWidth: Float,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)

        val horizontalPadding = (parentWidth - itemWidth) / 2

        outRect.left =
            if (itemPosition == 0) horizontalPadding.toInt() else spacing / 2
        // A single item gets the end padding on both sides; a view whose adapter position is -1
        // gets spacing / 2 on both.
        outRect.right =
            if (itemPosition != state.itemCount - 1) spacing / 2 else horizontalPadding.toInt()
    }
}
