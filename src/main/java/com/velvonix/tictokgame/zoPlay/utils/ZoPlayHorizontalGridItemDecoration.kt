/*
 * Gives every item after the first leadingItemCount a dimen_12 left gap, so the leading items stay
 * flush with the start. Every bound item gets a dimen_8 bottom gap, which separates the grid rows.
 */
package com.velvonix.tictokgame.zoPlay.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

/**
 * Applies horizontal rail spacing and vertical grid spacing rules.
 */
class ZoPlayHorizontalGridItemDecoration(
    private val leadingItemCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Items with no adapter position keep their offsets unchanged.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        if (adapterPosition >= leadingItemCount) {
            outRect.left = getDimensionPx(R.dimen.dimen_12).toInt()
        }

        outRect.bottom = getDimensionPx(R.dimen.dimen_8).toInt()
    }
}
