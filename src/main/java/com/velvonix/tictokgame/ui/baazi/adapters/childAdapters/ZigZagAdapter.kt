package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

/**
 * The zigzag rail: game cards in one horizontal row, every second card set lower than its
 * neighbours, so the row reads as a zigzag.
 */
class ZigZagAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener
) : InternalBaaziListAdapter(parentPrefetchViewPool, listener) {
    override fun getCardType() = CardTypes.HORIZONTAL

    private val zigZagDecorator = object : RecyclerView.ItemDecoration() {
        private val rightSpacing = R.dimen.margin_10.getDimensionPx().toInt()
        private val zigZagOffset = R.dimen.margin_14.getDimensionPx().toInt()
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            if (pos != itemCount - 1) outRect.right = rightSpacing
            // Odd cards sit lower; even cards keep the space below so the row height is even.
            if (pos % 2 == 1) outRect.top = zigZagOffset else outRect.bottom = zigZagOffset
        }
    }

    override fun getItemDecorator(): RecyclerView.ItemDecoration = zigZagDecorator

    override fun getLayoutIdAt(position: Int): Int = R.layout.item_melvonor_card
}
