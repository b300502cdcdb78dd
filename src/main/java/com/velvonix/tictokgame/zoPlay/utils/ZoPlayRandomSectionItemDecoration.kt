/*
 * Gives every item of the RecyclerView it decorates the same top and right offset, taken from one
 * dimension resource, regardless of its position.
 */
package com.velvonix.tictokgame.zoPlay.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

class ZoPlayRandomSectionItemDecoration(private val sectionIndex: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // Views that are detached or not yet bound keep the offsets passed in.
        if (position == RecyclerView.NO_POSITION) return
        parent.adapter?.itemCount

        // Every item gets the same top and right spacing.
        outRect.top = getDimensionPx(R.dimen.dimen_12).toInt()
        outRect.right = getDimensionPx(R.dimen.dimen_12).toInt()
    }
}
