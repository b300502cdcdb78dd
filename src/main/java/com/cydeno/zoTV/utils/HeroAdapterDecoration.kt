/*
 * Item decoration built on RectangleIndicatorDecoration that gives each item a fixed top inset
 * read from a dimension resource.
 */
package com.cydeno.zoTV.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getDimensionPx

class HeroAdapterDecoration(topMarginPx: Int) : RectangleIndicatorDecoration(verticalOffset = topMarginPx) {

    /**
     * Resolved once at construction; the topMarginPx argument goes only to the superclass as its
     * vertical offset.
     */
    private val topMargin = R.dimen.x1.getDimensionPx().toInt()
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Only the top is set, and the superclass offsets are not applied.
        outRect.top = topMargin
    }
}
