/*
 * Spaces grid cards so every gap between columns equals the spacing, and sizes reward cards to fit
 * their row.
 */
package com.velvonix.tictokgame.checkinFeature.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.checkinFeature.views.BaseRewardCardView
import com.velvonix.tictokgame.utils.setLayoutWidth

class EquilateralGridSpacingItemDecoration(
    private val spacing: Int,
    private val horizontalPadding: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

        val spanCount = layoutManager.spanCount

        val column = layoutManager.spanSizeLookup
            .getSpanIndex(parent.getChildAdapterPosition(view), spanCount)

        val spanSize = layoutManager
            .spanSizeLookup.getSpanSize(parent.getChildAdapterPosition(view))
        // With spacing 9 and 3 columns, columns 0, 1 and 2 get left 9, 6, 3 and right 3, 6, 9, so
        // each inner gap is 3+6=9.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount

        // Only the first spanCount adapter positions get a top gap; every card gets a bottom gap.
        if (parent.getChildAdapterPosition(view) < spanCount) outRect.top = spacing
        outRect.bottom = spacing

        // Example: width 1080, padding 30 and spacing 9 give (1080-60-36)/3=328 for a one-span
        // card and 1080-60-18=1002 for a full-row card.
        val measureWidth = if (spanSize == 1) {
            (parent.measuredWidth - horizontalPadding * 2f - (spacing * 4f)) / spanCount
        } else {
            (parent.measuredWidth - horizontalPadding * 2f - (spacing * 2f))
        }

        if (view is BaseRewardCardView) {
            view.setLayoutWidth(measureWidth)
        }
    }
}
