package com.velvonix.tictokgame.zoPlay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.dpToPx

/**
 * Puts an 8dp gap below every live ops item except the last.
 */
class ZoPlayLiveOpsItemDecoration : RecyclerView.ItemDecoration() {
    private val gap = dpToPx(8f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position < state.itemCount - 1) outRect.bottom = gap
    }
}
