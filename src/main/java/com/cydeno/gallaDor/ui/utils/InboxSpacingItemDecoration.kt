/*
 * Adds a top gap above every item. Only rows from the first adapter of a ConcatAdapter also get
 * equal left and right insets, whose width depends on tabType. All three sizes are read once, at
 * construction.
 */
package com.cydeno.gallaDor.ui.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.gallaDor.data.InboxType

class InboxSpacingItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * A change here affects offsets only once RecyclerView recomputes them, for example after
     * invalidateItemDecorations().
     */
    var tabType: InboxType = InboxType.CHAT

    private val topSpacing: Int = getDimensionPx(R.dimen.Q).toInt()
    private val chatSideSpacing: Int = getDimensionPx(R.dimen.L0).toInt()
    private val otherSideSpacing: Int = getDimensionPx(R.dimen.I).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Throws if the adapter is not a ConcatAdapter or has no child adapters. For example, with
        // 5 items in the first adapter, positions 0 to 4 get side insets.
        val adapter = parent.adapter as ConcatAdapter

        val chatItemCount = adapter
            .adapters[0]
            .itemCount

        outRect.set(0, 0, 0, 0)

        outRect.top = topSpacing

        // Side spacing applies only to items of the first adapter
        if (position < chatItemCount) {
            outRect.left = if (tabType == InboxType.CHAT) {
                chatSideSpacing
            } else {
                otherSideSpacing
            }

            outRect.right = if (tabType == InboxType.CHAT) {
                chatSideSpacing
            } else {
                otherSideSpacing
            }
        }
    }
}
